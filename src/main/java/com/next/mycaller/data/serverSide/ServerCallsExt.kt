package com.next.mycaller.data.serverSide

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.data.serverSide.models.spam.ReportSpamResponseObjectNew
import com.next.mycaller.utils.baseConfig

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reports a number as spam on the server; the callback gets the server's answer, or a false status
 * with an empty successMessage when the request fails.
 */
fun reportSpamNumber(
    context: Context,
    model: AddSpamModelNew,
    callback: (ReportSpamResponseObjectNew) -> Unit
) {
    RemoteDatabaseServer.reportNumberAsSpamServer(context, model) { response ->
        callback(response)
    }
}

/**
 * Uploads the picked image as the user's profile picture. On success the returned path is stored
 * as the profile url and handed to the callback; otherwise the callback gets null.
 */
fun uploadImageToServer(activity: Activity, uri: Uri, callback: (String?) -> Unit) {
    val bytes = try {
        activity.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    } catch (e: Exception) {
        Log.w("uploadImage", "cannot read $uri: ${e.message}")
        null
    }
    if (bytes == null) {
        callback(null)
        return
    }
    var fileName = "profile_image.jpg"
    try {
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) fileName = cursor.getString(0)
        }
    } catch (e: Exception) {
        Log.w("uploadImage", "no display name for $uri: ${e.message}")
    }
    val mimeType = activity.contentResolver.getType(uri) ?: "image/jpeg"
    val part = MultipartBody.Part.createFormData("image", fileName, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
    RemoteDatabaseServer.uploadImageServer(activity, part) { result ->
        if (result.status && !result.path.isNullOrEmpty()) {
            activity.baseConfig.userProfileUrl = result.path
            callback(result.path)
        } else {
            callback(null)
        }
    }
}
