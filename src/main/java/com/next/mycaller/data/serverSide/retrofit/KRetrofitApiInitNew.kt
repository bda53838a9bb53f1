package com.next.mycaller.data.serverSide.retrofit

import android.os.Handler
import android.os.Looper

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object KRetrofitApiInitNew {

    /**
     * Set by initialize(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var retrofitBuilder: Retrofit

    fun initialize(BASE_URL: String, client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.apply {
            baseUrl(BASE_URL)
            // Lenient Gson tolerates some malformed JSON, such as unquoted names or top-level
            // primitives.
            addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().setLenient().create())
            )
        }
        builder.client(client)
        // Callbacks on the main thread, as Retrofit does on a device (its platform check only sees Dalvik).
        builder.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        retrofitBuilder = builder.build()
        return retrofitBuilder
    }
}
