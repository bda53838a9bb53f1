/*
 * Shows the call history list and a local search over contacts and recent calls, driven by the
 * activity-scoped view model's contact, recent-call and search-text LiveData. Each new recent-call
 * list goes through gotRecentCalls, which picks the permission or empty placeholders, may put a
 * default-app banner row first, and may interleave native ad rows or show a top native ad
 * depending on remote config, before creating or updating the single RecentCallsNewAdapter.
 * Non-empty search text swaps the adapter's items for merged, sectioned matches built from the
 * cached allContacts and recentsList; empty text restores the cached recents. EventBus events and
 * the adapter's refresh listener ask the view model to reload recents. Item clicks open contact
 * details, after an optional interstitial, or start a call.
 */
package com.next.mycaller.ui.fragments.calls

import com.next.mycaller.ui.fragments.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentHistoryCallsNewBinding
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.normalizeString
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PhoneNumber
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.helpers.models.appModels.PermissionRequestType
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.helpers.viewsExtra.RefreshItemsListener
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.LoadingNewAdapter
import com.next.mycaller.ui.adapters.RecentCallsNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.getDefaultDialerRequestTypeModel
import com.next.mycaller.utils.getPermissionString
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.refreshRecentCalls
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The Hilt plugin generates Hilt_HistoryCallsFragmentNew as a subclass of BaseFragment, so this
 * fragment inherits BaseFragment's permission, analytics, remote config and call helpers through
 * it.
 */
@AndroidEntryPoint(BaseFragment::class)
class HistoryCallsFragmentNew : Hilt_HistoryCallsFragmentNew() {
    /**
     * Assigned in onCreateView; every view access below depends on it, so nothing may touch it
     * before the view exists.
     */
    private lateinit var binding: FragmentHistoryCallsNewBinding

    /**
     * Created once, on the first gotRecentCalls call that finds the RecyclerView without an
     * adapter; search results and the dialer-banner removal both go through this reference.
     */
    var recentAdapter:RecentCallsNewAdapter?=null

    /**
     * Filled by the MainActivity.interToolAd observer; while it is null or not ready,
     * showInterstitial runs its callback straight away.
     */
    private var interDetailNumber: ApInterstitialAd? = null

    /**
     * Scoped to the activity, so the lists and search text are the same instances that sibling
     * fragments observe.
     */
    private val viewModel : AppViewModelMainNew by activityViewModels()
    /**
     * Cache of the last recent-call list. gotRecentCalls receives this same object and inserts
     * banner and ad rows into it, so it can hold rows without a call model.
     */
    private val recentsList = ArrayList<ItemClassModel>()
    /**
     * Copy of the contacts list in MyContactModel's natural order; it is the only source
     * searchForContactsWithT9 looks at.
     */
    private val allContacts = ArrayList<MyContactModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = FragmentHistoryCallsNewBinding.inflate(layoutInflater)
        Log.d("history***","onCreateView")
        return binding.root
    }


    /**
     * Runs on the main thread. Registration outlives the view, so the activity check keeps it from
     * running after detach; the reload result arrives through the recentListNew observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRecentCalls(event: Events.RefreshRecentCallsEvent) {
        if (activity != null) {
            Log.d("history***","refreshBlockNumbers HistoryCallsFragment")
            handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it) viewModel.getRecentVm(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBlockedNumbers(event: Events.RefreshBlockedNumbersEvent) {
        Log.d("isNumberBlocked", "refreshBlockedNumbers called")
        // viewLifecycleOwner throws while there is no view, so the event is ignored between
        // onDestroyView and the next onCreateView.
        if (view == null) return
        // Both observers are removed before initViews adds them again; otherwise each event would
        // stack another observer. The new observers receive the current LiveData values at once,
        // which rebuilds the list.
        viewModel.contactsListNew.removeObservers(viewLifecycleOwner)
        viewModel.recentListNew.removeObservers(viewLifecycleOwner)
        initViews()
    }

    /**
     * Unregisters only in onDestroy, pairing with the guarded register in onViewCreated, so the
     * subscription lasts across view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (ignore: Exception) {
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("history***","refreshBlockNumbers HistoryCallsFragment")
        try {
            // EventBus throws if the same subscriber registers twice, so the check lets
            // onViewCreated run again after the view is recreated.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (ignore: Exception) {
        }

        // interToolAd is nullable; when it is null no ad is ever observed and interDetailNumber
        // stays null.
        MainActivity.interToolAd?.observe(viewLifecycleOwner){ad->
            interDetailNumber = ad
            Log.d("history***","interToolAd: observe ad=${ad}")
        }

        initViews()

        // Each change to the search text either rebuilds the list from matches or restores the
        // full recents.
        viewModel.searchTextNew.observe(viewLifecycleOwner, Observer { text ->
            Log.d("history***","InterHistoryFrag: observe ad=${interDetailNumber}")
            recentAdapter?.textChanged(text)
            if (text.isNotEmpty()) {
                // The word is trimmed and lowercased with Locale.ROOT, so casing does not depend
                // on the device locale; the untrimmed text is still used for the no-result row.
                val word = text.trim().lowercase(Locale.ROOT)
                Log.d("searchContactLog", "query word: $word")

                // Search contacts first, then recent calls
                searchForContactsWithT9(word) { contacts ->

                    searchInRecents(word) { recents ->

                        // Combine both results and update the adapter with the merged list
                        val combined = ArrayList<ItemClassModel>()
                        if (contacts.isNotEmpty()) {
                            // A type 11 row with an empty model goes ahead of the contact rows.
                            combined.add(ItemClassModel(11,CallRecentModel(0, "", "", "", 0, 0, -1, arrayListOf(), 0), null))
                            for(contact in contacts) {
                                // Only the contact's last number is shown, even when the match
                                // came from another of its numbers.
                                val phone = contact.phoneNumbers.last().normalizedNumber.toString()
                                val name = contact.name
                                val photoUrl = contact.photoUri
                                val contactId = contact.contactId
                                // contactId fills the model's id slot; duration, type and the
                                // other numeric fields are zero or -1.
                                val model = CallRecentModel(contactId, phone, name, photoUrl, 0, 0, -1, arrayListOf(), 0)
                                combined.add(ItemClassModel(12,model, null))
                            }
                        }

                        if (recents.isNotEmpty()) {
                            // A type 21 row with an empty model goes ahead of the recent-call
                            // rows.
                            combined.add(ItemClassModel(21,CallRecentModel(0, "", "", "", 0, 0, -1, arrayListOf(), 0), null))
                            // Keeps the first row for each (phone number, name) pair in the
                            // already sorted order. For example, three calls from the same number
                            // and name leave one row.
                            val seen = HashSet<Pair<String?, String?>>()
                            val temp = ArrayList<ItemClassModel>()

                            for (item in recents) {
                                val key = Pair(item.model?.phoneNumber, item.model?.name)
                                if (seen.add(key)) {
                                    temp.add(item)
                                }
                            }
                            combined.addAll(temp)
                        }

                        // With no match in either source, the list becomes a single type 33 row
                        // that carries the typed text in the name slot.
                        if (contacts.isEmpty() && recents.isEmpty()) {
                            combined.clear()
                            combined.add(ItemClassModel(33,CallRecentModel(0, "", text, "", 0, 0, -1, arrayListOf(), 0), null))
                        }

                        Log.d("searchContactLog", "combined results size: ${combined.size}")
                        recentAdapter?.updateItems(combined)
                    }
                }
            } else {
                // Restores the cached list, including any banner and ad rows gotRecentCalls put
                // into it.
                recentAdapter?.updateItems(recentsList)
            }

        })
    }

    /**
     * A contact matches when any normalized number contains the word, or when the name contains
     * the word in one of three case-insensitive forms. Each form applies normalizeString to a
     * different side. The result goes to the callback before this method returns.
     */
    private fun searchForContactsWithT9(word: String, callBack: (ArrayList<MyContactModel>) -> Unit) {
        Log.d("searchContactLog", "searchForContactsWithT9: word: $word")
        val contactList = arrayListOf<MyContactModel>()

        for (contact in allContacts) {
            // match phone numbers containing word (normalized)
            val phoneNumberStartsWithSearchedString =
                contact.phoneNumbers.any { it.normalizedNumber.contains(word, true) }

            // match name or T9 mapping name containing word
            if (phoneNumberStartsWithSearchedString
                || contact.name.contains(  word, true)
                || contact.name.contains( word.normalizeString(), true)
                || contact.name.normalizeString().contains(word, true)
            ) {
                Log.d("searchContactLog", "searchForContactsWithT9 matched contact: ${contact.name}")
                contactList.add(contact)
            }
        }
        // Sort contacts depending on the matched word
        contactList.sortBy { contact -> !contact.name.startsWith( word, true) }
        callBack(contactList)
    }



    /**
     * Searches the cached recents with the same matching rules as the contact search and rewraps
     * each hit as a type 22 row that keeps its requestModel and native ad.
     */
    private fun searchInRecents(word: String, callBack: (ArrayList<ItemClassModel>) -> Unit) {
        Log.d("searchContactLog", "searchInRecents: word: $word")
        val recentCallsList = arrayListOf<ItemClassModel>()

        for (r in recentsList) {
            // Banner and ad rows have no model, so they are skipped and never appear in results.
            val callRecentModel =  r.model ?: continue
            val recentPhoneNumber = callRecentModel.phoneNumber
            val recentCallerName = callRecentModel.name.orEmpty()

            // Numbers are matched as stored, with no normalizeString applied, unlike the name
            // checks below.
            if (recentPhoneNumber.contains(word, true)
                || recentCallerName.contains(   word, true)
                || recentCallerName.contains( word.normalizeString(), true)
                || recentCallerName.normalizeString().contains(word, true)
            ) {
                Log.d("searchContactLog", "searchInRecents matched recent: ${callRecentModel.name}")
                recentCallsList.add(ItemClassModel(22,callRecentModel,r.requestModel,r.nativeAd)
                )
            }
        }
        // Sort recents depending on the matched word
        recentCallsList.sortBy { item -> item.model?.name?.startsWith(word, true) == false }
        callBack(recentCallsList)
    }

    /**
     * Shows a 15-row loading list until gotRecentCalls hides it, sets up the recent list, and
     * (re)attaches the two data observers. It is called from onViewCreated and again after a
     * blocked-numbers event.
     */
    private fun initViews() {
        binding.loadingRecyclerView.beVisible()
        binding.loadingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadingRecyclerView.adapter = LoadingNewAdapter(15)
        binding.rcRecent.apply {
            setOnTouchListener { _, _ ->
                (activity as? MainActivity)?.hideNavigationBar()
                // Returning false leaves the touch to the RecyclerView, so scrolling still works
                // after the navigation bar is hidden.
                false
            }
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // A null pool gives this RecyclerView its own view pool instead of a shared one.
            setRecycledViewPool(null)
            setItemAnimator(null)
        }

        viewModel.contactsListNew.observe(viewLifecycleOwner,Observer{list->
            Log.d("history***","contactsListNew")
            allContacts.clear()
            allContacts.addAll(list)
            // Sorting here keeps the contact search and its stable sort working on ordered data.
            allContacts.sort()
        })

        viewModel.recentListNew.observe(viewLifecycleOwner){list->
            recentsList.clear()
            recentsList.addAll(list)
            // The cached list itself is passed on, so the rows gotRecentCalls adds end up in
            // recentsList.
            gotRecentCalls(recentsList)
        }

        // Removing before adding keeps repeated initViews calls from stacking duplicate listeners.
        binding.rcRecent.removeOnScrollListener(scrollListener)
        binding.rcRecent.addOnScrollListener(scrollListener)
    }

    /**
     * Controls the floating action button shared through CallsFragmentNew: scroll movement hides
     * it and the idle state shows it again.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when {
                    dy > 0 -> CallsFragmentNew.floatingActionButton?.beGone()
                    dy < 0 && CallsFragmentNew.floatingActionButton?.isShown == true -> {
                        CallsFragmentNew.floatingActionButton?.beGone()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) CallsFragmentNew.floatingActionButton?.beVisible()
                super.onScrollStateChanged(recyclerView, newState)
            }
    }


    /**
     * The loading flag stops the lifecycle observer from starting a second native ad load.
     * isFirstResume stays true until the first successful load, which decides whether a failed
     * load hides the ad frame.
     */
    var isHomeFragNativeAdisLoading = false
    var isFirstResume = true;
    /**
     * Loads a native ad into adFrame when enabled. The callbacks clear the loading flag, so the
     * next resume can try again.
     */
    private fun loadNativeAd(isNativeEnable: Boolean) {
        if (isNativeEnable) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.custom_native_admob_small_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        // The shimmer container is handed over with the frame, so the ad library
                        // can swap the placeholder for the ad.
                        AperoAd.getInstance().populateNativeAdView(
                            activity,
                            nativeAd,
                            binding.adFrame,
                            binding.shimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        // After one ad has loaded, a later failure leaves the frame, and the
                        // earlier ad, visible.
                        if(isFirstResume){
                            binding.adFrame.beGone()
                        }
                    }
                }
            )
        } else {
            isHomeFragNativeAdisLoading = false
            binding.adFrame.beGone()
        }
    }

    /**
     * Given to the adapter; it runs the same permission-checked reload as the EventBus refresh and
     * ignores its callback argument.
     */
    private val refreshItemsListener = object : RefreshItemsListener {
        override fun refreshItems(callback: (() -> Unit)?) {
            if (activity != null) {
                Log.d("checkRecentUpdate", "refreshItemsListener HistoryCallsFragment")
                handlePermission(PERMISSION_READ_CALL_LOG) {
                    if (it) viewModel.getRecentVm(true)
                }
            }
        }
    }

    /**
     * Applies placeholder state, optional banner and ad rows, and then pushes the list to the
     * adapter. It mutates recentCalls in place, so the caller's list gains the same rows. Whether
     * to create or update is chosen from the RecyclerView's current adapter, not the field.
     */
    private fun gotRecentCalls(recentCalls: ArrayList<ItemClassModel>) {
        val recentAdapter = binding.rcRecent.adapter

        when {
            recentCalls.isEmpty() -> {
                binding.noContactsPlaceholder.text = getString(R.string.no_history_found)
                // The permission layout replaces the empty-state layout only when call-log access
                // is missing; its texts are overwritten only when the app is already the default
                // spam app.
                if (!requireActivity().hasPermission(PERMISSION_READ_CALL_LOG)) {
                    if (requireActivity().isDefaultSpamApp()) {
                        binding.permissionsImage.setImageResource(R.drawable.ic_permissions_dialogs_home)
                        binding.textPermissionHeading.text = getString(R.string.permission_is_needed)
                        binding.textPermissionButton.text = getString(R.string.grant_permission)
                        binding.textPermissionDes.text = getString(R.string.please_allow_us_to_access_call_logs_contacts_and_make_calls_to_fully_enjoy_the_app)
                    }

                    binding.llNoRecord.beGone()
                    binding.noPermissionLayout.beVisible()
                    logFirebaseAnalyticsEvent("home_no_permission_default_call_view")
                    // Without the default spam app role, the role is requested first and the other
                    // permissions follow only if it is granted; with the role, the other
                    // permissions are requested directly.
                    binding.btnEnablePermission.setOnClickListener {
                        logFirebaseAnalyticsEvent("home_no_permission_default_call_click")
                        if (!requireActivity().isDefaultSpamApp()) {
                            askDefaultSpamAppPermission {
                                if (it) {
                                    logFirebaseAnalyticsEvent("home_no_permission_default_call_success")
                                    handleOtherPermissions() // handle other permissions and set default apps
                                }
                            }
                        } else {
                            handleOtherPermissions() // handle other permissions and set default apps
                        }
                    }
                } else {
                    binding.llNoRecord.beVisible()
                    binding.noPermissionLayout.beGone()

                }
            }

            else -> {
                binding.noPermissionLayout.beGone()
            }
        }

        if (recentCalls.isNotEmpty()) {
            binding.loadingRecyclerView.beGone()
            binding.llNoRecord.beGone()
            Log.d("checkRecentUpdate", "isDefaultDialer:${requireActivity().isDefaultDialer()}")
            Log.d("checkRecentUpdate", "isDefaultSpamApp:${requireActivity().isDefaultSpamApp()}")
            if (!requireActivity().isDefaultDialer()) {
                // The banner goes in only when the first row has view type 0, so a list starting
                // with any other type gets no second row at position 0.
                if(recentCalls[0].viewType==0){
                    // prepend a banner asking to set the app as default dialer
                    logFirebaseAnalyticsEvent("home_banner_set_app_default_view")
                    val recentModel = getDefaultDialerRequestTypeModel(requireActivity(), PermissionRequestType.DIALER)
                    recentCalls.add(0, ItemClassModel(1, null, recentModel))
                }
            }
            else if (!requireActivity().isDefaultSpamApp()) {
                logFirebaseAnalyticsEvent("home_banner_set_spam_call_view")
                if(recentCalls[0].viewType==0){
                    // prepend a banner asking to set the app as default spam app
                    val recentModel = getDefaultDialerRequestTypeModel(requireActivity(), PermissionRequestType.SPAM_APP)
                    recentCalls.add(0, ItemClassModel(1, null, recentModel))
                }
            }

            val remoteVal = remoteConfig
            // Interleaving requires more than three rows, counting any banner, and both remote
            // config values.
            if (recentCalls.size > 3 &&
                remoteVal["native_inline"].asBoolean()
                && remoteVal["logic_native_inline"].asString() == "inline_interleaved"
            ) {
                val newList = ArrayList<ItemClassModel>()
                for ((index, item) in recentCalls.withIndex()) {
                    newList.add(item)
                    // A type 2 row follows every third row unless that row is the last. For
                    // example, 7 rows (indices 0 to 6) gain ad rows after indices 2 and 5, giving
                    // 9; with 6 rows only index 2 qualifies, giving 7.
                    if ((index + 1) % 3 == 0 && index != recentCalls.lastIndex) {
                        newList.add(ItemClassModel(2, null, null))
                    }
                }
                recentCalls.clear()
                recentCalls.addAll(newList)
            }  else if (recentCalls.size>=1 && remoteVal["native_inline"].asBoolean()
                && remoteVal["logic_native_inline"].asString() == "inline_ontop"
                ) {
                binding.adFrame.beVisible()
                lifecycle.addObserver(lifeCycleObserver)

            }
        } else {
            binding.llNoRecord.beVisible()
            binding.loadingRecyclerView.beGone()
            binding.adFrame.beGone()

            requireActivity().hasPermission(PERMISSION_READ_CALL_LOG)
        }

        // The first list creates the adapter over this same list object. Later lists only update
        // it, so click handling is wired only once.
        if (recentAdapter == null) {
            val remoteVal = remoteConfig

            this@HistoryCallsFragmentNew.recentAdapter=RecentCallsNewAdapter(requireActivity(), this@HistoryCallsFragmentNew, remoteVal, recentCalls, binding.rcRecent, refreshItemsListener) { any, type, userName ->
                    Log.d("gahhh" ,"RecentCallsAdapter handleOnClicks: item:$any  type:$type")
                    when (type) {
                        RecentCallsNewAdapter.ClickType.PROFILE -> {
                            logFirebaseAnalyticsEvent("home_a_call_on_list_click")
                            // Opening details waits for the interstitial to finish or fail.
                            showInterstitial {
                                val recentCall = any as CallRecentModel

                                val recentModel = recentCall.mRecentDetailModel
                                // A call that already has a detail model opens details directly;
                                // otherwise a contact is built from the call and looked up first.
                                if(recentModel!=null) {

                                    startActivity(
                                        Intent(
                                            context,
                                            ContactDetailsNewActivity::class.java
                                        ).putExtra(
                                            "Extra_RecentDetailModel",
                                            recentModel
                                        ).putExtra("Extra_UserName",userName)
                                    )

                                } else {
                                    // no detail model yet: build a contact from the call and look up its details
                                    val contactModel = MyContactModel(
                                        (recentCall).id,
                                        (recentCall).id,
                                        (recentCall).name,
                                        (recentCall).photoUri,
                                        arrayListOf(
                                            PhoneNumber(
                                                "",
                                                0,
                                                "",
                                                (recentCall).phoneNumber,
                                                false,
                                            )
                                        ),
                                        arrayListOf(),
                                        arrayListOf()
                                    )

                                    // The lookup gets the cached recents, which can include banner
                                    // and ad rows. A null result opens details with the built
                                    // contact instead of a detail model.
                                    NumberDetailsHelperNew.getInstance(requireActivity())
                                        .getRecentDetailModelForContactNew(
                                            requireActivity(),
                                            contactModel,
                                            (recentsList),
                                            object :
                                                NumberDetailsHelperNew.NumberDetailObjectListener {
                                                override fun onResult(recentDetailModel: MRecentDetailModel?) {
                                                    Log.d(
                                                        "contactAdapter",
                                                        "onResult: recentDetailModel: $recentDetailModel"
                                                    )
                                                    if (recentDetailModel != null) {
                                                        startActivity(
                                                            Intent(
                                                                context,
                                                                ContactDetailsNewActivity::class.java
                                                            ).putExtra(
                                                                "Extra_RecentDetailModel",
                                                                recentDetailModel
                                                            ).putExtra("Extra_UserName",userName)
                                                        )

                                                    } else {
                                                        startActivity(
                                                            Intent(
                                                                context,
                                                                ContactDetailsNewActivity::class.java
                                                            ).putExtra(
                                                                "Extra_ContactModel",
                                                                contactModel
                                                            )
                                                        )
                                                    }
                                                }
                                            })
                                }
                            }

                        }

                        RecentCallsNewAdapter.ClickType.ITEM_CLICK -> {
                            logFirebaseAnalyticsEvent("home_icon_call_click")
                            val item = (any as CallRecentModel)
                            // An empty number starts no call.
                            if (item.phoneNumber.length > 0)
                                startCallIntent(item.phoneNumber)
                        }

                        RecentCallsNewAdapter.ClickType.SET_SPAM_APP -> {
                            logFirebaseAnalyticsEvent("home_banner_set_spam_call_view_click_set_as_default")
                            askDefaultSpamAppPermission {
                                if (it) {
                                    logFirebaseAnalyticsEvent("home_banner_set_spam_call_default_success")
                                    // With no arguments this calls the imported refreshRecentCalls
                                    // helper, not the EventBus subscriber of the same name.
                                    refreshRecentCalls()
                                }
                            }
                        }

                        RecentCallsNewAdapter.ClickType.SET_DIALER -> {
                            logFirebaseAnalyticsEvent("home_banner_set_app_default_click_set_as_default")
                            askDefaultDialerPermission {
                                if (it) {
                                    logFirebaseAnalyticsEvent("home_banner_set_app_default_success")
                                    // Removes the dialer banner at position 0 from the list and
                                    // the view at once, before the refreshed list arrives.
                                    val rows = this@HistoryCallsFragmentNew.recentAdapter?.recentCallsList
                                    if (rows != null && rows.firstOrNull()?.viewType == 1) {
                                        rows.removeAt(0)
                                        binding.rcRecent.adapter?.notifyItemRemoved(0)
                                    }
                                    refreshRecentCalls()
                                }
                            }
                        }
                    }
            }

            binding.rcRecent.adapter=this@HistoryCallsFragmentNew.recentAdapter
            // The view cache is sized to the row count, so every row can stay cached instead of
            // being rebound.
            binding.rcRecent.setItemViewCacheSize(recentCalls.size)

        } else {
            // The same resizing is needed on updates, because the row count changes with banners,
            // ads and search.
            binding.rcRecent.setItemViewCacheSize(recentCalls.size)
            (recentAdapter as RecentCallsNewAdapter).updateItems(recentCalls)
        }
    }

    /**
     * Runs the callback once on every path except one: when the fragment has no activity, nothing
     * runs and the click does nothing. The ad is shown only when it is loaded and ready and the
     * counter check allows it. The callback runs when the ad is dismissed or fails to show.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interDetailNumber == null || !interDetailNumber!!.isReady) {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        } else {
            getActivity()?.let { activity ->
        if(checkInterMessageCounterFun()) {
            AperoAd.getInstance().forceShowInterstitial(activity, interDetailNumber, object : AperoAdCallback() {
                    override fun onNextAction() {
                        Log.i(TAG, "onNextAction: inter message")
                        callback()
                    }
                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i(TAG, "onAdFailedToShow: inter message")
                        callback()
                    }
                }, true
            )
        }else {
            Log.i(TAG, "inter message : checkInterHomeCounter false")
            callback()
        }
            }
        }
    }

    /**
     * Asks for phone state, contacts and call log together. When granted, it asks for the default
     * dialer role if needed, then reloads recents and contacts whatever that answer is. Contacts
     * are loaded only after the permission step.
     */
    private fun handleOtherPermissions() {
        logFirebaseAnalyticsEvent("home_no_3_permission_call_view")
        handlePermissionRequestList(
            arrayListOf(
                getPermissionString(PERMISSION_READ_PHONE_STATE),
                getPermissionString(PERMISSION_READ_CONTACTS),
                getPermissionString(PERMISSION_READ_CALL_LOG)
            )
        ) {
            if (it) {
                logFirebaseAnalyticsEvent("home_grants_access_contact_success")
                if (!requireActivity().isDefaultDialer()) {
                    askDefaultDialerPermission {
                        refreshRecentCalls()
                        viewModel.getContactsVm() // now fetch contacts after default dialer request

                    }
                } else {
                    refreshRecentCalls()
                    viewModel.getContactsVm()
                }
            }
        }
    }

    /**
     * Registered on the fragment's own lifecycle, not the view's. Only ON_RESUME targets RESUMED
     * and only ON_DESTROY targets DESTROYED, so each resume tries a load and destroy removes the
     * observer.
     */
    private val lifeCycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when {
                event.targetState == Lifecycle.State.RESUMED -> {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                        return // Prevent checking again if already loading
                    }else{
                        Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                        // Offline resumes start no load and leave the flag clear, so the next
                        // resume tries again.
                        if(activity?.isNetworkAvailable()==true){
                            isHomeFragNativeAdisLoading = true // Set flag before starting the ad loading
                            loadNativeAd(true) // Call the method to load the ad
                        }
                    }
                }

                event.targetState == Lifecycle.State.DESTROYED -> {
                    Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                    lifecycle.removeObserver(this)
                }
            }
        }
    }

}
