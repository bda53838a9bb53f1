/*
 * Feeds the result of one social-links fetch for a user into the caller's LiveData. Each instance
 * serves the single call it was enqueued with. Each callback sets either a success or a failure
 * and then Loading(false). The LiveData's earlier Loading(true) was set by getUserSocialLinksRepo
 * before the request was queued.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.SocialLinksResponseNew
import com.next.mycaller.data.serverSide.retrofit.ErrorUtilsNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Failure
import com.next.mycaller.data.serverSide.retrofit.KResultNew.Success

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserSocialLinksRepoCallback(private val result: MutableLiveData<KResultNew<SocialLinksResponseNew>>): Callback<SocialLinksResponseNew> {
    override fun onFailure(call: Call<SocialLinksResponseNew>, t: Throwable) {
        result.value = if (t is IOException) Failure.NetworkError(call, t.message)
        else Failure.ConversionError(call, t.message)
        result.value = KResultNew.Loading(false)
    }

    override fun onResponse(call: Call<SocialLinksResponseNew>, response: Response<SocialLinksResponseNew>) {
        // Retrofit counts a reply as successful for codes 200 to 299. A 500, for example, takes
        // the else branch and is parsed into Failure.Error.
        if (response.isSuccessful)
            result.value = Success(call, response, response.body()!!)
        else
            result.value = Failure.Error(call, ErrorUtilsNew.parseError(response))
        result.value = KResultNew.Loading(false)
    }
}
