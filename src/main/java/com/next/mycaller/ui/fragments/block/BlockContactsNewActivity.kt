/*
 * Shows the list of blocked entries and lets the user block or unblock numbers through three
 * expandable action buttons. On create it registers with the EventBus, then initViews attaches
 * LiveData observers for contacts, recent calls and the blocked-numbers table. Each blocked-table
 * update merges database rows with sender names, number series and country codes into one list for
 * the adapter. handleClicks opens dialogs whose callbacks toggle a number's block state and call
 * the refresh helpers, and a RefreshBlockedNumbersEvent reruns initViews. A banner is requested
 * only when the merged list is non-empty and consent was given, with remote config flags choosing
 * the ad config.
 */
package com.next.mycaller.ui.fragments.block

import com.next.mycaller.ui.BaseClass

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentBlockContactsBinding
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddBlockedNumberDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockContactsDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockRecentContactDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter
import com.next.mycaller.ui.adapters.BlockedContactsNewAdapter
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.allBlockedCountryCodesForAdapter
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.utils.blockedMessageSenderNames
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseClass::class)
class BlockContactsNewActivity : Hilt_BlockContactsNewActivity<FragmentBlockContactsBinding>() {

    /**
     * Tracks whether the three secondary buttons are shown; rotateFab reads it before it is
     * flipped, so during an animation it still holds the previous state.
     */
    private var isAllFabVisible = false
    /**
     * Keeps list_block_view to one log per activity instance instead of one per resume.
     */
    private var isLogged = false
    private val sharedViewModel: AppViewModelMainNew by viewModels()

    /**
     * Filled by the contacts observer and handed to the contact picker dialog; it is cleared and
     * refilled in place, so the same list object stays in use.
     */
    var contacts = ArrayList<MyContactModel>()
    /**
     * Replaced wholesale by the recent-calls observer, so a dialog opened earlier keeps the list
     * it was given.
     */
    var recentsList = ArrayList<ItemClassModel>()




    private var isRemoteConfigFetched = false

    /**
     * Holds mixed element types in a fixed order: database rows, then sender names, number series
     * and country codes; the adapter receives them in that order.
     */
    private val allBlockedNumbersList = ArrayList<Any>()

    /**
     * Keeps the last LiveData from getAllLive so initViews can detach its observers before
     * subscribing to a new one.
     */
    private var blockedNumbersLive: LiveData<*>? = null


    @Inject
    lateinit var blockedContactsAdapter: BlockedContactsNewAdapter

    @Inject
    lateinit var contactsAdapter: DialogContactsNewAdapter

    @Inject
    lateinit var recentAdapter: BlockRecentContactNewAdapter


    override fun getViewBinding(): FragmentBlockContactsBinding {
        return FragmentBlockContactsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()


        // The guard prevents a second register call, which EventBus rejects for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews()

        handleClicks()


    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("list_block_view")
            isLogged = true
        }
    }


    /**
     * Called from the blocked-list observer on every non-empty emission when consent is given, so
     * a new helper can be built and requested more than once.
     */
    private fun loadBannerAd() {
        binding.frAds.beVisible()
        val bannerAdHelper: BannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(
            BannerAdParam.Request.create()
        )
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        // Both flags must be true for the high-floor config; e.g. banner_all true with
        // banner_all_high false falls to the plain config with true for both flags, and banner_all
        // false passes false for both.
        val switch: Boolean = remoteConfig.get("banner_all_high").asBoolean()
        val nativeSwitch: Boolean = remoteConfig.get("banner_all").asBoolean()

        return if (nativeSwitch && switch) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_HIGH_FLOOR_AD_UNIT_ID", true, true
                )
            )
        } else {
            BannerAdHelper(
                this, this, BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID", nativeSwitch, nativeSwitch
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreate so a destroyed activity receives no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because initViews touches views and attaches LiveData observers,
     * which must happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBlockedNumbers(event: Events.RefreshBlockedNumbersEvent) {
        Log.d("isNumberBlocked", "refreshBlockedNumbers called")
        initViews()
    }


    private fun initViews() {
        sharedViewModel.getContactsVm()
        // Removing this activity's observers first keeps repeated initViews calls, e.g. from the
        // refresh event, from stacking duplicate observers on the same LiveData.
        sharedViewModel.contactsListNew.removeObservers(this)
        sharedViewModel.contactsListNew.observe(this) {
            contacts.clear()
            contacts.addAll(it)
            Log.d("contacts***", "contactsList: $contacts")
        }

        sharedViewModel.getRecentVm(true)
        sharedViewModel.recentListNew.removeObservers(this)
        sharedViewModel.recentListNew.observe(this) {
            recentsList = it
            Log.d("contacts***", "recentList: $recentsList")
        }

        binding.blockedContactsList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.blockedContactsList.adapter = blockedContactsAdapter

        // The observer clears the list again on each emission; this only empties it before the new
        // subscription delivers data.
        allBlockedNumbersList.clear()
        blockedNumbersLive?.removeObservers(this)
        val blockedLive = getBlockedNumbersDB().getAllLive()
        blockedNumbersLive = blockedLive
        // Each emission rebuilds the list from scratch; e.g. 2 rows, 1 sender name, 0 series and 3
        // country codes give 6 items, which hides the sample layout and requests a banner.
        blockedLive.observe(this) {
            allBlockedNumbersList.clear()
            Log.d("dannn", "senders size:${it.size}")
            allBlockedNumbersList.addAll(it)
            val senders = blockedMessageSenderNames
            Log.d("dannn", "senders size:${senders.size}")
            allBlockedNumbersList.addAll(senders)
            val seriesList = allBlockedNumberSeries
            Log.d("dannn", "seriesList size:${seriesList.size}")
            allBlockedNumbersList.addAll(seriesList)
            val countryCodesList = allBlockedCountryCodesForAdapter
            Log.d("dannn", "countryCodesList size:${countryCodesList.size}")
            allBlockedNumbersList.addAll(countryCodesList)
            blockedContactsAdapter.setData(this, allBlockedNumbersList)
            Log.d("dannn", "blockedContactsAdapter size:${allBlockedNumbersList.size}")

            // The sample layout appears only when all four sources are empty together.
            binding.sampleBlockLyt.beVisibleIf(allBlockedNumbersList.isEmpty())
            // Log whether the block list has data; show the banner only when it does
            if (allBlockedNumbersList.isNotEmpty()) {
                logFirebaseAnalyticsEvent("list_block_have_data")
                if (AdsConsentManager.getConsentResult(this)) {
                    loadBannerAd()
                }
            } else {
                logFirebaseAnalyticsEvent("list_block_have_no_data_view")
                binding.frAds.beGone()
            }
        }

    }

    private fun handleClicks() {
        binding.fabAddUser.setOnClickListener {
            // The main button toggles the menu open or closed, updating the flag after
            // setFabsVisibility so the rotation uses the old state.
            if (!isAllFabVisible) {
                setFabsVisibility(true)
                isAllFabVisible = true
            } else {
                setFabsVisibility(false)
                isAllFabVisible = false
            }
        }
        binding.fabContacts.setOnClickListener {
            BlockContactsDialogNew(this, true, contactsAdapter, contacts) {
                // Only the contact's first number is used, and an empty normalized number makes
                // the selection do nothing.
                val normalziedNumber = it.phoneNumbers.first().normalizedNumber
                if (normalziedNumber.isNotEmpty()) {
                    // The same selection toggles the number: an unblocked number gets blocked, and
                    // an already blocked one gets unblocked.
                    if (!isNumberBlocked(normalziedNumber)) {
                        addBlockedNumber(normalziedNumber.normalizePhoneNumber())
                        toast(getString(R.string.block_successfully))
                        // This no-argument call resolves to the imported utility function, not to
                        // the event subscriber of the same name, which takes an event parameter.
                        refreshBlockedNumbers()
                        refreshMessages()
                    } else {
                        deleteBlockedNumber(normalziedNumber.normalizePhoneNumber())
                        toast(getString(R.string.unblocked))
                        refreshBlockedNumbers()
                        refreshMessages()
                    }
                }
            }
            // The menu collapses as soon as the dialog is constructed, without waiting for the
            // user's choice.
            setFabsVisibility(false)
            isAllFabVisible = false
        }
        binding.fabFromCallHistory.setOnClickListener {
            BlockRecentContactDialogNew(
                this,
                true,
                recentAdapter,
                recentsList
            ) {
                // The recent entry's number is normalized before both the emptiness check and the
                // blocked lookup.
                val phoneNumber = it.phoneNumber.normalizePhoneNumber()
                if (phoneNumber.isNotEmpty()) {
                    if (!isNumberBlocked(phoneNumber)) {
                        addBlockedNumber(phoneNumber.normalizePhoneNumber())
                        toast(getString(R.string.block_successfully))
                        refreshBlockedNumbers()
                        refreshMessages()
                    } else {
                        deleteBlockedNumber(phoneNumber.normalizePhoneNumber())
                        toast(getString(R.string.unblocked))
                        refreshBlockedNumbers()
                        refreshMessages()
                    }
                }


            }
            setFabsVisibility(false)
            isAllFabVisible = false
        }


        binding.fabEnterNumber.setOnClickListener {
            // Here the menu collapses before the dialog opens.
            setFabsVisibility(false)
            isAllFabVisible = false
            // The callback receives no number; it only shows the success toast and runs the
            // refresh helpers, with no add performed in this method.
            AddBlockedNumberDialogNew(this, true, null) {
                toast(getString(R.string.block_successfully))
                refreshBlockedNumbers()
                refreshMessages()
            }
        }
    }

    /**
     * Shows or hides the three buttons and their labels together. Callers must update
     * isAllFabVisible after this call, because rotateFab uses the old value to choose its
     * direction.
     */
    private fun setFabsVisibility(isAllVisible: Boolean) {
        if (isAllVisible) {
            binding.apply {
                fabContacts.beVisible()
                fabFromCallHistory.beVisible()
                fabEnterNumber.beVisible()

                tvFabContacts.beVisible()
                tvFromCallHistory.beVisible()
                tvFabEnterNumber.beVisible()
                rotateFab(fabAddUser)
            }
        } else {
            binding.apply {
                fabContacts.beGone()
                fabFromCallHistory.beGone()
                fabEnterNumber.beGone()

                tvFabContacts.beGone()
                tvFromCallHistory.beGone()
                tvFabEnterNumber.beGone()
                rotateFab(fabAddUser)
            }
        }
    }

    private fun rotateFab(view: View) {
        // With the old flag true (menu open, now closing), the button turns from 45 to 0 degrees;
        // with it false, it turns from 0 to 45 degrees, over 300 ms either way.
        val rotateAnimator = if (isAllFabVisible) {
            ObjectAnimator.ofFloat(view, "rotation", 45f, 0f) // Rotate back to 0 degrees
        } else {
            ObjectAnimator.ofFloat(view, "rotation", 0f, 45f) // Rotate to 45 degrees
        }
        rotateAnimator.duration = 300
        rotateAnimator.start()
    }


}
