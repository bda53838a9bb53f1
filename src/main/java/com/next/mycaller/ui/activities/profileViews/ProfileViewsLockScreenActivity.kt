/*
 * Shows a lock-screen card announcing that someone viewed the user's profile. The card is styled
 * as spam or normal from the spamFlag extra. A main-looper Handler reposts a ticker every second
 * to refresh the hour and minute labels, and onDestroy clears it. Tapping the button, the
 * empty-state area or the whole screen relaunches SplashScreen with isFromNotiProfileViews. The
 * close icon only finishes.
 */
package com.next.mycaller.ui.activities.profileViews

import com.next.mycaller.ui.BaseClass

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.ViewGroup
import android.view.WindowManager
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.databinding.ActivityProfileViewLockScreenBinding
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseClass::class)
class ProfileViewsLockScreenActivity :
    Hilt_ProfileViewsLockScreenActivity<ActivityProfileViewLockScreenBinding>() {
    /**
     * Bound to the main looper so the ticker can update views directly. Every post made on it is
     * removed in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getViewBinding() =
        ActivityProfileViewLockScreenBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the screen is set up, turning off app-open resume handling while this
        // activity is shown.
        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        setupClockView()
        initViews()
        logFirebaseAnalyticsEvent("noti_who_viewed_view")
        handleClicks()

    }
    private fun handleClicks()
    {
        binding.numberDetail.text = "Hi, ${baseConfig.userFirstName}"
        // A missing spamFlag extra reads as false, so the card defaults to the normal app-colour
        // styling.
        if (intent.getBooleanExtra("spamFlag", false)) {
            binding.profileImage.setImageResource(com.next.mycaller.R.drawable.ic_contact_image_noti_spam)
            binding.tvInfo.text = getString(com.next.mycaller.R.string.spam_users_viewed_your_profile_recently)
            binding.cardView4.setCardBackgroundColor(getColor(com.next.mycaller.R.color.spam_red_color))
        } else {
            binding.profileImage.setImageResource(com.next.mycaller.R.drawable.ic_contact_image_noti)
            binding.tvInfo.text = getString(com.next.mycaller.R.string.someone_has_viewed_your_profile)
            binding.cardView4.setCardBackgroundColor(getColor(com.next.mycaller.R.color.app_color))
        }
        binding.actionButton.setOnClickListener {
            gotoHomeCalls()
        }
        binding.clNoData.setOnClickListener {
            gotoHomeCalls()
        }
        binding.mainScreen.setOnClickListener {
            gotoHomeCalls()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    private fun gotoHomeCalls() {
        logFirebaseAnalyticsEvent("noti_who_viewed_click")
        logFirebaseAnalyticsEvent("splash_noti_who_view")
        val intent = Intent(this, SplashScreen::class.java)
        intent.putExtra("isFromNotiProfileViews", true)
        // NEW_TASK lets the splash start from this lock-screen context, and CLEAR_TOP drops any
        // activities above an existing SplashScreen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
    private fun initViews() {
        // getIdentifier returns 0 when the dimen does not exist; takeIf turns that into a height
        // of 0 instead of a lookup.
        val navigationBarHeight =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
                .takeIf { it > 0 }?.let { resources.getDimensionPixelSize(it) } ?: 0
        val bottomMargin =
            navigationBarHeight + 10.convertDpToPx()
        val params = binding.widgetView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        binding.widgetView.layoutParams = params
    }

    private fun setupClockView() {


        updateClock()

        val dateFormat = "EEEE, MMMM dd"
        val currentTime = System.currentTimeMillis()
        // The date is formatted once here; only the time labels are refreshed by the ticker.
        val formattedDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(currentTime))
        binding.tvDate.text = formattedDate
    }

    private fun updateClock() {
        val clockTicker = object : Runnable {
            override fun run() {
                val calendar = Calendar.getInstance()
                // "hh" gives the 12-hour hour with a leading zero, for example 07 at 19:05, and no
                // AM/PM is shown.
                val hour = DateFormat.format("hh", calendar).toString()
                val minute = DateFormat.format("mm", calendar).toString()
                binding.tvTime.text = hour
                binding.tvTime1.text = minute
                // The runnable reposts itself, so a minute change shows within about one second.
                // It keeps running until onDestroy clears it.
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(clockTicker)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, so the ticker stops writing to
        // the binding after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    private fun Int.convertDpToPx(): Int {
        val density = resources.displayMetrics.densityDpi
        // Integer arithmetic truncates: 10 dp at 420 dpi gives 4200 / 160 = 26 px.
        return this * density / 160
    }

    private fun showOnLockscreen() {
        // API 27 and above uses setShowWhenLocked; older versions fall back to the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }
}
