/*
 * Delivers the categories reply to the LiveData that getCategoriesRepo created, which already
 * holds Loading(true). A 2xx reply becomes Success carrying the call, the raw response and the
 * body; any other status becomes Failure.Error. A thrown error becomes NetworkError or
 * ConversionError. Each path ends by setting Loading(false), so loading ends on success and on
 * failure.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.categories.CategoriesResponseModelNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCategoriesRepoCallback(private val result: MutableLiveData<KResultNew<CategoriesResponseModelNew>>): Callback<CategoriesResponseModelNew> {
    override fun onFailure(call: Call<CategoriesResponseModelNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<CategoriesResponseModelNew>, response: Response<CategoriesResponseModelNew>) {
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        // Runs after either branch, so the last value the LiveData holds is always Loading(false),
        // not the outcome.
        result.value = KResultNew.Loading(false)
    }

}
