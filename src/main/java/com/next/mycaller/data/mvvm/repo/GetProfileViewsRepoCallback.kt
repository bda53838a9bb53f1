/*
 * Converts the reply to a profile-views list request into KResultNew values on the LiveData passed
 * in by getProfileViewsRepo. The outcome is set before Loading(false), so an active observer can
 * act on the data or the error and then hide its loading state. Inactive observers receive only
 * the latest value when they become active.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetProfileViewsRepoCallback(private val result: MutableLiveData<KResultNew<ProfileViewListResponseNew>>): Callback<ProfileViewListResponseNew> {
    override fun onFailure(call: Call<ProfileViewListResponseNew>, t: Throwable) {
        // IOException, such as a dropped connection, is reported as NetworkError. Anything else
        // goes to ConversionError.
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<ProfileViewListResponseNew>, response: Response<ProfileViewListResponseNew>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
