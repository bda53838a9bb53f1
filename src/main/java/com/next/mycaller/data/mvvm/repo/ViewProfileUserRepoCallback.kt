/*
 * Reports the reply to a profile-view request on the LiveData that viewProfileUserRepo returned. A
 * thrown error is sorted into NetworkError or ConversionError, and an HTTP reply into Success or
 * Failure.Error by its status. Each path then sets Loading(false), so the outcome is never the
 * last value the LiveData holds.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.ProfileViewResponseNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewProfileUserRepoCallback(private val result: MutableLiveData<KResultNew<ProfileViewResponseNew>>): Callback<ProfileViewResponseNew> {
    override fun onFailure(call: Call<ProfileViewResponseNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<ProfileViewResponseNew>, response: Response<ProfileViewResponseNew>) {
        // Codes 200 to 299 give Success with the body; for other codes the body is not read, and
        // the error body is parsed instead.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
