/*
 * Two constants, STARTSWITH and ENDWITH; no behavior is attached to either.
 */
package com.next.mycaller.helpers.msgModelNew

enum class Prefix {
    STARTSWITH,
    ENDWITH
}
