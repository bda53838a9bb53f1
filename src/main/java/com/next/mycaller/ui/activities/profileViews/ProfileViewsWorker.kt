/*
 * Fetches the signed-in user's profile views in the background and, when there are views and the
 * user has the notification toggle on, posts a custom high-priority notification about them.
 * doWork reads the server id from the input data and starts an asynchronous Retrofit call. It then
 * blocks its IO thread on a latch until one of the callbacks records a Result. The response
 * decides whether any viewer counts as a spammer, which sets the notification wording. The stored
 * lock-screen mode decides whether showNotification attaches a full-screen intent, and that method
 * logs an analytics event before building the notification on the main thread.
 */
package com.next.mycaller.ui.activities.profileViews

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew
import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit
import com.next.mycaller.utils.baseConfig

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps context as a property because the Retrofit callbacks and showNotification use it to reach
 * baseConfig, string resources and the notification service.
 */
class ProfileViewsWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Obtained once per worker instance and used only by logFirebaseAnalyticsEvent.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The whole body runs on Dispatchers.IO because latch.await blocks its thread until the
     * network callback fires; any exception thrown on this thread turns into Result.failure().
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Get user ID from input data
            val serverId = inputData.getLong("userServerId", -1) // default is -1 for invalid ID
            Log.d("ProfileViewsWorker", "doWork: $serverId")

            // Check if valid user ID is passed
            if (serverId > 0) {
                // A count of one lets exactly one callback release the wait; onResponse and
                // onFailure both count down, so await returns after whichever runs.
                val latch = CountDownLatch(1)
                // Captured by the callback object and written on the callback's thread; the
                // latch's countDown/await pairing makes the written value visible here after await
                // returns.
                var workerResult: Result = Result.failure()

                // Fetch profile views from the server
                ApiServiceRetrofit(context).userApiNew
                    .getProfileViewsNew(serverId)
                    .enqueue(object : Callback<ProfileViewListResponseNew> {
                        // Four outcomes are handled: a non-2xx response, a null body, a body with
                        // status false, and status true; only the last yields success, even when
                        // no notification is shown.
                        override fun onResponse(call: Call<ProfileViewListResponseNew>, response: Response<ProfileViewListResponseNew>) {
                            if (response.isSuccessful) {
                                val profileViewList = response.body()

                                if (profileViewList != null) {
                                    if (profileViewList.status) {
                                        Log.d("ProfileViewsWorker", "Fetched profile views: ${profileViewList.data?.size}")
                                        var isSpammer =false

                                        // If notifications are enabled and profile views exist, show notification
                                        if (profileViewList.data?.isNotEmpty() == true && context.baseConfig.isProfileViewNotiToggle) {

                                            // Any single viewer with spamCount above 5 flags the
                                            // whole notification as a spammer one; spam counts [2,
                                            // 6] give true, while [5, 5] give false because the
                                            // test is strict.
                                            for( i in profileViewList.data!!){
                                                if(i!!.spamCount>5){
                                                    isSpammer =true
                                                }
                                            }

                                            Log.d("ProfileViewsWorker*", "profileLockScreenMode: ${context.baseConfig.profileLockScreenMode}")
                                            // A mode other than "lockscreen" or "popup" matches no
                                            // branch, so no notification is posted, but the result
                                            // below is still success.
                                            when(context.baseConfig.profileLockScreenMode){
                                                "lockscreen"->{ //just open lock screen view
                                                    showNotification(isSpammer,true)
                                                }
                                                "popup"->{ // Pop-up enable
                                                    showNotification(isSpammer,false)
                                                }
                                            }
                                        }

                                        workerResult = Result.success() // Set success result
                                    } else {
                                        Log.d("ProfileViewsWorker", "Fetch failed: ${profileViewList.successMessage}")
                                        workerResult = Result.failure()
                                    }
                                } else {
                                    Log.e("ProfileViewsWorker", "Response body is null")
                                    workerResult = Result.failure()
                                }
                            } else {
                                Log.e("ProfileViewsWorker", "API call failed: ${response.message()}")
                                workerResult = Result.failure()
                            }

                            // Counted down only after workerResult is assigned, so the waiting
                            // thread never returns the initial failure placeholder on the success
                            // path.
                            latch.countDown() // Release the latch
                        }

                        override fun onFailure(call: Call<ProfileViewListResponseNew>, t: Throwable) {
                            Log.e("ProfileViewsWorker", "Error fetching profile views: ${t.message}", t)
                            workerResult = Result.failure()
                            latch.countDown() // Release the latch
                        }
                    })

                // Wait for the API call to complete
                latch.await()
                // The labelled return leaves the withContext lambda with the value the callback
                // stored.
                return@withContext workerResult

            } else {
                Log.e("ProfileViewsWorker", "Invalid user ID")
                // Reached for zero or negative ids, including the -1 default used when
                // "userServerId" is absent from the input data.
                Result.failure()
            }

        } catch (e: Exception) {
            Log.e("ProfileViewsWorker", "Error in worker: ${e.message}", e)
            Result.failure()
        }
    }

    /**
     * isSpammer picks the wording and the spamFlag extra; isLockSceen only controls whether a
     * full-screen intent is attached.
     */
    internal fun showNotification(isSpammer:Boolean,isLockSceen:Boolean) {
        logFirebaseAnalyticsEvent("noti_who_viewed_view")

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "profile_views_channel"
        val channelName = "Profile Views Notifications"
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        // Runs on every call; re-creating a channel that already has this id does not change its
        // importance, so IMPORTANCE_HIGH applies only on first creation.
        notificationManager.createNotificationChannel(channel)

        // Build and post the notification on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Runs in a fresh scope that is not tied to the worker, so doWork can return before
            // the notification is actually posted.
            withContext(Dispatchers.Main) {

                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // non-activity context.
                val fullScreenIntent = Intent(context, ProfileViewsLockScreenActivity::class.java).apply {
                    putExtra("spamFlag", isSpammer)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // so the latest spamFlag is delivered. The two PendingIntents share request code 0
                // but target different activities, so they stay distinct.
                val fullScreenPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    fullScreenIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val pendingIntent = Intent(context, NotificationHandlerActivity::class.java)
                val contentPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    pendingIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // The collapsed layout, also used for the heads-up view, gets a greeting with the
                // user's first name for normal views or the spam wording when isSpammer is true.
                val customNotificationView = RemoteViews(context.packageName, R.layout.profile_views_notification_layout)

                if(!isSpammer){  //when normal user views profile

                    customNotificationView.setTextViewText(R.id.notification_title, "Hi ${context.baseConfig.userFirstName}")
                    customNotificationView.setTextViewText(
                        R.id.notification_message,
                        context.getString(R.string.someone_has_viewed_your_profile)
                    )
                } else {  // when spammer views profile
                    customNotificationView.setTextViewText(R.id.notification_title, context.getString(R.string.check_now_))
                    customNotificationView.setTextViewText(
                        R.id.notification_message,
                        context.getString(R.string.spam_users_viewed_your_profile_recently)
                    )
                }


                // The expanded layout is filled with the same title and message choices as the
                // collapsed one.
                val customBigNotificationView = RemoteViews(context.packageName, R.layout.profile_views_notification_big_layout)
                if(!isSpammer){
                    customBigNotificationView.setTextViewText(R.id.notification_title, "Hi ${context.baseConfig.userFirstName}")
                    customBigNotificationView.setTextViewText(
                        R.id.notification_message,
                        context.getString(R.string.someone_has_viewed_your_profile)
                    )
                } else {
                    customBigNotificationView.setTextViewText(R.id.notification_title, context.getString(R.string.check_now_))
                    customBigNotificationView.setTextViewText(
                        R.id.notification_message,
                        context.getString(R.string.spam_users_viewed_your_profile_recently)
                    )
                }



                // The two builders differ only in setFullScreenIntent. Both post with id 1001, so
                // each new notification replaces the previous one instead of stacking.
                if (isLockSceen) {
                    val notificationBuilder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_app_icon_noti)
                        .setCustomContentView(customNotificationView)
                        .setCustomHeadsUpContentView(customNotificationView)
                        .setCustomBigContentView(customBigNotificationView)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setGroup(null)
                        .setContentIntent(contentPendingIntent)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setAutoCancel(true)
                        .setFullScreenIntent(fullScreenPendingIntent,true)
                        .build()

                    // With the full-screen intent, ProfileViewsLockScreenActivity can be launched
                    // directly over the lock screen when the system allows it; tapping the
                    // notification opens NotificationHandlerActivity.
                    notificationManager.notify(1001, notificationBuilder)

                } else {

                    val notificationBuilder = NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_app_icon_noti)
                        .setCustomContentView(customNotificationView)
                        .setCustomHeadsUpContentView(customNotificationView)
                        .setCustomBigContentView(customBigNotificationView)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setGroup(null)
                        .setContentIntent(contentPendingIntent)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setAutoCancel(true)
                        .build()

                    // Without a full-screen intent this notification appears as a heads-up or
                    // shade entry only, and tapping it opens NotificationHandlerActivity.
                    notificationManager.notify(1001, notificationBuilder)
                }

            }
        }
    }




    /**
     * Returns null for a null or empty URL, or when connecting or reading throws; otherwise it
     * returns whatever BitmapFactory decodes, which is itself null for undecodable data. It
     * performs blocking network I/O, so it cannot be called on the main thread.
     */
    private fun loadImageFromUrl(imageUrl: String?): Bitmap? {
        return try {
            if (imageUrl.isNullOrEmpty()) return null

            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            Log.e("ProfileViewsWorker", "Error loading image from URL: ${e.message}", e)
            null
        }
    }

    /**
     * Always sends all three parameters, using empty strings for any that are not supplied;
     * showNotification passes only the event name.
     */
    fun logFirebaseAnalyticsEvent(eventName: String, eventKey: String = "",eventValue:String="",description:String="") {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:${eventName}")
        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
    }
}
