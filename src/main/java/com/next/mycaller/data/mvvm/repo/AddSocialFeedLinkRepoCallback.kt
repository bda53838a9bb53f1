/*
 * Turns the reply to one enqueued add-social-link call into values on the LiveData that
 * UserProfileRepositoryNew returned to its caller. Both callbacks first set the outcome (Success,
 * Failure.Error, NetworkError or ConversionError) and then Loading(false). setValue hands each
 * value to active observers at once, so they see the outcome before loading ends.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.SocialFeedResponseObjectNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddSocialFeedLinkRepoCallback(private val result: MutableLiveData<KResultNew<SocialFeedResponseObjectNew>>): Callback<SocialFeedResponseObjectNew> {
    override fun onFailure(call: Call<SocialFeedResponseObjectNew>, t: Throwable) {
        // An IOException means no usable HTTP reply arrived (for example a timeout), so it becomes
        // NetworkError; any other throwable becomes ConversionError.
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<SocialFeedResponseObjectNew>, response: Response<SocialFeedResponseObjectNew>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
