package com.next.mycaller.helpers.models

/**
 * A blocked number as the block dialogs receive it for editing.
 */
data class BlockedNumberModel(val number: String)
