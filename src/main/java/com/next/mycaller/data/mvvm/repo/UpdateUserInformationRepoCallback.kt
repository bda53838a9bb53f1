/*
 * Puts the outcome of a user information update on the LiveData that updateUserInformationRepo
 * gave its caller. A failure sets an error kind chosen by throwable type or by HTTP status, and a
 * 2xx reply sets Success. Loading(false) is set after each of these.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.UserResponseObjectNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserInformationRepoCallback(private val result: MutableLiveData<KResultNew<UserResponseObjectNew>>): Callback<UserResponseObjectNew> {
    override fun onFailure(call: Call<UserResponseObjectNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<UserResponseObjectNew>, response: Response<UserResponseObjectNew>) {
        // Non-2xx statuses are not thrown as errors by Retrofit; they arrive here and are turned
        // into Failure.Error by ErrorUtilsNew.parseError.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }

}
