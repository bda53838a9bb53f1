/*
 * Publishes the outcome of an FCM token update on the LiveData that updateFcmToken returned. The
 * outcome is a success with the reply model, or one of three failure kinds: HTTP error, network or
 * conversion. In both callbacks that value is followed by Loading(false), so a caller watching
 * only for the end of loading will also see it after a failure.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.UpdateFcmResultResponse
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateFcmTokenCallback(private val result: MutableLiveData<KResultNew<UpdateFcmResultResponse>>): Callback<UpdateFcmResultResponse> {
    override fun onFailure(call: Call<UpdateFcmResultResponse>, t: Throwable) {
        // IOException maps to NetworkError; anything else, such as a JSON mapping error, maps to
        // ConversionError.
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<UpdateFcmResultResponse>, response: Response<UpdateFcmResultResponse>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }

}
