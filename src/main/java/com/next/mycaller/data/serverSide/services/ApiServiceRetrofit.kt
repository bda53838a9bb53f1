/*
 * Builds the HTTP client for the backend and exposes four Retrofit service interfaces, grouped as
 * users and profiles, number search, spam reports and contact sync. The constructor sets up an
 * OkHttp client and hands it, with a base URL, to KRetrofitApiInitNew. It then creates one proxy
 * per interface from KRetrofitApiInitNew.retrofitBuilder and stores each in a read-only property.
 * Each interface method only describes a request: it returns a Retrofit Call that sends nothing
 * until the caller runs execute or enqueue on it.
 */
package com.next.mycaller.data.serverSide.services

import android.content.Context
import android.util.Log

import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.BusinessProfileResponseObjectNew
import com.next.mycaller.data.serverSide.models.BusinessUserModelNew
import com.next.mycaller.data.serverSide.models.ContactsSyncBodyNew
import com.next.mycaller.data.serverSide.models.DeleteSocialLinkResponseNew
import com.next.mycaller.data.serverSide.models.FindUserModelNew
import com.next.mycaller.data.serverSide.models.ImageResponseObjectNew
import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew
import com.next.mycaller.data.serverSide.models.ProfileViewRequestNew
import com.next.mycaller.data.serverSide.models.ProfileViewResponseNew
import com.next.mycaller.data.serverSide.models.ResponseBusinessProfileNew
import com.next.mycaller.data.serverSide.models.SocialFeedModelNew
import com.next.mycaller.data.serverSide.models.SocialFeedResponseObjectNew
import com.next.mycaller.data.serverSide.models.SocialLinksResponseNew
import com.next.mycaller.data.serverSide.models.SyncContactsResponseNew
import com.next.mycaller.data.serverSide.models.UpdateFcmModel
import com.next.mycaller.data.serverSide.models.UpdateFcmResultResponse
import com.next.mycaller.data.serverSide.models.UpdateProfileModelNew
import com.next.mycaller.data.serverSide.models.UpdateProfileUrlResponseNew
import com.next.mycaller.data.serverSide.models.UserModelNew
import com.next.mycaller.data.serverSide.models.UserResponseObjectNew
import com.next.mycaller.data.serverSide.models.categories.CategoriesResponseModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelResponseNew
import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.data.serverSide.models.spam.ReportSpamResponseObjectNew
import com.next.mycaller.data.serverSide.models.spam.TopSpammerResponseNew
import com.next.mycaller.data.serverSide.retrofit.KRetrofitApiInitNew
import com.next.mycaller.utils.baseConfig

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Construction has side effects. Every instance calls KRetrofitApiInitNew.initialize again with a
 * new client before it creates its four services, and all four properties are assigned by the time
 * the constructor returns.
 */
class ApiServiceRetrofit(val context: Context) {

    /**
     * The four services are assigned once in init and never replaced, so whoever holds this object
     * reuses the same proxies for its whole lifetime.
     */
    val userApiNew: UserApiNew
    val searchNumberApiNew: SearchNumberApiNew
    val spamApiNew: SpamApiNew
    val contactsApiNew: ContactsApiNew

    init {
        Log.d("apiService****", "init:" + context + ",  " + context.baseConfig.isUrlDebug)

        // Read, write and connect limits are each 60 seconds, so a stalled upload or a slow server
        // fails a call only after a full minute in that phase.
        val tempClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        // The system property "mycaller.baseUrl" points the app at another server (e.g. one on this machine).
        val baseUrl = System.getProperty("mycaller.baseUrl") ?: "https://backend.example/"
        // The create calls below come after this one, so they build their proxies only once this
        // baseUrl and tempClient have been handed over.
        KRetrofitApiInitNew.initialize(baseUrl, tempClient)

        userApiNew = KRetrofitApiInitNew.retrofitBuilder.create(UserApiNew::class.java)
        searchNumberApiNew = KRetrofitApiInitNew.retrofitBuilder.create(SearchNumberApiNew::class.java)
        spamApiNew = KRetrofitApiInitNew.retrofitBuilder.create(SpamApiNew::class.java)
        contactsApiNew = KRetrofitApiInitNew.retrofitBuilder.create(ContactsApiNew::class.java)
    }

    /**
     * Paths that start with a slash, such as /users/{id}, resolve from the host root of the base
     * URL, while the others are appended to the base URL. With the default base URL both end up on
     * the same host path. For example, getCurrentUserNew(7) requests GET /users/7.
     */
    interface UserApiNew {
        @POST("users/findbynumber")
        fun findByNumberNew(@Body user: FindUserModelNew?): Call<UserResponseObjectNew>

        @POST("users/register")
        fun registerUserNew(@Body user: UserModelNew?): Call<UserResponseObjectNew>

        @GET("/users/{id}")
        fun getCurrentUserNew(@Path("id") user_id: Long): Call<UserResponseObjectNew>

        @PUT("/users/{id}")
        fun updateUserInformationNew(@Path("id") user_id: Long, @Body user: UserModelNew?): Call<UserResponseObjectNew>

        @PUT("users/profile/pic")
        fun updateUserSocialLinkNew(@Body socialFeedModel: SocialFeedModelNew?): Call<SocialFeedModelNew>

        @DELETE("/users/{id}")
        fun deleteUserAccountNew(@Path("id") user_id: Long): Call<UserResponseObjectNew>

        @GET("/profileviews/{id}")
        fun getProfileViewsNew(@Path("id") user_id: Long): Call<ProfileViewListResponseNew>

        @POST("profileviews")
        fun viewProfileNew(@Body request: ProfileViewRequestNew?): Call<ProfileViewResponseNew>

        @GET("user_social_link/{user_id}")
        fun getUserSocialLinksNew(@Path("user_id") user_id: Long): Call<SocialLinksResponseNew>

        @POST("user_social_link")
        fun addUserSocialLinkNew(@Body socialFeedModel: SocialFeedModelNew?): Call<SocialFeedResponseObjectNew>

        @GET("user_social_link/{link_id}")
        fun deleteSocialLinkNew(@Path("link_id") link_id: Long): Call<DeleteSocialLinkResponseNew>

        @GET("categories")
        fun getCategoriesNew(): Call<CategoriesResponseModelNew>

        @POST("business_profile")
        fun registerBusinessUserNew(@Body user: BusinessUserModelNew?): Call<BusinessProfileResponseObjectNew>

        @PUT("business_profile/{business_id}")
        fun updateBusinessProfileNew(@Path("business_id") business_id: Long, @Body user: BusinessUserModelNew?): Call<BusinessProfileResponseObjectNew>

        @GET("business_profile/getByUserId/{id}")
        fun getBusinessUserNew(@Path("id") user_id: Long): Call<ResponseBusinessProfileNew>

        @POST("users/update_fcm")
        fun updateFCMToken(@Body user: UpdateFcmModel?): Call<UpdateFcmResultResponse>

        @POST("users/updateProfilePicture")
        fun updateProfileImageNew(@Body body: UpdateProfileModelNew?): Call<UpdateProfileUrlResponseNew>

        @Multipart
        @POST("upload_image")
        fun uploadProfileImageNew(@Part file: MultipartBody.Part?): Call<ImageResponseObjectNew>
    }

    interface SearchNumberApiNew {
        @POST("search")
        fun searchNumberNew(@Body user: SearchNumberModelNew?): Call<SearchedNumberResponseModelNew>

        @POST("network")
        fun getNetworkInfoNew(@Body user: SearchNumberModelNew?): Call<String>

        @POST("number_name_suggestion")
        fun addNumberSuggestionNew(@Body input: SuggestionModelNew?): Call<SuggestionModelResponseNew>

        /**
         * Retrofit leaves out any query parameter whose value is null. So versionCode "42" with a
         * null versionName requests get_app_version.php?versionCode=42.
         */
        @GET("get_app_version.php")
        fun checkForAppUpdateNew(
            @Query("versionCode") versionCode: String?,
            @Query("versionName") versionName: String?
        ): Call<RemoteDatabaseServer.UpdateResponse>
    }

    interface SpamApiNew {
        @POST("spam_report")
        fun getTopSpammersNew(): Call<TopSpammerResponseNew>

        @POST("spam_report")
        fun reportNumberAsSpamNew(@Body user: AddSpamModelNew?): Call<ReportSpamResponseObjectNew>
    }

    /**
     * syncContactsNew is the only method in this file whose body type is non-null, so the compiler
     * makes callers pass a ContactsSyncBodyNew.
     */
    interface ContactsApiNew {
        @POST("user_friends")
        fun syncContactsNew(@Body contacts: ContactsSyncBodyNew): Call<SyncContactsResponseNew>

    }
}
