package com.next.mycaller.helpers.models

/**
 * Result of a runtime permission request made through handlePermissionRequest.
 */
enum class PermissionResponse {
    GRANTED,
    NOT_GRANTED
}
