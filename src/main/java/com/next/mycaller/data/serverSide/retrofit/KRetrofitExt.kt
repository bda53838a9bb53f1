/*
 * Maps Retrofit calls onto KResultNew. process and enqueue run a call asynchronously and report
 * Loading(true), then one outcome, then Loading(false), through a callback or a LiveData. run
 * executes on the current thread and reports only the outcome. In each path a 2xx reply becomes
 * Success, another status becomes Failure.Error, an IOException becomes NetworkError and anything
 * else becomes ConversionError.
 */
package com.next.mycaller.data.serverSide.retrofit

import androidx.lifecycle.MutableLiveData

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

inline fun <reified T : Any> Call<T>.process(crossinline OnResult: (KResultNew<T?>) -> Unit) {
    // Delivered on the caller's thread before the request is queued, so progress can show at once.
    OnResult(KResultNew.Loading(true))
    enqueue(object : Callback<T?> {
        override fun onFailure(call: Call<T?>, t: Throwable) {
            OnResult(
                when (t) {
                    is IOException -> KResultNew.Failure.NetworkError(call, t.message)
                    else -> KResultNew.Failure.ConversionError(call, t.message)
                }
            )
            // Loading(false) follows the outcome, so an observer that reacts to it already has the
            // result.
            OnResult(KResultNew.Loading(false))
        }

        override fun onResponse(call: Call<T?>, response: Response<T?>) {
            if (response.isSuccessful)
                OnResult(KResultNew.Success(call, response, response.body()))
            else
                OnResult(KResultNew.Failure.Error(call, ErrorUtilsNew.parseError(response)))
            OnResult(KResultNew.Loading(false))
        }
    })
}

inline fun <reified T : Any> Call<T>.enqueue(): MutableLiveData<KResultNew<T>> {
    val result = MutableLiveData<KResultNew<T>>()
    // setValue must be called on the main thread, so this and the callbacks below rely on Retrofit
    // delivering callbacks there.
    result.value = KResultNew.Loading(true)
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            result.value =
                when (t) {
                    is IOException -> KResultNew.Failure.NetworkError(call, t.message)
                    else -> KResultNew.Failure.ConversionError(call, t.message)
                }
            // Each setValue dispatches at once to active observers, but an observer that is
            // inactive now later sees only Loading(false), not the failure.
            result.value = KResultNew.Loading(false)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful)
                result.value = KResultNew.Success(call, response, response.body())
            else
                result.value = KResultNew.Failure.Error(call, ErrorUtilsNew.parseError(response))
            result.value = KResultNew.Loading(false)
        }
    })
    return result
}

/**
 * Throws if KRetrofitApiInitNew.initialize has not run, since retrofitBuilder is lateinit.
 */
inline fun <reified T> KRetrofitApiInitNew.create() = retrofitBuilder.create(T::class.java)


// run network request synchronously
inline fun <reified T> Call<T>.run(crossinline OnResult: (KResultNew<T?>) -> Unit) {
    try {
        // execute blocks until the reply arrives, so this must not run on the Android main thread.
        val response = execute()

        if (response.isSuccessful)
            OnResult(KResultNew.Success(this, response, response.body()))
        else
            OnResult(KResultNew.Failure.Error(this, ErrorUtilsNew.parseError(response)))
    } catch (e: Exception) {
        // A timeout or lost connection raises an IOException and gives NetworkError.
        val failureResult =
            when (e) {
                is IOException -> KResultNew.Failure.NetworkError(this, e.message)
                else -> KResultNew.Failure.ConversionError(this, e.message)
            }
        OnResult(failureResult)
    }
}
