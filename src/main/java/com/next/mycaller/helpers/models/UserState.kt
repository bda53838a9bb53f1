/*
 * A plain enum of three states whose ordinals follow declaration order.
 */
package com.next.mycaller.helpers.models

enum class UserState {
    ERROR,
    FOUND,
    NOTFOUND;
}
