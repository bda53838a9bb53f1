/*
 * One selectable option, whose value falls back to id when omitted.
 */
package com.next.mycaller.helpers.models

data class RadioItem(
    val id: Int,
    val title: String,
    val value: Any = id,
)
