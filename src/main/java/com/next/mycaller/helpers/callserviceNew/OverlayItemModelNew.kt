/*
 * Display data for one overlay entry; fields default to empty or false.
 */
package com.next.mycaller.helpers.callserviceNew

data class OverlayItemModelNew(
    val name: String = "",
    val nameLetter: String = "",
    val photoUri: String? = "",
    val isSpam: Boolean = false
)
