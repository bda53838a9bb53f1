/*
 * Maps the Retrofit outcome of a business-user fetch onto the LiveData handed in by
 * UserProfileRepositoryNew.getBusinessUserRepo. Transport failures and replies are each split into
 * a success or failure value, and that value is followed by Loading(false). An observer that is
 * active when the reply arrives receives both values in that order.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.ResponseBusinessProfileNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBusinessUserRepoCallback(private val result: MutableLiveData<KResultNew<ResponseBusinessProfileNew>>): Callback<ResponseBusinessProfileNew> {
    override fun onFailure(call: Call<ResponseBusinessProfileNew>, t: Throwable) {
        // Only IOException counts as a network problem here; every other throwable, such as a
        // failure to parse the JSON, is reported as ConversionError with its message.
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<ResponseBusinessProfileNew>, response: Response<ResponseBusinessProfileNew>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
