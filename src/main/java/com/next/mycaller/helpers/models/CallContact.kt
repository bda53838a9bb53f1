package com.next.mycaller.helpers.models

/**
 * Who is on a call: the contact's name, photo and number label, or the number itself as name when
 * no contact has it.
 */
data class CallContact(
    var name: String,
    var photoUri: String,
    var number: String,
    var numberLabel: String,
)
