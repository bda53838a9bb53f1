/*
 * Reports the result of one enqueued account-delete request on a LiveData owned by the
 * repository's caller. It sets either a success or a failure and then always sets Loading(false).
 * LiveData's setValue must run on the main thread, and on Android Retrofit runs enqueue callbacks
 * there by default.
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

class DeleteUserAccountRepoCallback(private val result: MutableLiveData<KResultNew<UserResponseObjectNew>>): Callback<UserResponseObjectNew> {
    override fun onFailure(call: Call<UserResponseObjectNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<UserResponseObjectNew>, response: Response<UserResponseObjectNew>) {
        // isSuccessful is true for HTTP codes 200 to 299. A 404, for example, skips the body and
        // goes to Failure.Error, built from the error body by ErrorUtilsNew.parseError.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
