/*
 * Shows today's missed calls and unread SMS threads over the lock screen. onCreate lets the window
 * appear above the keyguard, starts a once-a-second clock, sets margins and the greeting, and
 * wires the clicks. It then loads both lists on a background thread and hands the results to
 * showData on the UI thread. The handler owns the clock ticks and is emptied in onDestroy. Both
 * small adapters bind only a name, an initial and either a time or an unread count, and send every
 * row tap to gotoHome.
 */
package com.next.mycaller.ui.activities.lockScreenViews

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivitySaleLockScreenNewBinding
import com.next.mycaller.databinding.ItemConversationWidgetNewBinding
import com.next.mycaller.databinding.ItemViewRecentWidgetNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.ensureBackgroundThread
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The lock-screen widget opened by the full-screen intent of the widget notification (alarm 30):
 * today's missed calls and the unread SMS threads over the lock screen. Any tap on the content opens
 * the app through SplashScreen; the close buttons only finish.
 */
@AndroidEntryPoint(BaseClass::class)
class MissedCallsMsgLockScreenActivityNew :
    Hilt_MissedCallsMsgLockScreenActivityNew<ActivitySaleLockScreenNewBinding>() {

    private val handler = Handler(Looper.getMainLooper())

    override fun getViewBinding() = ActivitySaleLockScreenNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        setupClockView()
        initViews()
        logFirebaseAnalyticsEvent("noti_lock_miss_call_sms_view")
        handleClicks()
        loadData()
    }

    private fun initViews() {
        // The system navigation bar height is looked up by resource name; it is 0 when the
        // platform has no such dimension.
        val navigationBarHeight =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
                .takeIf { it > 0 }?.let { resources.getDimensionPixelSize(it) } ?: 0
        binding.widgetView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // 10 dp is converted by hand: with densityDpi 440, 10 * 440 / 160 gives 27 px after
            // integer division, and this is added above the navigation bar.
            bottomMargin = navigationBarHeight + 10 * resources.displayMetrics.densityDpi / 160
        }
        binding.numberDetail.text = "Hi, ${baseConfig.userFirstName}"
        binding.rcRecent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcConversations.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun loadData() {
        ensureBackgroundThread {
            val missedCalls = FetchContactsWorkerNew.getTodayMissedCalls(this)
            val unreadThreads = FetchContactsWorkerNew.getUnreadThreads(this)
            runOnUiThread {
                // The lists load off the main thread, so the activity may already be closing when
                // the results arrive; the binding is then left untouched.
                if (isFinishing || isDestroyed) return@runOnUiThread
                showData(missedCalls, unreadThreads)
            }
        }
    }

    private fun showData(missedCalls: List<WidgetMissedCall>, unreadThreads: List<WidgetUnreadThread>) {
        // When there is nothing to show, the no-data panel is swapped in, and it still opens the
        // app on tap.
        if (missedCalls.isEmpty() && unreadThreads.isEmpty()) {
            binding.clData.beGone()
            binding.clNoData.beVisible()
            return
        }
        binding.clNoData.beGone()
        binding.clData.beVisible()
        if (missedCalls.isNotEmpty()) {
            binding.miscallGroup.beVisible()
            binding.llMissedCalls.beVisible()
            // The count is inserted as a string into the missed-call text, so two calls fill in
            // "2".
            binding.tvInfo.text = String.format(getString(R.string.you_have_a_missed_call), "${missedCalls.size}")
            // Each section gets a fresh adapter on every load, and row taps open the app.
            binding.rcRecent.adapter = MissedCallsAdapter(missedCalls) { gotoHome() }
        } else {
            binding.miscallGroup.beGone()
            binding.llMissedCalls.beGone()
        }
        if (unreadThreads.isNotEmpty()) {
            binding.msgGroup.beVisible()
            binding.llUnreadMsges.beVisible()
            binding.rcConversations.adapter = UnreadThreadsAdapter(unreadThreads) { gotoHome() }
        } else {
            binding.msgGroup.beGone()
            binding.llUnreadMsges.beGone()
        }
    }

    private fun handleClicks() {
        binding.actionButton.setOnClickListener { gotoHome() }
        binding.clNoData.setOnClickListener { gotoHome() }
        binding.mainScreen.setOnClickListener { gotoHome() }
        binding.llAppIcon.setOnClickListener { gotoHome() }
        binding.ivClose.setOnClickListener { finish() }
        binding.cancelButton.setOnClickListener { finish() }
        binding.cancelCard.setOnClickListener { finish() }
        binding.backArrow.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
    }

    /** Opens the app from the notification; the splash logs splash_noti_miss_call_sms for isFromNoti. */
    private fun gotoHome() {
        logFirebaseAnalyticsEvent("noti_lock_miss_call_sms_click")
        // NEW_TASK lets SplashScreen start from this lock-screen window, and CLEAR_TOP closes
        // activities above an existing SplashScreen in its task; this screen finishes right after.
        val intent = Intent(this, SplashScreen::class.java).apply {
            putExtra("isFromNoti", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }

    private fun setupClockView() {
        updateClock()
        // The date is set once, when the screen opens; only the time ticks.
        binding.tvDate.text = SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    }

    private fun updateClock() {
        val runnable = object : Runnable {
            override fun run() {
                val calendar = Calendar.getInstance()
                // hh is the 12-hour hour, so 14:05 shows 02 here and 05 in the minutes field.
                binding.tvTime.text = DateFormat.format("hh", calendar).toString()
                binding.tvTime1.text = DateFormat.format("mm", calendar).toString()
                // Each tick reposts itself one second later; without the removal in onDestroy it
                // would keep running after the screen closes.
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun showOnLockscreen() {
        // setShowWhenLocked exists from API 27; older versions use the window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    private class MissedCallsAdapter(
        val items: List<WidgetMissedCall>,
        val onClick: () -> Unit
    ) : RecyclerView.Adapter<MissedCallsAdapter.Holder>() {
        class Holder(val binding: ItemViewRecentWidgetNewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemViewRecentWidgetNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Names come from getContactName, which falls back to the number, so this reads
            // unknown only when both are empty, and the initial may be a digit or a plus sign.
            holder.binding.tvName.text = item.name.ifEmpty { holder.itemView.context.getString(R.string.unknown) }
            holder.binding.usernameLetterTv.text = item.name.firstOrNull()?.uppercase() ?: "?"
            // The call time is in milliseconds and is formatted as 12-hour time with an AM/PM
            // marker.
            holder.binding.tvDate.text = DateFormat.format("hh:mm a", item.date).toString()
            holder.binding.itemRecentsFrame.setOnClickListener { onClick() }
        }
    }

    private class UnreadThreadsAdapter(
        val items: List<WidgetUnreadThread>,
        val onClick: () -> Unit
    ) : RecyclerView.Adapter<UnreadThreadsAdapter.Holder>() {
        class Holder(val binding: ItemConversationWidgetNewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemConversationWidgetNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvName.text = item.name.ifEmpty { holder.itemView.context.getString(R.string.unknown) }
            holder.binding.usernameLetterTv.text = item.name.firstOrNull()?.uppercase() ?: "?"
            // Shows the number of unread inbox messages counted for this thread.
            holder.binding.tvUnreadCount.text = item.unreadCount.toString()
            holder.binding.itemRecentsFrame.setOnClickListener { onClick() }
        }
    }
}
