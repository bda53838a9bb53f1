/*
 * Shows a notification screen over the lock screen with a live clock, the date and one entry from
 * the notification content list picked by a stored random index. onCreate calls its setup helpers
 * in order: lock-screen display, clock, bottom margin, analytics, then content and clicks. A
 * main-thread handler re-posts a clock tick every second until onDestroy clears it. Tapping the
 * content opens SplashScreen and closes this screen; the close icon only finishes it.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.databinding.ActivityLockScreenFullScreenIntentBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getNotificationContentList
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseClass::class)
class LockFullScreenIntentActivity : Hilt_LockFullScreenIntentActivity<ActivityLockScreenFullScreenIntentBinding>() {

    /**
     * Shared by the clock loop and onDestroy; the clock keeps scheduling itself on this handler
     * until onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun getViewBinding(): ActivityLockScreenFullScreenIntentBinding =
        ActivityLockScreenFullScreenIntentBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppOpenManager.getInstance().disableAppResume()
        // Run during onCreate so the window is already allowed over the keyguard when it first
        // appears.
        showOnLockscreen()

        setupClockView()
        initViews()
        logFirebaseAnalyticsEvent("noti_lock_view")
        handleClicks()
    }

    private fun handleClicks() {
        // The stored index must fall within the list's range, or this lookup throws and onCreate
        // fails.
        val content = getNotificationContentList[baseConfig.randomContentNumberPref]
        binding.apply {
            numberDetail.text = getString(content.titleResId)
            tvInfo.text = getString(content.descriptionResId)
            imvImpMsg.setImageResource(content.imageResId)
            actionButton.text = getString(content.buttonTitleResId)
            // The button, the empty-state area and the whole screen all open the app; only the
            // close icon merely dismisses.
            actionButton.setOnClickListener { gotoHomeCalls() }
            clNoData.setOnClickListener { gotoHomeCalls() }
            mainScreen.setOnClickListener { gotoHomeCalls() }
            ivClose.setOnClickListener { finish() }
        }
    }

    private fun gotoHomeCalls() {
        logFirebaseAnalyticsEvent("noti_lock_click")
        // CLEAR_TOP drops activities above an existing SplashScreen in the task, and the extra
        // marks the launch as coming from this screen.
        val intent = Intent(this, SplashScreen::class.java).apply {
            putExtra("isFromNotiLockIntent", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }
    private fun initViews() {
        // System navigation bar height, 0 when the resource is unavailable
        val navigationBackId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (navigationBackId > 0) {
            resources.getDimensionPixelSize(navigationBackId)
        } else {
            0
        }
        val additionalSpace = convertDpToPx(10)
        // Example: a 48 px navigation bar at 440 dpi gives 48 + 27 (10 dp → 27.5, truncated) = 75
        // px, keeping the widget clear of the bar.
        val finalBottomMargin = navigationBarHeight + additionalSpace
        binding.widgetView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = finalBottomMargin
        }
    }
    private fun setupClockView() {
        updateClock()
        // The date is formatted once, unlike the time, so it keeps the day the screen opened.
        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault())
        val date = dateFormat.format(Date(currentTime))
        binding.tvDate.text = date
    }

    private fun updateClock() {
        val runnable = object : Runnable {
            override fun run() {
                val calendar = Calendar.getInstance()
                // "hh" is the zero-padded 12-hour hour with no AM/PM marker, so 14:05 shows as 02
                // and 05.
                val hourTime = DateFormat.format("hh", calendar).toString()
                val minuteTime = DateFormat.format("mm", calendar).toString()
                binding.tvTime.text = hourTime
                binding.tvTime1.text = minuteTime
                // Re-posting itself makes the loop endless; only onDestroy stops it.
                handler.postDelayed(this, 1000)
            }
        }
        // Posted at once rather than delayed so the time appears on the first frame.
        handler.post(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending post, so the tick never touches the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    private fun convertDpToPx(dp: Int): Int {
        val density = resources.displayMetrics.densityDpi
        // densityDpi / 160 is the dp scale; the result is truncated, e.g. 10 dp at 420 dpi gives
        // 26.25, then 26 px.
        return (dp * (density / 160f)).toInt()
    }

    private fun showOnLockscreen() {
        // From API 27 the activity method is used; older versions fall back to the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }
}
