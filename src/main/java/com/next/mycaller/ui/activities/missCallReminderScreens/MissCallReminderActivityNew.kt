/*
 * Shows a full screen missed call reminder over the lock screen for the number in the companion's
 * phoneNumber, which the caller must set before launching. The screen first shows the raw number
 * and replaces it with the contact's details when the overlay helper finds a match. The user can
 * pick a snooze length in 10-minute steps. Confirming with a positive snooze re-arms the alarm
 * through MissCallAlarmManagerNew, and both confirming and opening details pass through an
 * optional interstitial before starting MainActivity and finishing.
 */
package com.next.mycaller.ui.activities.missCallReminderScreens

import com.next.mycaller.ui.BaseClass
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityMissCallReminderNewBinding
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class MissCallReminderActivityNew : Hilt_MissCallReminderActivityNew<ActivityMissCallReminderNewBinding>() {

    companion object{
        /**
         * Static, so it outlives this activity and is shared by every instance; onCreate reads it
         * only once, so it must be set before startActivity.
         */
        var phoneNumber: String? = null
    }

    private var interstitialAd : ApInterstitialAd? = null
    /**
     * Snooze length in minutes; it starts at 0, which means no snooze, and the plus and minus
     * buttons keep it a non-negative multiple of 10.
     */
    private var snoozeTime = 0L

    override fun getViewBinding(): ActivityMissCallReminderNewBinding {
        return ActivityMissCallReminderNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off the ad library's app resume handling while this lock screen view is open.
        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        hideNavigationBar()
        this.changeStatusBarColor(R.color.white, true)

        Log.d("MissCallAlarmManager", "MissCallReminderActivity:phoneNumber: $phoneNumber")
        if (phoneNumber==null){
            finish()
        }

        // Both fields show the raw number at first; the contact lookup below may overwrite them
        // when its listener is called.
        binding.tvCallerName.setText(phoneNumber.toString())
        binding.tvCallerNumber.setText(phoneNumber.toString())
        val overlayHelper = OverlayWindowHelperNew.getInstance(this)
        phoneNumber?.let { number ->
            overlayHelper.isNumberAnContactNew(this, number, object :
                OverlayWindowHelperNew.IsContactListenerNew {
                override fun isInContact(userContact: MyContactModel) {
                    binding.tvCallerName.setText(userContact.name)
                    // Shows the first stored number's normalized form, trimmed; isNotContact
                    // leaves the raw number in place.
                    binding.tvCallerNumber.setText(userContact.phoneNumbers.firstOrNull()?.normalizedNumber.toString().trim())
                }
                override fun isNotContact() {}
            })
        }

        binding.detailsBtn.setOnClickListener {
            showInterMain {
                startMainForNotification()
            }
        }

        binding.btnOk.setOnClickListener {

            // With a snooze of 0 no alarm is set, and any reminder alarm already pending stays as
            // it was.
            if (snoozeTime > 0){
                // Create a new scheduled alert with the current snoozeTime
                MissCallAlarmManagerNew.snoozeMissCallReminder(this, getFinalTimeInMillis(), phoneNumber.toString())
                toast("Reminder Set. Notification in ${getFinalSnoozeTime()}")
            }
            showInterMain {
                startMainForNotification()
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnPlus.setOnClickListener {
            addMinutes()
        }

        binding.btnMinus.setOnClickListener {
            subtractMinutes()
        }
    }

    private fun addMinutes() {
        snoozeTime += 10
        updateTimeDisplay()
    }

    @SuppressLint("InlinedApi")
    private fun showOnLockscreen() {
        // setShowWhenLocked exists from API 27; older versions use the window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    private fun startMainForNotification() {
        Intent(this, MainActivity::class.java).apply {
            // NEW_TASK starts MainActivity in its own task, and this screen then finishes so it
            // does not stay over the lock screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        finish()
    }

    /**
     * For example, 90 minutes gives "1 hrs 30 mins", and 1510 minutes gives 25 hours, so "1 days 1
     * hrs 10 mins".
     */
    private fun getFinalSnoozeTime(): String = when {
        snoozeTime < 60 -> {
            val minutes = snoozeTime
            "$minutes mins"
        }
        snoozeTime < 24 * 60 -> {
            val hours = snoozeTime / 60 // Convert minutes to hours
            val minutes = snoozeTime % 60 // Remaining minutes
            "$hours hrs $minutes mins"
        }
        else -> {
            val hours = snoozeTime / 60 // Total hours
            val days = hours / 24 // Convert hours to days
            val remainingHours = hours % 24 // Remaining hours after converting to days
            val remainingMinutes = snoozeTime % 60 // Remaining minutes
            "$days days $remainingHours hrs $remainingMinutes mins"
        }

    }

    // Calculate the time in milliseconds for the selected time option
    private fun getFinalTimeInMillis(): Long {
        val timeInMillis = System.currentTimeMillis() // Current time in milliseconds
        // Converts minutes to milliseconds; a 30 minute snooze adds 1,800,000 ms to the current
        // time.
        val selectedTimeInMillis = snoozeTime * 60 * 1000 // Convert minutes to milliseconds
        return timeInMillis + selectedTimeInMillis // Final time in milliseconds
    }

    private fun subtractMinutes() {
        // The guard keeps snoozeTime at 0 or above; pressing minus at 0 changes nothing and does
        // not refresh the text.
        if (snoozeTime >= 10) {
            snoozeTime -= 10
            updateTimeDisplay()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeDisplay() {

        // Uses the same buckets as getFinalSnoozeTime with a "Snooze" prefix; for example, 60
        // minutes shows "Snooze 1 hrs 0 mins".
        val displayText = when {
            snoozeTime < 60 -> "Snooze $snoozeTime mins" // Minutes
            snoozeTime < 24 * 60 -> {
                val hours = snoozeTime / 60 // Convert minutes to hours
                val minutes = snoozeTime % 60 // Remaining minutes
                "Snooze $hours hrs $minutes mins"
            }
            else -> {
                val hours = snoozeTime / 60 // Total hours
                val days = hours / 24 // Convert hours to days
                val remainingHours = hours % 24 // Remaining hours after converting to days
                val remainingMinutes = snoozeTime % 60 // Remaining minutes
                "Snooze $days days $remainingHours hrs $remainingMinutes mins"
            }
        }

        // Set the text to tvSnoozeTime
        binding.tvSnoozeTime.text = displayText
    }

    private fun showInterMain(callback: () -> Unit) {
        // Without a ready ad the callback runs at once; otherwise it runs only after the ad closes
        // or fails to show, and onNextAction only logs.
        if (interstitialAd != null && interstitialAd?.isReady == true) {
            AperoAd.getInstance()
                .forceShowInterstitial(this@MissCallReminderActivityNew, interstitialAd, object :
                    AperoAdCallback() {
                    override fun onNextAction() {
                        Log.i("InterBackAdss", "onNextAction: inter main")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        callback()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i("InterBackAdss", "onAdFailedToShow: inter main $adError")
                        callback()
                    }
                }, false)
        } else {
            Log.i("InterBackAdss", "inter main: Ad is not ready")
            callback()
        }
    }
}
