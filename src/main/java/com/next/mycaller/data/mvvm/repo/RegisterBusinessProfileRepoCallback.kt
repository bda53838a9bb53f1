/*
 * Carries the outcome of registering a business profile from Retrofit onto the LiveData created by
 * registerBusinessProfileRepo. It writes one result and then Loading(false) on each path. Because
 * the repository set Loading(true) before queuing, an observer sees Loading(true), then the
 * outcome, then Loading(false) if it is active throughout.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.BusinessProfileResponseObjectNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterBusinessProfileRepoCallback(private val result: MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>>): Callback<BusinessProfileResponseObjectNew> {
    override fun onFailure(call: Call<BusinessProfileResponseObjectNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<BusinessProfileResponseObjectNew>, response: Response<BusinessProfileResponseObjectNew>) {
        // Statuses 200 to 299 give Success with the response body. For any other status the error
        // body is handed to ErrorUtilsNew.parseError and wrapped in Failure.Error.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }

}
