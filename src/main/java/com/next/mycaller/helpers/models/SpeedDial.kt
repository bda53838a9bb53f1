/*
 * A speed-dial slot is valid only when its number is non-blank.
 */
package com.next.mycaller.helpers.models

data class SpeedDial(val id: Int, var number: String, var displayName: String) {
    val isValid: Boolean
        get() = number.trim().isNotEmpty()
}
