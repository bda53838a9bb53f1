/*
 * Result states for a Retrofit call: Loading brackets a request, Success carries the call, raw
 * response and body, and Failure splits into network, conversion and HTTP-error cases, each
 * keeping its Call.
 */
package com.next.mycaller.data.serverSide.retrofit

import retrofit2.Call
import retrofit2.Response

sealed class KResultNew<out T> {
    data class Loading<out T>(
        val isLoading: Boolean
    ) : KResultNew<T>()

    /**
     * data is the parsed body and can be null, for example on a 204 reply.
     */
    data class Success<out T>(
        val call: Call<@UnsafeVariance T>,
        val response: Response<out @UnsafeVariance T>,
        val data: T?
    ) : KResultNew<T>()

    sealed class Failure<T> : KResultNew<T>() {
        data class NetworkError<T>(
            val call: Call<@UnsafeVariance T>,
            val error: String?
        ) : Failure<T>()

        data class ConversionError<T>(
            val call: Call<@UnsafeVariance T>,
            val error: String?
        ) : Failure<T>()

        data class Error<T>(
            val call: Call<@UnsafeVariance T>,
            val apiError: APIErrorResponse?
        ) : Failure<T>()
    }
}
