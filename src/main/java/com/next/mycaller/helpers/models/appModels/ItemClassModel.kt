/*
 * Holds one list row whose view type code picks its layout and which carries a recent call, a
 * permission request or a native ad; equality uses only the call's phone number and name.
 */
package com.next.mycaller.helpers.models.appModels

import com.ads.control.ads.wrapper.ApNativeAd

class ItemClassModel(var viewType: Int,
                     var model: CallRecentModel?,
                     var requestModel: PermissionRequestModel?,
                     var nativeAd: ApNativeAd? = null) {

    var text: String? = null

    companion object {
        const val LayoutRecentCall = 0
        const val LayoutSetDefault = 1
        const val LayoutNativeAd = 2

        const val LayoutContactHeading = 11
        const val LayoutContactItem = 12

        const val LayoutHistoryHeading = 21
        const val LayoutHistoryItem = 22

        const val LayoutServerSearchItem = 33
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemClassModel) {
            return false
        }
        // Rows with no call model, such as ads, equal each other because both sides compare null.
        return model?.phoneNumber == other.model?.phoneNumber && model?.name == other.model?.name
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal rows hash alike.
        return (model?.phoneNumber?.hashCode() ?: 0) * 31 + (model?.name?.hashCode() ?: 0)
    }
}
