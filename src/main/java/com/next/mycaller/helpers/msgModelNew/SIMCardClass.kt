/*
 * Immutable record of a SIM card's id, subscription id and label.
 */
package com.next.mycaller.helpers.msgModelNew

data class SIMCardClass(
    val id: Int,
    val subscriptionId: Int,
    val label: String
)
