/*
 * Holds a string value with an integer type tag; both fields mutable.
 */
package com.next.mycaller.helpers.msgModelNew

data class NativeAdModel(
    var value: String,
    var type: Int,
)
