/*
 * A foreground service that silences the device for a duration passed in the DND_TIME extra, by
 * setting the interruption filter to NONE, and then sets it back to ALL and stops itself. onCreate
 * creates the channel and then starts in the foreground. onStartCommand schedules the restore on
 * the main looper, and the endTime it stores is read by onTaskRemoved to restart with the time
 * left. The filter only changes when notification policy access is granted.
 */
package com.next.mycaller.helpers.servicesNew

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.next.mycaller.R

class DNDServiceNew : Service() {

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Deadline on the elapsedRealtime clock, which keeps counting in deep sleep and ignores
     * wall-clock changes.
     */
    private var endTime: Long = 0

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before startForeground posts its notification on CHANNEL_ID.
        createNotificationChannel()
        startForegroundService()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        const val DND_TIME_KEY = "DND_TIME"
        const val CHANNEL_ID = "DND_SERVICE_CHANNEL"
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives 0, which the else branch treats as a request to
        // end DND; for example, 900000 means 15 minutes.
        val durationInMillis = intent?.getLongExtra(DND_TIME_KEY, 0) ?: 0
        if (durationInMillis > 0) {
            setDNDMode(true)
            endTime = SystemClock.elapsedRealtime() + durationInMillis
            // Cancels the earlier pending restore so a new start replaces it; starting with 10
            // minutes and then 5 minutes ends DND 5 minutes after the second call.
            runnable?.let { handler?.removeCallbacks(it) }
            handler = Handler(Looper.getMainLooper())
            runnable = Runnable {
                setDNDMode(false)
                stopForeground(true)
                stopSelf()
            }
            handler?.postDelayed(runnable!!, durationInMillis)
        } else {
            setDNDMode(false)
            stopForeground(true)
            stopSelf()
        }
        // After the system kills the service, START_STICKY recreates it with a null intent, so the
        // duration reads 0 and DND is switched off.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        val restartServiceIntent = Intent(applicationContext, DNDServiceNew::class.java).also {
            // Passes the time left, for example endTime 100000 minus now 40000 gives 60000 ms; a
            // past deadline gives zero or less, which ends DND.
            it.putExtra(DND_TIME_KEY, endTime - SystemClock.elapsedRealtime())
        }
        startService(restartServiceIntent)
    }

    override fun onDestroy() {
        handler?.removeCallbacks(runnable!!)
        setDNDMode(false)
        super.onDestroy()
    }

    private fun setDNDMode(enable: Boolean) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Without policy access, setInterruptionFilter throws a SecurityException, so the call is
        // skipped instead.
        if (notificationManager.isNotificationPolicyAccessGranted) {
            val filter = if (enable) {
                NotificationManager.INTERRUPTION_FILTER_NONE
            } else {
                NotificationManager.INTERRUPTION_FILTER_ALL
            }
            notificationManager.setInterruptionFilter(filter)
        }
    }

    private fun startForegroundService() {
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Do Not Disturb Active")
            .setContentText("Snoozing calls for the set duration")
            .setSmallIcon(R.drawable.new_ic_do_not_disturb)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        startForeground(1, notification)
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            "DND Service Channel",
            NotificationManager.IMPORTANCE_HIGH
        )

        getSystemService(NotificationManager::class.java)?.createNotificationChannel(serviceChannel)
    }
}
