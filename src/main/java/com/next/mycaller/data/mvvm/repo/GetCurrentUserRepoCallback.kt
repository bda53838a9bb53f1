/*
 * Writes the outcome of a current-user lookup into the repository's LiveData. onFailure handles
 * requests that threw, and onResponse handles any HTTP reply. Each writes one result value and
 * then Loading(false), and no other state is kept between calls.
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

class GetCurrentUserRepoCallback(private val result: MutableLiveData<KResultNew<UserResponseObjectNew>>): Callback<UserResponseObjectNew> {
    override fun onFailure(call: Call<UserResponseObjectNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<UserResponseObjectNew>, response: Response<UserResponseObjectNew>) {
        // For a status of 200 to 299 the body is wrapped in Success. Any other status is turned
        // into Failure.Error by ErrorUtilsNew.parseError.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
