package com.next.mycaller.ui.fragments.block

import com.next.mycaller.ui.BaseClass

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentSpamContactsNewBinding
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddBlockedNumberDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockContactsDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockRecentContactDialogNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter
import com.next.mycaller.ui.adapters.SpamContactsNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.toast
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.getThreadId

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects the three adapters when the activity is created, so the adapter fields can be used
 * from onCreate onward. The binding comes from getViewBinding.
 */
@AndroidEntryPoint(BaseClass::class)
class SpamContactsNewActivity :
    Hilt_SpamContactsNewActivity<FragmentSpamContactsNewBinding>() {
    private val sharedViewModel: AppViewModelMainNew by viewModels()
    /**
     * Records whether the three action buttons and their labels are showing. rotateFab reads this
     * flag before callers update it, so each click handler calls setFabsVisibility first and only
     * then assigns the new value.
     */
    private var isAllFabVisible = false

    private var isRemoteConfigFetched = false
    /**
     * onResume runs each time the screen returns to the foreground. This flag limits the
     * "list_spam_click" event to once per activity instance.
     */
    private var isLogged = false
    @Inject
    lateinit var spamContactsAdapter: SpamContactsNewAdapter

    @Inject
    lateinit var contactsAdapter: DialogContactsNewAdapter

    @Inject
    lateinit var recentAdapter: BlockRecentContactNewAdapter

    private var allSpamNumbersList = ArrayList<SpamNumberModel>()
    /**
     * The contacts observer clears and refills this list in place. The list is handed to the
     * contacts dialog when the button is clicked, so the dialog gets whatever has loaded by then.
     */
    var contacts = ArrayList<MyContactModel>()
    /**
     * This field is replaced, not refilled, on each recent-list emission. A dialog opened earlier
     * keeps the older list.
     */
    var recentsList = ArrayList<ItemClassModel>()

    override fun getViewBinding(): FragmentSpamContactsNewBinding =
        FragmentSpamContactsNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("list_spam_click")
            isLogged = true
        }
    }

    /**
     * This runs on every spam-list emission that is non-empty and has ad consent. Each call builds
     * a new helper, attaches it to frAds and sends a new request.
     */
    private fun loadBannerAd() {
        binding.frAds.beVisible()

        val helper = initBannerAd()
        helper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        helper.requestAds(BannerAdParam.Request.create())
        helper.registerAdListener(
                object : AperoAdCallback() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.w("BANNER=>>>", "onBannerLoaded activity")
                    }
                })
    }


    /**
     * A high-floor config with two ad units is used only when both "banner_all_high" and
     * "banner_all" are true. In every other case a single-unit config is used, and both its flags
     * copy "banner_all". For example, high = true and banner_all = false takes the else branch
     * with both flags false.
     */
    private fun initBannerAd(): BannerAdHelper {

        val isBannerHighEnabled: Boolean = remoteConfig.get("banner_all_high").asBoolean()
        val isBannerEnabled: Boolean = remoteConfig.get("banner_all").asBoolean()

        return if (isBannerHighEnabled && isBannerEnabled) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")

            BannerAdHelper(this, this, BannerAdHighFloorConfig("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002", true, true))
        } else {
            BannerAdHelper(this, this, BannerAdConfig("ca-app-pub-0000000000000000/0000000001", isBannerEnabled, isBannerEnabled))
        }
    }


    private fun initViews() {
        // Each load is started first, and its LiveData is then observed with this activity as
        // lifecycle owner. Updates therefore stop once the activity is destroyed.
        sharedViewModel.getContactsVm()
        sharedViewModel.contactsListNew.observe(this) {
            contacts.clear()
            contacts.addAll(it)

            Log.d("contacts***", "contactsList: $contacts")
        }

        sharedViewModel.getRecentVm(true)
        sharedViewModel.recentListNew.observe(this) {
            recentsList = it

            Log.d("contacts***", "recentList: $recentsList")
        }


        binding.spamContactsList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.spamContactsList.adapter = spamContactsAdapter

        // This observer fires on start and again whenever the stored spam numbers change,
        // including adds from the dialogs below and removals through the adapter. Each time it
        // replaces the list, refreshes the adapter and recomputes the empty-state and ad
        // visibility.
        getSpamNumbersDB().getAllLive().observe(this) {

            allSpamNumbersList = it as ArrayList<SpamNumberModel>
            spamContactsAdapter.setData(this, allSpamNumbersList)

            // The sample layout appears only when no spam numbers are stored.
            binding.sampleSpamLyt.beVisibleIf(allSpamNumbersList.isEmpty())
            if (allSpamNumbersList.isNotEmpty()){
                logFirebaseAnalyticsEvent("list_spam_have_data_view")

                // The banner loads only when the consent result is true. Without consent, frAds is
                // left as it already was.
                if (AdsConsentManager.getConsentResult(this)) {

                    loadBannerAd()
                }
            }
            else
            {
                // When the list is empty, the ad container is hidden on every emission, including
                // after the last number is removed.
                logFirebaseAnalyticsEvent("list_spam_have_no_data_view")
                binding.frAds.beGone()
            }


        }
    }

    private fun handleClicks() {

        // A row click only shows the stored user_name as a toast. The second callback argument is
        // not used.
        spamContactsAdapter.setOnItemClickListener { spamNumber, _ ->

            toast(spamNumber.user_name)
        }

        // Removal is handled by the adapter. This callback only reloads the normal and spam
        // message lists so they reflect the change.
        spamContactsAdapter.setOnRemoveSpamClickListener {
            refreshMessages()
            refreshSpamMessages()
        }

        binding.fabAddUser.setOnClickListener {
            // When the menu is closed, the click opens it and logs the add click. Otherwise it
            // closes the menu, and no event is logged.
            if (!isAllFabVisible) {

                logFirebaseAnalyticsEvent("list_spam_add_click")

                // when isAllFabsVisible becomes true make all the action name
                // texts and FABs VISIBLE.
                setFabsVisibility(true)
                isAllFabVisible = true
            } else {
                // when isAllFabsVisible becomes false make
                // all the action name texts and FABs GONE.
                setFabsVisibility(false)
                isAllFabVisible = false
            }
        }


        binding.fabContacts.setOnClickListener {

            // The menu is closed before the dialog opens, so the add button rotates back to its
            // resting angle.
            setFabsVisibility(false)
            isAllFabVisible = false
            BlockContactsDialogNew(
                activity = this,
                isUnblock = false,
                adapter = contactsAdapter,
                contacts = contacts
            ) { contactModel ->
                contactModel.phoneNumbers.first().normalizedNumber.let {

                    // A contact whose first number normalizes to an empty string is ignored:
                    // nothing is stored and no toast is shown.
                    if (it.isNotEmpty()) {


                        Log.d("AddNewSpamNmberTag", "addToSpamNumbers 1")





                        // The spam entry stores the contact name, the normalized number and the
                        // thread id looked up for that number. The log below looks the thread id
                        // up a second time.
                        this.addToSpamNumbers(
                            SpamNumberModel(
                                contactModel.name,
                                it,
                                getThreadId(it)
                            )
                        )


                        Log.d(
                            "AddNewSpamNmberTag",
                            "number:$it, id:${getThreadId(it)}"
                        )


                        // Conversations are reloaded only when READ_SMS is granted. Without it,
                        // the number is still stored and the success toast still shows.
                        if (hasPermission(PERMISSION_READ_SMS))
                        {
                            sharedViewModel.getCashedSpamConversationsVm()
                            sharedViewModel.getBothConversationsVm()
                        }


                        this.toast(getString(R.string.add_successfully))

                    }
                }
            }
        }

        binding.fabFromCallHistory.setOnClickListener {

            setFabsVisibility(false)
            isAllFabVisible = false
            BlockRecentContactDialogNew(
                activity = this,
                isFromBlock = false,
                recentAdapter = recentAdapter,
                itemList = recentsList
            ) { recentModel ->

                recentModel.phoneNumber.normalizePhoneNumber().let {

                    if (it.isNotEmpty()) {


                        this.addToSpamNumbers(
                            SpamNumberModel(
                                recentModel.name,
                                it,
                                getThreadId(it)
                            )
                        )


                        Log.d(
                            "AddNewSpamNmberTag",
                            "number:$it, id:${getThreadId(it)}"
                        )

                        if (hasPermission(PERMISSION_READ_SMS))
                        {
                            sharedViewModel.getCashedSpamConversationsVm()
                            sharedViewModel.getBothConversationsVm()
                        }



                        this.toast(getString(R.string.add_successfully))
                    }
                }
            }
        }


        binding.fabEnterNumber.setOnClickListener {

            setFabsVisibility(false)
            isAllFabVisible = false

            // This callback writes nothing to the spam store itself. It only shows the success
            // toast and, if READ_SMS is granted, reloads the conversations.
            AddBlockedNumberDialogNew(this, false, null) {
                this.toast(getString(R.string.add_successfully))

                if (hasPermission(PERMISSION_READ_SMS))
                {
                    sharedViewModel.getCashedSpamConversationsVm()
                    sharedViewModel.getBothConversationsVm()
                }
            }
        }
    }


    // show or hide the action fabs and rotate the add fab
    private fun setFabsVisibility(isAllFabsVisible: Boolean) {
        // Both branches end with rotateFab. The rotation direction comes from isAllFabVisible, not
        // from this parameter.
        if (isAllFabsVisible) {
            this.binding.fabContacts.beVisible()
            this.binding.fabFromCallHistory.beVisible()
            this.binding.fabEnterNumber.beVisible()

            this.binding.tvFabContacts.beVisible()
            this.binding.tvFromCallHistory.beVisible()
            this.binding.tvFabEnterNumber.beVisible()

            this.rotateFab(binding.fabAddUser)

        } else {
            binding.fabContacts.beGone()
            binding.fabFromCallHistory.beGone()
            binding.fabEnterNumber.beGone()

            binding.tvFabContacts.beGone()
            binding.tvFromCallHistory.beGone()
            binding.tvFabEnterNumber.beGone()

            this.rotateFab(binding.fabAddUser)
        }
    }

    // rotating the add fab when fab clicked
    private fun rotateFab(v: View) {
        // The flag still holds the state from before the click. When opening, it is false, so the
        // button turns from 0 to 45 degrees. When closing, it is true, so it turns from 45 back to
        // 0.
        val rotation: ObjectAnimator =
            if (isAllFabVisible) ObjectAnimator.ofFloat(v, "rotation", 45f, 0f)
            else ObjectAnimator.ofFloat(v, "rotation", 0f, 45f)

        // Each animation lasts 300 milliseconds and starts from a fixed angle, whatever the
        // button's current angle is.
        rotation.duration = 300
        rotation.start()
    }


}
