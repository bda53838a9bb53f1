/*
 * Turns the reply to a social-link update into KResultNew values on the LiveData from
 * updateSocialFeedLinkRepo. The reply model here is SocialFeedModelNew, the same type the request
 * sends. Every path ends with Loading(false).
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.SocialFeedModelNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateSocialFeedLinkRepoCallback(private val result: MutableLiveData<KResultNew<SocialFeedModelNew>>): Callback<SocialFeedModelNew> {
    override fun onFailure(call: Call<SocialFeedModelNew>, t: Throwable) {
        // Network I/O problems are reported as NetworkError and every other failure as
        // ConversionError, each with the throwable's message.
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<SocialFeedModelNew>, response: Response<SocialFeedModelNew>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }

}
