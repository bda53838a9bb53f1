/*
 * Wraps Retrofit calls to the caller-ID server: number lookup, app update check, profile image
 * upload, network info, name suggestions, contact sync and spam reports. Results arrive through an
 * OnResult callback rather than a return value. Number lookups go through fetchAndStoreNumber,
 * which enqueues the search, writes a successful status-true answer into the server-response
 * database on an IO coroutine, and then reports the body from a Main coroutine. updateNumberServer
 * uses UpdateManager.canUpdate to choose between answering from that stored row and forcing a
 * fresh query, and calls UpdateManager.markUpdated only after a non-null result. Most other calls
 * turn HTTP errors and network failures into a false-status default object or null.
 */
package com.next.mycaller.data.serverSide

import android.content.Context
import android.util.Log

import com.next.mycaller.data.databases.dao.serverCall.ServerNumberResponseModelNew
import com.next.mycaller.data.serverSide.models.ContactsSyncBodyNew
import com.next.mycaller.data.serverSide.models.ImageResponseObjectNew
import com.next.mycaller.data.serverSide.models.SyncContactsResponseNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelResponseNew
import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.data.serverSide.models.spam.ReportSpamResponseObjectNew
import com.next.mycaller.data.serverSide.models.spam.TopSpammerResponseNew
import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit
import com.next.mycaller.utils.UpdateManager
import com.next.mycaller.utils.getServerResponseDB

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own; each public call builds a new ApiServiceRetrofit from the given
 * context and enqueues one request.
 */
object RemoteDatabaseServer {


    /**
     * Returns at once; the lookup always goes to the server and never reads the stored row, and
     * OnResult is invoked later from fetchAndStoreNumber.
     */
    fun searchNumberServer(
        context: Context,
        input: SearchNumberModelNew,
        OnResult: (result: SearchedNumberResponseModelNew?) -> Unit
    ) {

        // The scope is created per call and not kept, so nothing in this object can cancel the
        // launched job.
        CoroutineScope(Dispatchers.IO).launch {
            searchNumberServerCoroutine(context, input, OnResult)
        }
    }

    /**
     * Response body of checkForAppUpdateNew; of its fields, only status is read, in
     * checkForAppUpdateServer.
     */
    data class UpdateResponse(
        val versionCode: String,
        val versionName: String,
        val status: Boolean
    )

    /**
     * Same inputs and callback as searchNumberServer, but whether it uses the database or the
     * network depends on UpdateManager's state for this context.
     */
    fun updateNumberServer(
        context: Context,
        input: SearchNumberModelNew,
        OnResult: (result: SearchedNumberResponseModelNew?) -> Unit
    ) {
        /**
         * When canUpdate is false, the stored answer is served, with a server fallback when none
         * is stored; when it is true, a fresh server query is forced.
         */
        if (!UpdateManager.canUpdate(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                updateNumberServerCoroutine(context, input, OnResult)
            }
        } else {
            Log.d("UpdateCheck", "Starting update process for: ${input.mobile_number}")
            // result1 is null on an HTTP error or network failure. A status-false body is still
            // non-null, so it marks the update even though fetchAndStoreNumber stored nothing for
            // it.
            fetchAndStoreNumber(context, input) { result1 ->
                if (result1 != null) {
                    UpdateManager.markUpdated(context)
                }
                OnResult(result1)
            }
        }


    }
    /**
     * Shared by both lookup paths: one server request, an optional database write, then exactly
     * one OnResult from either onResponse or onFailure.
     */
    private fun fetchAndStoreNumber(
        context: Context,
        input: SearchNumberModelNew,
        OnResult: (result: SearchedNumberResponseModelNew?) -> Unit
    ) {
        val call: Call<SearchedNumberResponseModelNew> =
            ApiServiceRetrofit(context).searchNumberApiNew.searchNumberNew(input)
        call.enqueue(object : Callback<SearchedNumberResponseModelNew> {
            override fun onResponse(
                call: Call<SearchedNumberResponseModelNew>,
                response: Response<SearchedNumberResponseModelNew>
            ) {
                Log.w("NumberInfo33","onResponse: for :${input.mobile_number}, ${input.iso2}")
                Log.w("NumberInfo33","onResponse: ${response.body()}")
                try {

                    // A row is stored only when all three hold: a 2xx code, a non-null body and
                    // status true. For example, a 200 response whose body has status false is
                    // logged and skipped.
                    if (response.isSuccessful && response.body() != null) {
                        Log.d("NumberInfo33","onResponse: isSuccessful")
                        response.body()?.let { searchResult ->
                            if (!searchResult.status) {
                                Log.d("NumberInfo33","onResponse: status: false")
                                return@let
                            }
                            // Keyed by input.mobile_number, the same value
                            // updateNumberServerCoroutine later passes to
                            // getResponseByPhoneNumber, so the two paths must use the same number
                            // format.
                            val serverResponse = ServerNumberResponseModelNew(
                                phoneNumber = input.mobile_number,
                                status = searchResult.status,
                                appUser = searchResult.appUser,
                                message = searchResult.message,
                                user_result = searchResult.user_result,
                                results = searchResult.results,
                                location_info = searchResult.location_info,
                                spamCommets = searchResult.spamCommets
                            )
                            // The insert runs in its own IO coroutine and is not awaited, so
                            // OnResult below may fire before the row is written.
                            CoroutineScope(Dispatchers.IO).launch {
                                context.getServerResponseDB().insertOrUpdate(serverResponse)
                                Log.d("NumberInfo33", "DB updated successfully")
                            }
                        }
                    }
                }
                catch (e: Exception){
                    // Any exception while building or launching the store is only logged; control
                    // still reaches the OnResult dispatch below.
                    Log.w("NumberInfo33","onResponse Exception: ${e.message}")
                }
                // The caller gets the raw body on any 2xx response, including status-false bodies
                // that were not stored, and a null body if the server sent none.
                CoroutineScope(Dispatchers.Main).launch {
                    if (response.isSuccessful) {
                        OnResult(response.body())
                    } else {
                        OnResult(null)
                    }
                }
            }

            // Covers network errors and body conversion failures; both reach the caller as null.
            override fun onFailure(call: Call<SearchedNumberResponseModelNew>, t: Throwable) {
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d("NumberInfo33", "Failed to update: ${t.message}")
                    OnResult(null)
                }
            }
        })
    }



















    /**
     * Search: always asks the server; a stored answer is written by fetchAndStoreNumber.
     */
    private suspend fun searchNumberServerCoroutine(
        context: Context,
        input: SearchNumberModelNew,
        OnResult: (result: SearchedNumberResponseModelNew?) -> Unit
    ) {
        // fetchAndStoreNumber is not suspending, so this block returns as soon as the request is
        // enqueued.
        withContext(Dispatchers.Main) {
            fetchAndStoreNumber(context, input, OnResult)
        }
    }

    /**
     * Inside the update window: answers from the stored server response of this number, and asks
     * the server only when none is stored.
     */
    private suspend fun updateNumberServerCoroutine(
        context: Context,
        input: SearchNumberModelNew,
        OnResult: (result: SearchedNumberResponseModelNew?) -> Unit
    ) {
        // Runs on the IO dispatcher the caller launched on. A failed read becomes null, which
        // sends the lookup to the server instead of failing.
        val stored = try {
            context.getServerResponseDB().getResponseByPhoneNumber(input.mobile_number)
        } catch (e: Exception) {
            Log.w("NumberInfo33", "read stored response failed: ${e.message}")
            null
        }
        withContext(Dispatchers.Main) {
            if (stored != null) {
                // Rebuilds the response from the stored columns by position, so the argument order
                // must match SearchedNumberResponseModelNew's constructor. The stored phoneNumber
                // has no slot here and is dropped.
                OnResult(
                    SearchedNumberResponseModelNew(
                        stored.status, stored.appUser, stored.message, stored.user_result,
                        stored.results, stored.location_info, stored.spamCommets
                    )
                )
            } else {
                fetchAndStoreNumber(context, input, OnResult)
            }
        }
    }

    /**
     * Callers never get null: an HTTP error, a missing body or a network failure all become
     * ImageResponseObjectNew(false, null).
     */
    private fun uploadImageCallback(OnResult: (result: ImageResponseObjectNew) -> Unit) =
        object : Callback<ImageResponseObjectNew> {
            override fun onResponse(call: Call<ImageResponseObjectNew>, response: Response<ImageResponseObjectNew>) {
                val body = response.body()
                if (response.isSuccessful && body != null) OnResult(body) else OnResult(ImageResponseObjectNew(false, null))
            }

            override fun onFailure(call: Call<ImageResponseObjectNew>, t: Throwable) {
                Log.d("uploadImage", "onFailure: ${t.message}")
                OnResult(ImageResponseObjectNew(false, null))
            }
        }

    /**
     * Passes the body string on a 2xx response, which may itself be null, and null on HTTP error
     * or failure.
     */
    private fun networkInfoCallback(OnResult: (String?) -> Unit) =
        object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                OnResult(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                Log.d("networkInfo", "onFailure: ${t.message}")
                OnResult(null)
            }
        }

    /**
     * Failures are reported as a false status with an empty message and an empty list, so callers
     * can iterate the result without a null check.
     */
    private fun syncContactsCallback(OnResult: (result: SyncContactsResponseNew) -> Unit) =
        object : Callback<SyncContactsResponseNew> {
            override fun onResponse(call: Call<SyncContactsResponseNew>, response: Response<SyncContactsResponseNew>) {
                val body = response.body()
                if (response.isSuccessful && body != null) OnResult(body)
                else OnResult(SyncContactsResponseNew(false, "", ArrayList()))
            }

            override fun onFailure(call: Call<SyncContactsResponseNew>, t: Throwable) {
                Log.d("syncContacts", "onFailure: ${t.message}")
                OnResult(SyncContactsResponseNew(false, "", ArrayList()))
            }
        }

    /**
     * The context is used only to add the package name to the failure log.
     */
    private fun reportSpamCallback(OnResult: (result: ReportSpamResponseObjectNew) -> Unit, context: Context) =
        object : Callback<ReportSpamResponseObjectNew> {
            override fun onResponse(call: Call<ReportSpamResponseObjectNew>, response: Response<ReportSpamResponseObjectNew>) {
                val body = response.body()
                if (response.isSuccessful && body != null) OnResult(body)
                else OnResult(ReportSpamResponseObjectNew(false, null, ""))
            }

            override fun onFailure(call: Call<ReportSpamResponseObjectNew>, t: Throwable) {
                // Only network-level failures are logged here; HTTP error codes fall into
                // onResponse and are not logged.
                Log.d("reportSpam", "onFailure in ${context.packageName}: ${t.message}")
                OnResult(ReportSpamResponseObjectNew(false, null, ""))
            }
        }

    fun uploadImageServer(
        context: Context,
        image: MultipartBody.Part,
        OnResult: (result: ImageResponseObjectNew) -> Unit
    ) {
        // The multipart part is built by the caller; this only enqueues the upload and maps the
        // outcome through uploadImageCallback.
        ApiServiceRetrofit(context).userApiNew.uploadProfileImageNew(image).enqueue(uploadImageCallback(OnResult))
    }

    fun getNetworkInfoServer(
        context: Context,
        input: SearchNumberModelNew,
        OnResult: (String?) -> Unit
    ) {
        // Sends the same SearchNumberModelNew used for lookups; the reply is delivered as a plain
        // string and is not stored.
        ApiServiceRetrofit(context).searchNumberApiNew.getNetworkInfoNew(input)
            .enqueue(networkInfoCallback(OnResult))
    }

    fun addNumberSuggestionServer(
        context: Context,
        input: SuggestionModelNew,
        OnResult: (SuggestionModelResponseNew?) -> Unit
    ) {
        ApiServiceRetrofit(context).searchNumberApiNew.addNumberSuggestionNew(input)
            .enqueue(object : Callback<SuggestionModelResponseNew> {
                override fun onResponse(
                    call: Call<SuggestionModelResponseNew>,
                    response: Response<SuggestionModelResponseNew>
                ) {
                    // A non-2xx code and a network failure both report null to the caller.
                    if (response.isSuccessful) {
                        OnResult(response.body()!!)
                    } else {
                        OnResult(null)
                    }
                }

                override fun onFailure(call: Call<SuggestionModelResponseNew>, t: Throwable) {
                    OnResult(null)
                }
            })
  }
    fun checkForAppUpdateServer(
        context: Context,
        versionCode: String,
        versionName: String,
        OnResult: (result: Boolean) -> Unit
    ) {
        // Sends the installed versionCode and versionName as given by the caller.
        ApiServiceRetrofit(context).searchNumberApiNew.checkForAppUpdateNew(versionCode, versionName)
            .enqueue(object : Callback<UpdateResponse> {
                override fun onResponse(
                    call: Call<UpdateResponse>,
                    response: Response<UpdateResponse>
                ) {
                    Log.d("johndoetesting11","checkForAppUpdate: response1: " + response)
                    // Only the status field of the body decides the result; HTTP error codes and
                    // failures both report false.
                    if (response.isSuccessful) {
                        Log.d("johndoetesting11","checkForAppUpdate: response1: " + response.body())
                        OnResult(response.body()?.status!!)
                    } else {
                        OnResult(false)
                    }
                }

                override fun onFailure(call: Call<UpdateResponse>, t: Throwable) {
                    Log.d("johndoetesting11","checkForAppUpdate: response1: " + t.message)
                    OnResult(false)
                }
            })
    }

    fun syncContactsServer(
        context: Context,
        input: ContactsSyncBodyNew,
        OnResult: (result: SyncContactsResponseNew) -> Unit
    ) {
        // No database write happens here; the caller receives the server's SyncContactsResponseNew
        // or the empty fallback.
        ApiServiceRetrofit(context).contactsApiNew.syncContactsNew(input).enqueue(syncContactsCallback(OnResult))
    }

    fun getAllTopSpammersServer(OnResult: (result: TopSpammerResponseNew?) -> Unit) {
        Log.d("getAllSpam*", "jdoe")
    }

    fun reportNumberAsSpamServer(
        context: Context,
        input: AddSpamModelNew,
        OnResult: (result: ReportSpamResponseObjectNew) -> Unit
    ) {
        // reportSpamCallback maps HTTP errors and failures to ReportSpamResponseObjectNew(false,
        // null, "").
        ApiServiceRetrofit(context).spamApiNew.reportNumberAsSpamNew(input).enqueue(reportSpamCallback(OnResult, context))

    }

}
