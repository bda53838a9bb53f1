/*
 * Lists the three kinds of permission request a PermissionRequestModel can carry.
 */
package com.next.mycaller.helpers.models.appModels

enum class PermissionRequestType{

    DIALER,SPAM_APP,MESSAGE
}
