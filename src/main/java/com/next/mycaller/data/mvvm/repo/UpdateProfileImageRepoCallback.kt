/*
 * Reports the profile-image URL update started by updateProfileImageRepo on its LiveData. Each
 * path sets exactly two values: the outcome and then Loading(false). The instance holds no state
 * other than the LiveData it writes to.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.UpdateProfileUrlResponseNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileImageRepoCallback(private val result: MutableLiveData<KResultNew<UpdateProfileUrlResponseNew>>): Callback<UpdateProfileUrlResponseNew> {
    override fun onFailure(call: Call<UpdateProfileUrlResponseNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<UpdateProfileUrlResponseNew>, response: Response<UpdateProfileUrlResponseNew>) {
        // isSuccessful covers codes 200 to 299. On such a reply the call, the raw response and the
        // body all go into Success, so observers can still read headers or the status code.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }

}
