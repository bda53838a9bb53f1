/*
 * Sends the result of a business profile update into the LiveData that updateBusinessProfileRepo
 * handed its caller. It shares the same response model and the same order of values as the
 * business registration callback: outcome first, then Loading(false). Keeping that order lets
 * observers act on the outcome before they clear their loading state.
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

class UpdateBusinessProfileRepoCallback(private val result: MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>>): Callback<BusinessProfileResponseObjectNew> {
    override fun onFailure(call: Call<BusinessProfileResponseObjectNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<BusinessProfileResponseObjectNew>, response: Response<BusinessProfileResponseObjectNew>) {
        // A 2xx reply wraps the body in Success; a 4xx or 5xx reply becomes Failure.Error from
        // ErrorUtilsNew.parseError.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
