/*
 * Holds the heading, description, button text, image resource and type for one permission prompt.
 */
package com.next.mycaller.helpers.models.appModels

data class PermissionRequestModel(
    var heading:String,
    var description:String,
    var buttonText:String,
    var imageResource:Int,
    var permissionRequestType: PermissionRequestType
)
