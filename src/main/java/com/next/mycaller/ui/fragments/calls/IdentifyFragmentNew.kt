/*
 * Shows the recent calls whose numbers a remote lookup can attach a name to, with optional native
 * ad slots, in-memory search and a blurred locked preview. Each recentListNew emission goes to
 * setupAdapter. It asks isNumberVerified to parse and look up every number, and counts the replies
 * down with an atomic counter. When the last reply arrives it builds the visible list and, while
 * locked, the blurred list. Interstitial and reward ads gate the update and unlock buttons.
 * Companion fields keep the update state, the last-updated text and the identified list beyond a
 * single instance.
 */
package com.next.mycaller.ui.fragments.calls

import com.next.mycaller.ui.fragments.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.databinding.FragmentIdentifyNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.normalizeString
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.activities.identify.IdentifyAllListActivity
import com.next.mycaller.ui.activities.identify.LoadingIdentifyActivity
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.IdentifyContactsNewAdapter
import com.next.mycaller.ui.adapters.LoadingNewAdapter
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_IdentifyFragmentNew as the real superclass, which extends BaseFragment, so
 * injection happens in the generated base before this class's own lifecycle code runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class IdentifyFragmentNew : Hilt_IdentifyFragmentNew() {
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentIdentifyNewBinding
    private var isLogged = false
    /**
     * Filled only by the MainActivity LiveData observers in onViewCreated; while null,
     * showInterstitial skips straight to its callback.
     */
    private var interTool: ApInterstitialAd? = null
    /**
     * Set to null after a completed reward flow until reloadRewardAd posts a new ad through
     * MainActivity.rewardToolAd.
     */
    private var rewardAdTool: ApRewardAd? = null
    /**
     * Set in initViews from the app's default country; a null code becomes the text "null" through
     * toString.
     */
    private var mDCC: String = ""
    /**
     * Scoped to the host activity, so searchTextNew and recentListNew are shared with whatever
     * else in that activity uses this view model.
     */
    private val sharedViewModel: AppViewModelMainNew by activityViewModels()
    private var identifyContactsAdapter: IdentifyContactsNewAdapter? = null
    /**
     * The list the main adapter shows and search filters; checkAndUpdateAdapter replaces it and
     * may interleave ad placeholder items into it.
     */
    private var identifiedContacts = ArrayList<ItemClassModel>()
    /**
     * Shown in place of identifiedContacts only while the search text is non-empty.
     */
    private var searchedContacts = ArrayList<ItemClassModel>()
    /**
     * Used only while identify is locked, for the list drawn behind the blur.
     */
    private var blurAdapter: IdentifyContactsNewAdapter? = null
    /**
     * Copy of the latest recentListNew emission, reused by the update and unlock buttons to rerun
     * all lookups.
     */
    private var mRecentList = ArrayList<ItemClassModel>()
    private lateinit var loadingIntentLauncher: ActivityResultLauncher<Intent>


    /**
     * Stays true until the first native ad load succeeds or fails; only a failure on that first
     * attempt hides the ad frame.
     */
    var isFirstResume = true

    /**
     * Registered by checkAndUpdateAdapter in the inline_ontop mode. On each move to RESUMED it
     * requests one native ad unless a request is already in flight, and on DESTROYED it
     * unregisters itself.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Check if the lifecycle state has transitioned to RESUMED
            if (event.targetState === Lifecycle.State.RESUMED) {
                // isHomeFragNativeAdisLoading is cleared in both load callbacks, so this guard
                // only blocks overlapping requests.
                if (isHomeFragNativeAdisLoading) {
                    Log.w(
                        "enterNmberScr",
                        "onStateChanged: NativeAdisLoading...."
                    )
                    return
                }

                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                // Without a network the flag stays false, so a later resume tries again.
                if (activity?.isNetworkAvailable() == true) {
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd(true)
                }
            } else if (event.targetState === Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(this)
            }
        }
    }


    var isHomeFragNativeAdisLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = FragmentIdentifyNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            isLogged = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared callback so callers elsewhere find null instead of a lambda bound to
        // this destroyed view; onViewCreated sets it again.
        allDeleteCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered during onViewCreated, before the fragment is STARTED, as the result API
        // requires. RESULT_OK from the loading screen shows the updated layout; any other result
        // resets the update state.
        loadingIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    updatedScreenViewVisible()
                } else {
                    // User cancelled or something failed
                    isUpdateCall = false
                    binding.upgradeLayout.beVisible()
                    binding.upgradeSuccessLayout.beGone()
                }
            }

        // Runs only when the flag is actually false; a missing activity or config gives null,
        // which is not equal to false, so the blur is skipped.
        if (activity?.baseConfig?.isUnLockedIdentify == false) setupBlurView()

        // Tied to viewLifecycleOwner, so these observers stop at onDestroyView; if the LiveData
        // itself is null nothing is observed.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) {
            interTool = it
            Log.d(TAG, ": observe ad=$interTool")
        }
        MainActivity.rewardToolAd?.observe(viewLifecycleOwner) {
            rewardAdTool = it
            Log.d(TAG, ": observe ad=$rewardAdTool")
        }
        // Clears both lists, then after 200 ms passes the now empty identifiedContacts to
        // setupAdapter, whose empty branch shows the no-record layout and hides the lists.
        allDeleteCallback = {
            identifiedContacts.clear()
            identifiedContactsList.clear()
            afterDelay(200) {
                setupAdapter(identifiedContacts)
            }
        }

        initViews()
        initClicks()

        // The highlight is updated for every value, including empty. A query such as " Ann " is
        // trimmed and lowercased to "ann" before filtering, and an empty query restores the full
        // identified list.
        sharedViewModel.searchTextNew.observe(viewLifecycleOwner) {
            Log.d("identifySearch**", "onViewCreated:  $it")
            identifyContactsAdapter?.setHighlightText(it)
            if (it.isNotEmpty()) {
                val queryWord = it.trim().lowercase()
                Log.d("searchContactLog", "query word:$queryWord")
                // The callback runs synchronously inside searchForContactsWithT9, so the adapter
                // is updated before this observer returns.
                searchForContactsWithT9(queryWord) {
                    searchedContacts = it
                    Log.d("searchContactLog", "searched contacts list size: ${it.size}")
                    if (searchedContacts.isEmpty()) {
                        binding.llNoContactsSearch.beVisible()
                    } else {
                        binding.llNoContactsSearch.beGone()
                    }
                    identifyContactsAdapter?.updateItems(searchedContacts)
                }
            } else {
                binding.llNoContactsSearch.beGone()
                identifyContactsAdapter?.updateItems(identifiedContacts)
            }
        }
    }

    /**
     * Persisting isUnLockedIdentify makes later onViewCreated calls skip setupBlurView.
     * lastUpdatedText keeps the date text so initViews can restore it while isUpdateCall is true.
     */
    private fun updatedScreenViewVisible() {
        binding.upgradeLayout.beGone()
        binding.upgradeSuccessLayout.beVisible()
        binding.updatedDateText.text = getCurrentDate()
        lastUpdatedText = getCurrentDate()
        binding.blurView.beGone()
        binding.listBehindBlur.beGone()

        activity?.baseConfig?.isUnLockedIdentify = true

        logFirebaseAnalyticsEvent("identify_updated_scr_view")
    }

    /**
     * The empty click listener makes the blur view clickable, so taps on it are consumed instead
     * of reaching the list beneath.
     */
    private fun setupBlurView() {
        binding.blurView.beVisible()
        binding.listBehindBlur.beVisible()
        binding.upgradeLayout.beGone()

        logFirebaseAnalyticsEvent("unlock_identify_list_view")
        binding.blurView.setOnClickListener {

        }

        // isUpdateCall is set before the ad, so the lookups started in the callback go to the
        // update endpoint. Without a reward ad, the callback runs at once.
        binding.UpdateBtnUnlock.setOnClickListener {
            logFirebaseAnalyticsEvent("unlock_identify_btn_update_click")
            isUpdateCall = true
            showRewardAd {
                setupAdapter(mRecentList)
                updatedScreenViewVisible()
            }
        }

        // The window background fills transparent areas of the captured root before the blur of
        // radius 3 is applied.
        binding.blurView.setupWith(binding.root)
            .setFrameClearDrawable(requireActivity().window.decorView.background)
            .setBlurRadius(3f)
    }

    /**
     * The pattern gives a two-digit day, two-digit month and four-digit year. The English locale
     * keeps the digits in ASCII, and the result is appended to the last_updated_on string.
     */
    private fun getCurrentDate(): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return getString(R.string.last_updated_on) + simpleDateFormat.format(
            Date(
                System.currentTimeMillis()
            )
        )
    }

    /**
     * Filters identifiedContacts by name or number. Names are normalized and compared
     * case-insensitively, while numbers are compared as stored. Items with a null model match
     * neither test, so ad placeholders drop out.
     */
    private fun searchForContactsWithT9(
        searchString: String,
        callBack: (ArrayList<ItemClassModel>) -> Unit
    ) {
        val normalizedSearchString = searchString.normalizeString()
        val contactsList = ArrayList<ItemClassModel>()
        for (item in identifiedContacts) {
            val nameContactMatch = item.model?.name?.normalizeString()
            val numberContactMatch = item.model?.phoneNumber
            if (
                nameContactMatch?.contains(normalizedSearchString, true) == true
                || numberContactMatch?.contains(normalizedSearchString, true) == true
            ) {
                contactsList.add(item)
            }
        }
        // sortedByDescending on a Boolean puts true first and is stable. For query "an", "Anna"
        // and "Joan" both match, but "Anna" moves ahead and the rest keep their order. This test
        // uses the raw query rather than the normalized one.
        val sortedContacts = contactsList.sortedByDescending { it.model?.name?.startsWith(searchString, true) == true }
        callBack.invoke(ArrayList(sortedContacts))
    }

    /**
     * When an earlier instance left isUpdateCall set, the updated layout and stored date are
     * restored. Fifteen placeholder rows show until the lookups finish.
     */
    private fun initViews() {

        if (isUpdateCall) {
            binding.upgradeLayout.beGone()
            binding.upgradeSuccessLayout.beVisible()
            binding.updatedDateText.text = lastUpdatedText

        }

        binding.loadingRecyclerView.beVisible()
        binding.loadingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadingRecyclerView.adapter = LoadingNewAdapter(15)
        // Returning false leaves the touch to the RecyclerView, so scrolling still works after the
        // navigation bar is hidden.
        binding.favContactsList.setOnTouchListener { _, _ ->
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.hideNavigationBar()
            }
            return@setOnTouchListener false
        }
        binding.favContactsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listBehindBlur.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        //getData
        sharedViewModel.recentListNew.observe(viewLifecycleOwner) {
            Log.d("verifiedList**", "recentList: $it")
            // The contents are replaced in place, and setupAdapter receives this same list. Items
            // whose names are changed by the lookups are therefore changed here too.
            mRecentList.clear()
            mRecentList.addAll(it)
            if (it.isNotEmpty()) {
                setupAdapter(mRecentList)
            } else {
                binding.llNoRecord.beVisible()
                binding.loadingRecyclerView.beGone()
                binding.favContactsList.beGone()
            }
        }
        mDCC = (AppClass.instance?.getDefaultCountry()?.code.toString())
    }

    /**
     * The update button sets isUpdateCall, then after the interstitial opens the loading screen
     * and reruns the lookups in parallel. The launcher's result decides which layout ends up
     * visible.
     */
    fun initClicks() {
        binding.updateButton.setOnClickListener {
            logFirebaseAnalyticsEvent("identify_update_click")
            isUpdateCall = true
            showInterstitial {
                loadingIntentLauncher.launch(Intent(activity, LoadingIdentifyActivity::class.java))
                setupAdapter(mRecentList)
            }

        }

        binding.viewAll.setOnClickListener {
            logFirebaseAnalyticsEvent("identify_list_view")
            showInterstitial {
                startActivity(Intent(activity, IdentifyAllListActivity::class.java))
            }
        }
    }

    /**
     * Parses the number with the device country as default region, so numbers without a leading
     * plus are read as local. The country calling code is then mapped to an ISO2 code. The
     * national number and that code go to the update or search endpoint, chosen by isUpdateCall.
     * Only NumberParseException is caught here, and it reports false. When the fragment has no
     * activity, no request is sent and the callback is not invoked.
     */
    private fun isNumberVerified(recentCall: ItemClassModel, callback: (Boolean, String) -> Unit) {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val number: Phonenumber.PhoneNumber =
                phoneUtil.parse(recentCall.model?.phoneNumber, activity?.countryIso?.uppercase())

            // Extract the ISO2 country code
            val iso2Country = AppClass.instance?.getISO2FromCountryCode(number.countryCode)

            // A missing or empty ISO2 code reports false without a network call.
            if (number.nationalNumber.toString().isEmpty() || iso2Country == null || iso2Country.isEmpty()) {
                callback(false, "")
                return
            }

            activity?.let {
                if (isUpdateCall) RemoteDatabaseServer.updateNumberServer(
                    it, SearchNumberModelNew(
                        mobile_number = number.nationalNumber.toString(),
                        iso2 = iso2Country,
                        is_search = false,
                        user_id = it.baseConfig.userServerId
                    )
                ) { nmd ->

                    CoroutineScope(Dispatchers.Main).launch {
                        // The reply is handled on the main dispatcher, so the callback and the
                        // adapter work after it run on the UI thread.
                        if (nmd != null) {
                            Log.d("NumberInfo", "Spam count: ${nmd.appUser}")
                            // The elvis operator falls back only when first_name is null. An empty
                            // first_name stays empty and reports false even if a filtered contact
                            // name exists.
                            val userName = nmd.user_result?.first_name ?: nmd.results?.filtered_contact_name
                            if (userName?.isNotEmpty() == true) {
                                callback.invoke(true, userName)
                            } else {
                                callback.invoke(false, "")
                            }
                        } else {
                            callback.invoke(false, "")
                        }
                    }

                }
                else RemoteDatabaseServer.searchNumberServer(
                    it,
                    SearchNumberModelNew(
                        mobile_number = number.nationalNumber.toString(), iso2 = iso2Country,
                        is_search = false, user_id = it.baseConfig.userServerId
                    )
                ) { nmd ->
                    CoroutineScope(Dispatchers.Main).launch {
                        if (nmd != null) {
                            Log.d("NumberInfo", "Spam count: ${nmd.appUser}")
                            // Same name choice as the update branch: first_name if present,
                            // otherwise the filtered contact name.
                            val userName = nmd.user_result?.first_name ?: nmd.results?.filtered_contact_name
                            if (userName?.isNotEmpty() == true) {
                                callback.invoke(true, userName)
                            } else {
                                callback.invoke(false, "")
                            }
                        } else {
                            callback.invoke(false, "")
                        }
                    }
                }
            }
        } catch (e: NumberParseException) {
            Log.d("NumberInfo", "NumberParseException:${e.message}")
            callback.invoke(false, "")
        }
    }

    /**
     * A successful load fills adFrame and replaces the shimmer placeholder. Passing false clears
     * the loading flag and hides the frame without any request.
     */
    private fun loadNativeAd(isNativeEnable: Boolean) {
        if (isNativeEnable) {
            //load native ad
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
                        AperoAd.getInstance()
                            .populateNativeAdView(
                                activity,
                                nativeAd,
                                binding.adFrame,
                                binding.shimmer.shimmerContainerNative
                            )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false

                        // After the first outcome, failures leave the frame as it is, so an ad
                        // already shown stays visible.
                        if (isFirstResume) {
                            isFirstResume = false
                            binding.adFrame.beGone()
                        }
                    }
                })
        } else {
            //native is off
            isHomeFragNativeAdisLoading = false
            binding.adFrame.beGone()
        }
    }

    /**
     * Starts one lookup per item and counts the replies down. For three items the counter goes 3,
     * 2, 1, 0, and only the reply that reaches 0 builds the adapters. The set is
     * insertion-ordered, so verified items appear in reply order, not list order.
     */
    private fun setupAdapter(recentList: ArrayList<ItemClassModel>) {
        Log.d("identify**", "setupAdapter: ${recentList.size}")
        binding.loadingRecyclerView.beGone()

        val verifiedNumbers = mutableSetOf<ItemClassModel>()

        if (recentList.isEmpty()) {
            binding.llNoRecord.beVisible()
            binding.favContactsList.beGone()
            binding.listBehindBlur.beGone()
            binding.adFrame.beGone()
            binding.viewAll.beGone()
            return
        }

        val pending = AtomicInteger(recentList.size)
        recentList.forEach { itemClassModel ->
            isNumberVerified(itemClassModel) { b, userName ->
                if (b) {
                    // Writes the looked-up name into the shared item object itself.
                    itemClassModel.model?.name = userName
                    verifiedNumbers.add(itemClassModel)
                }
                val current = pending.decrementAndGet()
                Log.d("loadingScreen**", "pending=$current")
                // Only the final reply gets here, and it passes 0, so the pending checks in both
                // builders always pass.
                if (current == 0) {
                    checkAndUpdateAdapter(current, verifiedNumbers)
                    if (activity?.baseConfig?.isUnLockedIdentify == false) {
                        checkUpdateBlurAdapter(current, verifiedNumbers)
                    }
                }
            }
        }
    }

    /**
     * Copies the verified set into identifiedContacts and into the companion list, which never
     * receives ad slots. With interleaving, seven items get slots after indexes 2 and 5, giving
     * nine rows. Six items get one slot, after index 2, because index 5 is last. In inline_ontop
     * mode the ad frame is shown and the resume observer is registered.
     */
    private fun checkAndUpdateAdapter(pending: Int, verifiedNumbers: MutableSet<ItemClassModel>) {
        Log.d("loadingScreen**", "checkAndUpdateAdapter: $pending, " + " $verifiedNumbers, $isUpdateCall")
        if (pending == 0) {
            identifiedContacts = ArrayList(verifiedNumbers)
            identifiedContactsList.clear()
            identifiedContactsList.addAll(verifiedNumbers)
            activity?.runOnUiThread {
                if (identifiedContacts.isEmpty()) {
                    binding.llNoRecord.beVisible()
                    binding.favContactsList.beGone()
                    binding.adFrame.beGone()
                    binding.viewAll.beGone()
                } else {
                    binding.viewAll.beVisible()
                    binding.favContactsList.beVisible()
                    Log.d("mtag**", "checkAndUpdateAdapter: called")
                    binding.llNoRecord.beGone()

                    // Both remote config keys must match; any other logic value shows no native ad
                    // here.
                    if (identifiedContacts.size > 3 && remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_interleaved") {
                        Log.d("mtag**", "checkAndUpdateAdapter: true")
                        val updatedList = ArrayList<ItemClassModel>()
                        identifiedContacts.forEachIndexed { index, element ->
                            updatedList.add(element)
                            // insert an ad slot after every third item, except after the last one
                            if ((index + 1) % 3 == 0 && index != identifiedContacts.lastIndex) {
                                updatedList.add(ItemClassModel(2, null, null))
                            }
                        }

                        identifiedContacts.clear()
                        identifiedContacts.addAll(updatedList)

                    } else if (identifiedContacts.size >= 1 && remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_ontop") {
                        binding.adFrame.beVisible()
                        // Adding the observer while already resumed makes the lifecycle registry
                        // replay events up to RESUMED, so a load starts at once. Adding the same
                        // observer again is ignored.
                        lifecycle.addObserver(lifeCycleObserver)
                    }

                    setupIdentifyContactsAdapter()
                }

                binding.loadingRecyclerView.beGone()
            }
        }
    }

    /**
     * Called only while identify is locked. It gives the blurred list its own copy of the verified
     * items with a click handler that does nothing.
     */
    private fun checkUpdateBlurAdapter(pending: Int, verifiedNumbers: MutableSet<ItemClassModel>) {
        Log.d("loadingScreen**", "blur: $pending, " + " $verifiedNumbers, $isUpdateCall")
        if (pending == 0) {
            val updatedBlurList = ArrayList(verifiedNumbers)
            activity?.runOnUiThread {
                if (updatedBlurList.isEmpty()) {
                    binding.listBehindBlur.beGone()
                } else {
                    blurAdapter = activity?.let {
                        IdentifyContactsNewAdapter(it, this, updatedBlurList) { }
                    }
                    binding.listBehindBlur.adapter = blurAdapter
                }
                binding.loadingRecyclerView.beGone()
            }
        }
    }

    /**
     * The adapter wraps identifiedContacts itself, including any ad placeholders. A click opens
     * the details screen only for items that carry a recent detail model.
     */
    private fun setupIdentifyContactsAdapter() {
        identifyContactsAdapter = activity?.let {
            IdentifyContactsNewAdapter(
                it,
                this,
                identifiedContacts
            ) { itemClassModel ->
                val mRecentDetailModel = itemClassModel.mRecentDetailModel
                if (mRecentDetailModel != null) {
                    val intent = Intent(requireContext(), ContactDetailsNewActivity::class.java)
                    intent.putExtra(
                        "Extra_RecentDetailModel",
                        mRecentDetailModel
                    )
                    startActivity(intent)
                }
            }
        }
        binding.favContactsList.adapter = identifyContactsAdapter

        identifyContactsAdapter?.notifyDataSetChanged()
    }

    /**
     * The ad is shown only when it is ready and the Inter_tool_update_data flag is true. The
     * callback runs after the ad closes, after it fails to show, or at once otherwise. With no
     * activity attached, it does not run.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interTool != null && interTool?.isReady == true && remoteConfig["Inter_tool_update_data"].asBoolean()) {
            activity?.let {
                AperoAd.getInstance().forceShowInterstitial(
                    it,
                    interTool,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            callback.invoke()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            callback.invoke()
                        }
                    },
                    true
                )
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback.invoke()
        }
    }

    /**
     * Unlike showInterstitial, this checks neither readiness nor a remote flag. A completed flow
     * clears the ad and asks for a new one, while a failure to show keeps the current ad.
     */
    private fun showRewardAd(callback: () -> Unit) {
        if (rewardAdTool != null) {
            activity?.let {
                AperoAd.getInstance().forceShowRewardAd(it, rewardAdTool, true,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            callback.invoke()
                            rewardAdTool = null
                            reloadRewardAd()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            callback.invoke()
                        }
                    })
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback.invoke()
        }
    }

    /**
     * Does nothing unless reward_tool is true; otherwise reward_tool_high picks the unit.
     * postValue delivers the new ad to the observer in onViewCreated on the main thread. While no
     * ad arrives, the unlock button runs its callback directly.
     */
    fun reloadRewardAd() {
        val isRewardHigh = remoteConfig["reward_tool_high"].asBoolean()

        if (remoteConfig["reward_tool"].asBoolean()) {
            //switch ads
            if (isRewardHigh) {
                val highReward =
                    "YOUR_REWARD_HIGH_AD_UNIT_ID"
                val ad_reward_tool: ApRewardAd =
                    AperoAd.getInstance().getRewardAd(activity, highReward)
                Log.d("reward**", "handleAdsLoading: $ad_reward_tool")
                MainActivity.rewardToolAd?.postValue(ad_reward_tool)
            } else {
                val rewardNormalToolID = "YOUR_REWARD_AD_UNIT_ID"
                val ad_reward_tool: ApRewardAd =
                    AperoAd.getInstance().getRewardAd(activity, rewardNormalToolID)
                Log.d("reward**", "handleAdsLoading: $ad_reward_tool")
                MainActivity.rewardToolAd?.postValue(ad_reward_tool)
            }
        }

    }


    /**
     * Shared by every instance for as long as the process lives.
     */
    companion object {
        /**
         * Chooses the update endpoint over search in isNumberVerified and makes initViews restore
         * the updated layout.
         */
        var isUpdateCall = false
        var allDeleteCallback: (() -> Unit)? = null
        var identifiedContactsList = ArrayList<ItemClassModel>()
        var lastUpdatedText = ""
    }
}
