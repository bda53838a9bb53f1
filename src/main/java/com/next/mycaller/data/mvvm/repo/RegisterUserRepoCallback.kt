/*
 * Reports a user-registration request's outcome on the LiveData returned by registerUserRepo.
 * Errors thrown while sending or decoding become NetworkError or ConversionError, and HTTP replies
 * become Success or Failure.Error. Loading(false) follows every outcome.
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

class RegisterUserRepoCallback(private val result: MutableLiveData<KResultNew<UserResponseObjectNew>>): Callback<UserResponseObjectNew> {
    override fun onFailure(call: Call<UserResponseObjectNew>, t: Throwable) {
        // An IOException here is a transport failure. A non-IO throwable is treated as
        // ConversionError.
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<UserResponseObjectNew>, response: Response<UserResponseObjectNew>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
