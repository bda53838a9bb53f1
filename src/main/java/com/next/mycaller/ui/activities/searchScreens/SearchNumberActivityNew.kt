/*
 * Runs a phone-number search screen: typed text is matched against device contacts and saved
 * search history, and a number passed in by intent is looked up on a remote server. Text typed
 * into etSearch goes to the view model; the searchTextNew observer then builds a mixed list of
 * typed rows and hands it to SearchNewAdapter. When the adapter reports a click, the code opens a
 * result or details screen. A server lookup either fills the result layout and saves the number
 * into the searched-numbers database, or, with no usable response, hands over to
 * ContactDetailsNewActivity and closes. The saved-history LiveData feeds the list shown when the
 * query is empty. Back navigation and the banner container are tied to interstitial and banner ad
 * helpers.
 */
package com.next.mycaller.ui.activities.searchScreens

import com.next.mycaller.ui.BaseClass

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.databinding.ActivitySearchNumberNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
import com.next.mycaller.helpers.dialogsNew.ViewUserImageDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.value
import com.next.mycaller.helpers.extensions.normalizeString
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PhoneNumber
import com.next.mycaller.helpers.models.SearchedNumberModel
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.helpers.models.appModels.PermissionRequestModel
import com.next.mycaller.helpers.models.appModels.PermissionRequestType
import com.next.mycaller.helpers.viewsExtra.RefreshItemsListener
import com.next.mycaller.ui.activities.others.AddNewTagActivity
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.SearchNewAdapter
import com.next.mycaller.ui.adapters.SearchNewAdapter.ClickType.CONTACT
import com.next.mycaller.ui.adapters.SearchNewAdapter.ClickType.HISTORY
import com.next.mycaller.ui.adapters.SearchNewAdapter.ClickType.SERVER
import com.next.mycaller.ui.adapters.SearchedHistoryNumberNewAdapter
import com.next.mycaller.ui.adapters.SuggestedNamesNewAdapter
import com.next.mycaller.ui.fragments.calls.CallsFragmentNew
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.removeBrackets
import com.next.mycaller.utils.showToast
import com.next.mycaller.utils.toast
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.getSearchedNumbersDB
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.launchSendSMSIntent
import com.next.mycaller.utils.launchAddNewContactIntent
import com.next.mycaller.data.serverSide.reportSpamNumber
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseClass::class)
class SearchNumberActivityNew : Hilt_SearchNumberActivityNew<ActivitySearchNumberNewBinding>() {

    override val TAG = "checknmberrr"
    /**
     * Created by setAdapter during initViews, and null before that; every list shown on screen
     * goes through this adapter's updateItems.
     */
    var recentAdapter: SearchNewAdapter? = null
    /**
     * Updated by the MainActivity.interBackAd observer in onCreate. showBackInterAd shows it only
     * if it is non-null and reports ready.
     */
    private var backInterstitialAd: ApInterstitialAd? = null
    private var isNumberValid = false
    /**
     * Filled only from the "viewProfile_number" and "viewProfile_iso2" extras. The call, message
     * and save buttons read searchNumber with spaces removed.
     */
    private var searchNumber: String? = null
    private var searchIso2: String? = null
    private var isRemoteConfigFetched = false
    /**
     * Set by searchForNumber to the iso2 code and the number with its leading zero stripped. These
     * are "" until a server search runs, and the report and add-tag buttons send whatever they
     * hold at click time.
     */
    private var iso2: String = ""
    private var number: String = ""

    @Inject
    lateinit var suggestedNamesAdapter: SuggestedNamesNewAdapter

    @Inject
    lateinit var searchedNumbersAdapter: SearchedHistoryNumberNewAdapter

    private val viewModel: AppViewModelMainNew by viewModels()

    /**
     * Passed as the history argument to NumberDetailsHelperNew when a contact row is clicked.
     */
    private var historyList: ArrayList<ItemClassModel> = ArrayList()
    private var searchedHistoryList: ArrayList<SearchedNumberModel> = ArrayList()
    /**
     * Rows built from the searched-numbers database: one type 21 entry followed by one type 22
     * entry per saved search. It is shown when the query is empty and is the only source
     * searchInRecents filters.
     */
    private var historyToRecentList: ArrayList<ItemClassModel> = ArrayList()
    /**
     * Replaced by each contactsListNew emission and sorted in place; searchForContactsWithT9 scans
     * it.
     */
    private var allContacts: ArrayList<MyContactModel> = ArrayList()

    /**
     * Set in onCreate to a lambda that only clears itself, so its first call from updateAdapter
     * leaves it null and later calls do nothing.
     */
    private var showBannerAdCallback: (() -> Unit)? = null

    override fun getViewBinding(): ActivitySearchNumberNewBinding {
        return ActivitySearchNumberNewBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the intent is read before the lists load, so a number passed in starts
     * its server search straight away. The view model loads of contacts and recents only begin the
     * fetch; results arrive through the observers registered in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.apply {
            searchLyt.beVisible()
        }

        // Keeps backInterstitialAd current for as long as this activity is alive, so a back press
        // uses the most recent ad MainActivity has published.
        MainActivity.interBackAd?.observe(this@SearchNumberActivityNew) { ad ->
            backInterstitialAd = ad
            Log.d("history***", "InterHistoryFrag: observe ad=$ad")
        }

        checkIncomingIntent()
        viewModel.getContactsVm()
        viewModel.getRecentVm(true)
        initViews()
        handleClicks()

        // The banner is requested only when the consent result is true. Without consent, frAds
        // stays empty, but updateAdapter still toggles its visibility.
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }

        showBannerAdCallback = {
            showBannerAdCallback = null
        }
    }

    /**
     * Attaches the helper to frAds and requests an ad once. The listener only logs loads; failures
     * are not handled here.
     */
    private fun loadBannerAd() {
        val bannerHelper = initBannerAd()
        bannerHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerHelper.requestAds(BannerAdParam.Request.create())
        bannerHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    /**
     * Chooses the banner configuration from two remote config flags. Only when both "banner_all"
     * and "banner_all_high" are true is the two-unit high-floor config used. Otherwise the
     * single-unit config gets the "banner_all" value for both of its boolean arguments, so with
     * that flag false both are false.
     */
    private fun initBannerAd(): BannerAdHelper {
        val splitBannerHighFloor = remoteConfig["banner_all_high"].asBoolean()
        val voiceForBanner = remoteConfig["banner_all"].asBoolean()

        return if (voiceForBanner && splitBannerHighFloor) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/1111111111",
                    "ca-app-pub-0000000000000000/2222222222",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this, this,
                BannerAdConfig(
                    "ca-app-pub-0000000000000000/1111111111",
                    voiceForBanner,
                    voiceForBanner
                )
            )
        }
    }


    /**
     * Turns app-open resume ads back on when AppClass reports them enabled. This matters after the
     * save button, which disables them before opening the add-contact screen.
     */
    override fun onResume() {
        super.onResume()
        AppClass.instance?.takeIf { it.isAppOpenEnable == true }?.let {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    /**
     * A search starts only when both extras are present and non-empty. With only one of them, the
     * screen opens in plain search mode.
     */
    private fun checkIncomingIntent() {
        Log.d("devtesting115", "intent: " + intent)
        intent?.let { value ->
            if (value.hasExtra("viewProfile_number")) {
                searchNumber = intent.getStringExtra("viewProfile_number")
            }
            if (value.hasExtra("viewProfile_iso2")) {
                searchIso2 = intent.getStringExtra("viewProfile_iso2")
            }

            Log.d("devtesting115", "nmber: " + searchNumber)
            Log.d("devtesting115", "iso2: " + searchIso2)

            if (!searchNumber.isNullOrEmpty() && !searchIso2.isNullOrEmpty()) {
                startLoading()
                Log.d("devtesting115", "search number : " + searchNumber)
                Log.d("devtesting115", "search iso : " + searchIso2)

                hideKeyboard()
                // The non-null assertions are safe only because both values were checked as
                // non-empty just above.
                searchForNumber(searchIso2!!, searchNumber!!)
            }
        }
    }

    /**
     * Sets up the recent list, subscribes to the contacts, recents, saved-history and search-text
     * streams, and attaches the suggested-names list. The search-text observer depends on
     * allContacts and historyToRecentList, which the other observers keep filled.
     */
    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    private fun initViews() {
        binding.apply {
            rcRecent.apply {
                layoutManager = LinearLayoutManager(this@SearchNumberActivityNew)
                setHasFixedSize(true)
                // Passing null gives the list its own fresh recycled view pool, and clearing
                // itemAnimator makes updateItems replace rows without change animations.
                setRecycledViewPool(null)
                itemAnimator = null
            }
            setAdapter()

            viewModel.contactsListNew.observe(this@SearchNumberActivityNew) { listOfContacts ->
                allContacts = listOfContacts
                allContacts.sort()
            }

            // Shares the latest recents through the companion field recentListSearch; nothing in
            // this class reads it back.
            viewModel.recentListNew.observe(this@SearchNumberActivityNew) {
                recentListSearch = it
                Log.d("search****", "initViews: ${it.size}")
            }

            // Uses the floating button that CallsFragmentNew keeps in a static field. It hides
            // while this list scrolls and shows again once scrolling stops. If that field is null,
            // both calls do nothing.
            binding.rcRecent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 || dy < 0 && CallsFragmentNew.floatingActionButton?.isShown == true) {
                        CallsFragmentNew.floatingActionButton?.beGone()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        CallsFragmentNew.floatingActionButton?.beVisible()
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })

            // Saving a number in searchForNumber writes to this table, so a completed search comes
            // back through this observer and rebuilds the history rows. When the table is empty,
            // the empty layout is shown directly and historyToRecentList stays cleared, so
            // searchInRecents then finds nothing.
            this@SearchNumberActivityNew.getSearchedNumbersDB().getAllLive()
                .observe(this@SearchNumberActivityNew) {
                    Log.d("search****", "initViews: $it")
                    Log.d("search****", "initViews: ${it.size}")

                    historyToRecentList.clear()
                    if(it.isNotEmpty()){

                        // A type 21 entry with an empty model, added once before the saved
                        // entries, the same type used as the recents header in search results.
                        historyToRecentList.add(ItemClassModel(21, CallRecentModel(0, "", "", "", 0, 0, -1, arrayListOf(), 0), null))

                        it.forEach { searchItem ->
                            historyToRecentList.add(
                                ItemClassModel(
                                    22, CallRecentModel(0,
                                        searchItem.normalize_Number,
                                        searchItem.user_name,
                                        "",
                                        0,
                                        0,
                                        0,
                                        arrayListOf(),
                                        0),
                                    PermissionRequestModel("", "", "", 0, PermissionRequestType.DIALER),
                                )
                            )
                        }
                        updateAdapter(historyToRecentList)
                    }else{
                        binding.apply {
                            emptyResultLyt.beVisible()
                            rcRecent.beGone()
                            frAds.beGone()
                        }
                    }
                    Log.d("search****", "initViews: ${it.size}")
                }

            // Rebuilds the whole result list for each new query. An empty query restores the
            // saved-history rows.
            viewModel.searchTextNew.observe(this@SearchNumberActivityNew) { word ->
                if (word.isNotEmpty()) {
                    // A leading 0 is replaced with the +92 country code
                    val query = if (word.startsWith("0")) {
                        "+92" + word.substring(1)
                    } else {
                        // Queries without a leading zero are only trimmed and lower-cased, so "Ali
                        // " becomes "ali"; "0300" goes through the branch above instead.
                        word.trim().lowercase()
                    }
                    recentAdapter?.textChanged(query)
                    Log.d("searchContactLog", "query word: $query")
                    val combinedResults = ArrayList<ItemClassModel>()

                    // The digit test uses the raw text, not the rewritten query. So "0300" still
                    // adds the type 33 row carrying "0300", while contacts and history are
                    // searched for "+92300". Text with a space or "+" adds no such row.
                    if(word.all { it.isDigit() })
                    {
                        combinedResults.add(ItemClassModel(33, CallRecentModel(0, "", word, "", 0, 0, -1, arrayListOf(), 0), null))
                    }

                    // Both search helpers call their callbacks synchronously, so combinedResults
                    // is filled in a fixed order on the main thread: the digit row, then contacts,
                    // then history.
                    searchForContactsWithT9(query) { searchedContact ->
                        searchInRecents(query) { searchedRecentList ->
                            // Check if there are contact results and add them
                            if (searchedContact.isNotEmpty()) {
                                // Add a header for contacts
                                combinedResults.add(ItemClassModel(11,CallRecentModel(0, "", "", "", 0, 0, -1, arrayListOf(), 0), null))

                                // Add contact results
                                combinedResults.addAll(
                                    searchedContact.map { contact ->
                                        ItemClassModel(12, CallRecentModel(contact.contactId,
                                            contact.phoneNumbers.last().normalizedNumber.toString(),
                                            contact.name,
                                            contact.photoUri,
                                            0,
                                            0,
                                            -1,
                                            arrayListOf(),
                                            0), null)
                                    }
                                )
                            }

                            // Check if there are recent search results and add them
                            if (searchedRecentList.isNotEmpty()) {
                                // Add a header for recents
                                combinedResults.add(ItemClassModel(21,CallRecentModel(0, "", "", "", 0, 0, -1, arrayListOf(), 0), null))

                                // HashSet.add returns false for a key already present, so the
                                // filter keeps only the first row for each number and name pair.
                                // Two saved entries for "+92300…" named "Ali" show once; the same
                                // number under two names shows twice.
                                val uniqueCallItems = HashSet<Pair<String?, String?>>() // To track unique entries
                                val filteredList = searchedRecentList.filter { item ->
                                    // Add a condition based on phoneNumber and name
                                    val key = Pair(item.model?.phoneNumber, item.model?.name)
                                    uniqueCallItems.add(key) // Only add if the key doesn't exist
                                }

                                combinedResults.addAll(
                                    filteredList
                                )
                            }

                            // Log the total combined results size
                            Log.d("searchContactLog", "combined results size: ${combinedResults.size}")

                            // If there are no results found, show the "no contact found" message

                            updateAdapter(combinedResults)

                        }
                    }
                } else {
                    updateAdapter(historyToRecentList)
                }
            }


            rvSuggested.layoutManager = LinearLayoutManager(this@SearchNumberActivityNew)
            rvSuggested.adapter = suggestedNamesAdapter
            tvErrMsg.beGone()
        }
    }

    /**
     * An empty list hides the result list and the ad container and shows the empty layout. A
     * non-empty one does the reverse and also fires the one-shot banner callback.
     */
    private fun updateAdapter(newItems: ArrayList<ItemClassModel>) {
        if (newItems.isNotEmpty()) {
            binding.apply {
                emptyResultLyt.beGone()
                rcRecent.beVisible()
                frAds.beVisible()

                recentAdapter?.updateItems(newItems)
                showBannerAdCallback?.invoke()
            }
        } else {
            binding.apply {
                emptyResultLyt.beVisible()
                rcRecent.beGone()
                frAds.beGone()
            }
        }
    }


    /**
     * Dispatches adapter clicks by ClickType, casting the clicked object to the type each branch
     * expects: ItemClassModel for HISTORY, CallRecentModel for CONTACT and SERVER. A mismatch
     * there would throw a ClassCastException.
     */
    private fun setAdapter() {
        recentAdapter = SearchNewAdapter(this@SearchNumberActivityNew) { obj, type ->
            Log.d("gahhh", "RecentCallsAdapter handleOnClicks: item:" + obj + "  type:" + type)
            when (type) {
                HISTORY -> {
                    val item = obj as ItemClassModel
                    val number = item.model?.phoneNumber.toString()
                    // History rows are opened with the default country from baseConfig, not the
                    // country picker, unlike moveToSearch.
                    val selectedCountryCode = this.baseConfig.defaultCountryISO

                    Log.d("devtesting11", "number : $number")
                    startActivity(
                        Intent(this, SearchResultNewActivity::class.java)
                            .putExtra("viewProfile_number", number)
                            .putExtra("viewProfile_iso2", selectedCountryCode)
                    )
                }

                CONTACT -> {
                    val item = obj as CallRecentModel
                    // Wraps the clicked row in a contact that holds a single phone number, so the
                    // details helper can look it up.
                    var myContact = MyContactModel(item.id, item.id, item.name,item.photoUri, arrayListOf(PhoneNumber("",0,"",item.phoneNumber,false)),arrayListOf(),arrayListOf())
                    NumberDetailsHelperNew.getInstance(this@SearchNumberActivityNew).getRecentDetailModelForContactNew(this@SearchNumberActivityNew,myContact,historyList, object : NumberDetailsHelperNew.NumberDetailObjectListener {
                        override fun onResult(recentDetailModel: MRecentDetailModel?) {
                            Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                            // When the helper finds no details model, the details screen is opened
                            // with the bare contact built above instead.
                            if (recentDetailModel!=null){
                                startActivity(Intent(this@SearchNumberActivityNew, ContactDetailsNewActivity::class.java).putExtra("Extra_RecentDetailModel", recentDetailModel))
                            }else{
                                startActivity(Intent(this@SearchNumberActivityNew, ContactDetailsNewActivity::class.java).putExtra("Extra_ContactModel", myContact))
                            }
                        }
                    })
                }

                SERVER -> {
                    val item = obj as CallRecentModel
                    moveToSearch(item.name)
                }
            }
        }
        binding.rcRecent.adapter = recentAdapter
    }

    /**
     * First runs checkIsValidNumber on the text with brackets removed. Then the raw input is
     * parsed with the country from countryIso, only to confirm it parses; the parsed parts are
     * just logged. On success it opens SearchResultNewActivity with the bracket-free text and the
     * country selected in the picker. A NumberParseException is logged and nothing opens.
     */
    private fun moveToSearch(number: String) {
        var hasSpecialChar = removeBrackets(number)
        if (checkIsValidNumber(hasSpecialChar)) {
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                val parsedNumber = phoneUtil.parse(number, countryIso.uppercase())
                val nationalNumber = parsedNumber.nationalNumber
                val countryCode = parsedNumber.countryCode
                Log.d(
                    "devtesting11",
                    "parsedNumber : $parsedNumber,  $nationalNumber,   $countryCode"
                )

                var spaceRemover = hasSpecialChar.replace(" ", "")

                val selectedCountryCode = binding.ccpcountryCodeTV.selectedCountryNameCode
                Log.d("devtesting11", "number : $spaceRemover")

                startActivity(
                    Intent(this, SearchResultNewActivity::class.java)
                        .putExtra("viewProfile_number", hasSpecialChar)
                        .putExtra("viewProfile_iso2", selectedCountryCode)
                )

            } catch (e: NumberParseException) {
                Log.d("devtesting11", "Unable to parse phoneNumber $e")
            }
        } else {
            this@SearchNumberActivityNew.showToast("Enter Valid Number")
        }

    }

    /**
     * Wires the buttons of both layouts. The search layout covers typing, clearing and submitting;
     * the result layout covers call, message, save, report and tag, which use values stored by
     * checkIncomingIntent and searchForNumber.
     */
    private fun handleClicks() {
        binding.apply {
            searchButton.setOnClickListener {
                if (etSearch.value.length > 0) {
                    moveToSearch(etSearch.value)
                } else {
                    this@SearchNumberActivityNew.showToast(
                        this@SearchNumberActivityNew.getString(R.string.enter_phone_number)
                    )
                }
            }

            cancelSearch.setOnClickListener {
                etSearch.text.clear()
            }
            crossBtnMain.setOnClickListener {
                onBackPressed()
            }

            // Each text change is sent to the view model, and the searchTextNew observer in
            // initViews reacts to it. So clearing the field through cancelSearch also restores the
            // history rows.
            etSearch.onTextChangeListener {
                if (it.isNotEmpty()) {
                    cancelSearch.beVisible()
                } else {
                    cancelSearch.beGone()
                }
                viewModel.setSearchTextVm(it)

            }

            // Returns from the result layout to the search layout and restores the white status
            // bar that searchForNumber replaced with the app color.
            ivBackSearch.setOnClickListener {
                searchResultLyt.beGone()
                searchLyt.beVisible()
                whiteStatusBar()
            }


        }

        suggestedNamesAdapter.setOnSuggestButtonClickListener { _, _ ->
            binding.rvSuggested.beGone()
        }

        binding.llCall.setOnClickListener {
            var spaceRemover = searchNumber.toString().replace(" ", "")
            startCallIntent(spaceRemover)
        }
        binding.llMsg.setOnClickListener {
            var spaceRemover = searchNumber.toString().replace(" ", "")
            launchSendSMSIntent(spaceRemover)
        }
        binding.llSave.setOnClickListener {
            val number = searchNumber.toString().replace(" ", "")
            // App-open resume ads are turned off before leaving for the contact editor; onResume
            // turns them back on if AppClass allows.
            AppOpenManager.getInstance().disableAppResume()
            launchAddNewContactIntent(number)
        }
        binding.llReport.setOnClickListener {
                // The report is sent only for a user with a positive server id; otherwise the tap
                // does nothing. A toast appears only when the response carries a non-empty success
                // message.
                if (this.baseConfig.userServerId > 0) {
                    reportSpamNumber(
                        this,
                        AddSpamModelNew(
                            this.baseConfig.userServerId,
                            number,iso2,
                            "Spam",
                            "",
                            ""
                        )
                    ) {
                        if (!it.successMessage.isNullOrEmpty()) {
                            this.toast(it.successMessage)
                        }
                    }
                }
            }

        binding.btnAddTag.setOnClickListener {
            // The target screen reads the number and country from static fields on
            // AddNewTagActivity rather than from intent extras, so they must be set before
            // startActivity.
            AddNewTagActivity.number=number
            AddNewTagActivity.iso2=iso2
            startActivity(Intent(this,AddNewTagActivity::class.java))
        }
    }

    /**
     * Removes one leading zero only: "0300123" becomes "300123" and "00923" becomes "0923". Any
     * other string is returned unchanged.
     */
    fun formatPhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.startsWith("0")) {
            phoneNumber.removePrefix("0")
        } else {
            phoneNumber
        }
    }

    /**
     * Sends the number, with its leading zero stripped, to the server. A null response or a false
     * status leaves this screen for ContactDetailsNewActivity. Otherwise it shows the result
     * layout filled from either the app-user record or the suggested-name results, and saves the
     * match into the searched-numbers table.
     */
    private fun searchForNumber(iso2: String, number: String) {
        val phoneNumber = formatPhoneNumber(number)
        this.number = phoneNumber; this.iso2 = iso2
        this.startLoading()

        RemoteDatabaseServer.searchNumberServer(
            this, SearchNumberModelNew(
                phoneNumber,
                iso2,
                true,
                this.baseConfig.userServerId
            )
        ) {

            Log.d("devtesting11", "response: " + it)
            Log.d(TAG, "searched nmber response: " + it)
            if (it == null) {
                this.stopLoading()
                updateNoResultLayout(phoneNumber, iso2)
                return@searchNumberServer
            }

            if (it.status == false) {
                this.stopLoading()
                updateNoResultLayout(phoneNumber, iso2)
                return@searchNumberServer
            } else {
                it.location_info?.let { info ->
                    val (network, country) = info.splitNetworkInfo()
                    Log.d(
                        "devtesting11",
                        "splitNetworkInfo: network:" + network + ", country:" + country
                    )

                    binding.tvNetworkSearch.setText(network.trim())
                    binding.tvLocationSearch.setText(country.trim())

                }


                this.stopLoading()
            }
            blueStatusBar()
            // Clears any earlier image so that the letter view, made visible next, shows until a
            // profile picture loads.
            binding.contactImage.setImageResource(0)
            binding.usernameLetterTv.beVisible()
            binding.searchResultLyt.beVisible()

            if (it.appUser == true) {
                it.user_result?.let { user ->
                    if (!user.profile_url.isNullOrEmpty()) {
                        binding.usernameLetterTv.beGone()
                        // Glide.with does not accept a destroyed activity, so the load is skipped
                        // if the server response arrives after the screen has closed.
                        if(!isDestroyed && !isFinishing) {
                            Glide.with(this)
                                .load(user.profile_url)
                                .into(binding.contactImage)

                            // Starts the fade-in one second after the load request: the image view
                            // is made visible when the animation starts, then its alpha goes to 1
                            // over 500 ms.
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.contactImage.animate()
                                    .withStartAction {
                                        binding.contactImage.beVisible()
                                    }
                                    .alpha(1f)
                                    .setDuration(500)
                            }, 1000)


                            binding.contactImage.setOnClickListener {
                                ViewUserImageDialogNew(this, user.profile_url) {

                                }


                            }
                        }
                    }
                }
            }

            // App users are shown from user_result, and their suggestions are listed whenever any
            // exist. For other numbers, nothing is filled in unless the results include suggested
            // names.
            if (it.appUser == true) {
                Log.d(TAG, "searched nmber response result is appuser: " + it.results)

                val user = it.user_result

                if (user != null) {
                    MyContactsHelperNew.getInstance(this).loadContactImageWithTextColor(
                        binding.contactImage,
                        binding.usernameLetterTv,
                        user.first_name.toString()
                    )

                    var userLetter = getDoubleNameLetter(user.first_name.toString().trim())
                    binding.usernameLetterTv.setText(userLetter)

                    binding.tvNameSearch.setText(user.first_name)
                    binding.tvNumberSearch.setText(user.mobile_number.toString())
                    binding.tvEmailSearch.setText(user.email)
                    binding.tvSpamReportedSearch.setText(user.spam_count.toString())

                    // Runs the database write on the IO dispatcher. insertOrIgnore keeps an
                    // already-saved entry in place, and the saved-history observer refreshes the
                    // list once the write lands.
                    CoroutineScope(Dispatchers.IO).launch {
                        this@SearchNumberActivityNew.getSearchedNumbersDB().insertOrIgnore(
                            SearchedNumberModel(
                                user.first_name.toString(),
                                user.mobile_number.toString(),
                                user.iso2.toString()
                            )
                        )
                    }

                }

                val result = it.results
                if (result != null) {
                    if (result.suggested_names.isNotEmpty()) {
                        suggestedNamesAdapter.setData(
                            this,
                            result.suggested_names,
                            phoneNumber,
                            iso2
                        )
                    }
                }

            } else {
                Log.d(TAG, "searched number response result is appuser: " + it.results)

                val result = it.results
                if (result != null) {
                    if (result.suggested_names.isNotEmpty()) {
                        MyContactsHelperNew.getInstance(this).loadContactImageWithTextColor(
                            binding.contactImage,
                            binding.usernameLetterTv,
                            result.filtered_contact_name
                        )

                        var userLetter = getDoubleNameLetter(result.filtered_contact_name.trim())
                        binding.usernameLetterTv.setText(userLetter)

                        binding.tvNameSearch.setText(result.filtered_contact_name)
                        // number here is the method parameter, so the number appears as passed in,
                        // with any leading zero, while the saved entry below uses the stripped
                        // form.
                        binding.tvNumberSearch.setText(number)
                        binding.tvSpamReportedSearch.setText(result.spam_check.toString())

                        suggestedNamesAdapter.setData(
                            this,
                            result.suggested_names,
                            phoneNumber,
                            iso2
                        )

                        CoroutineScope(Dispatchers.IO).launch {
                            this@SearchNumberActivityNew.getSearchedNumbersDB().insertOrIgnore(
                                SearchedNumberModel(
                                    result.filtered_contact_name,
                                    phoneNumber,
                                    iso2
                                )
                            )
                        }

                    }
                }
            }
        }


    }

 /**
  * Plain substring matching. A contact matches when any normalized number contains the word, or
  * when its name contains the word, the normalized word, or when the normalized name contains the
  * word. For example, "+92300" matches a contact whose number normalizes to "+923001234567".
  */
 private fun searchForContactsWithT9(word: String, callBack: (ArrayList<MyContactModel>) -> Unit) {
     Log.d("searchContactLog", "searchForContactsWithT9: word: $word")

     val searchedList = ArrayList<MyContactModel>()

     allContacts.forEach { contact ->
         // Check if the word matches any phone number
         val hasPhoneNumber = contact.phoneNumbers.any { phone ->
             phone.normalizedNumber.contains(word, ignoreCase = true)
         }

         // Check if the name contains the word directly or after normalization
         val nameMatches = contact.name.contains(word, ignoreCase = true) ||
                 contact.name.contains(word.normalizeString(), ignoreCase = true) ||
                 contact.name.normalizeString().contains(word, ignoreCase = true)

         // If the phone number or name matches, log and add the contact to the filtered list
         if (hasPhoneNumber || nameMatches) {
             Log.d("searchContactLog", "searchForContactsWithT9 matched contact: ${contact.name}")
             searchedList.add(contact)
         }
     }

     // sortBy is stable and false sorts before true, so names that start with the word come first
     // and every group keeps its contact order.
     searchedList.sortBy { !it.name.startsWith(word, ignoreCase = true) }

     callBack(searchedList)
 }


    /**
     * Filters the saved-history rows, not the call log, using the same name and number rules as
     * the contact search. Each match is re-wrapped as type 22, so the type 21 entry never passes
     * through as a header.
     */
    private fun searchInRecents(word: String, callBack: (ArrayList<ItemClassModel>) -> Unit) {
        Log.d("searchContactLog", "searchInRecents: word: $word")
        val searchedList = ArrayList<ItemClassModel>()

        historyToRecentList.forEach { itemClassModel ->
            val recentList = itemClassModel.model
            if (recentList != null) {
                // Check if the phone number or name contains the search word
                val phoneNumberMatches = recentList.phoneNumber.contains(word, ignoreCase = true)
                val nameMatches = recentList.name.contains(word, ignoreCase = true) ||
                        recentList.name.contains(word.normalizeString(), ignoreCase = true) ||
                        recentList.name.normalizeString().contains(word, ignoreCase = true)

                // If either phone number or name matches, add to searchedList
                if (phoneNumberMatches || nameMatches) {
                    Log.d("searchContactLog", "searchInRecents matched recent: ${recentList.name}")
                    searchedList.add(ItemClassModel(22,recentList, itemClassModel.requestModel, itemClassModel.nativeAd)) // Add to filtered list
                }
            }
        }

        // Sort the filtered results based on whether the name starts with the search word or not
        searchedList.sortBy { it.model?.name?.startsWith(word, ignoreCase = true) == false }

        // Return the filtered and sorted list via the callback
        callBack(searchedList)
    }


    /**
     * Used when the result layout opens: the app-color bar gets light icons because
     * isAppearanceLightStatusBars is false.
     */
    private fun blueStatusBar() {
        window.statusBarColor = resources.getColor(R.color.app_color)
        WindowInsetsControllerCompat(
            window, window.decorView
        ).isAppearanceLightStatusBars = false// set to false if you want white icons
    }

    private fun whiteStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars =
            true // set to false if you want white icons
    }


    /**
     * Shows the loading view and plays the "search_nmber_loading.json" animation on a loop until
     * stopLoading hides it. searchForNumber calls stopLoading only on the null and false-status
     * paths and after the location fields are set.
     */
    fun startLoading() {
        binding.loadingLyt.beVisible()
        binding.loadingLyt.setAnimation("search_nmber_loading.json")
        binding.loadingLyt.loop(true)
        binding.loadingLyt.playAnimation()
    }

    fun stopLoading() {
        binding.loadingLyt.beGone()
    }


    /**
     * Hands the number to ContactDetailsNewActivity through extras and the static
     * isComingFromOverlay flag, then finishes this screen. The view resets after finish still run,
     * because finish only schedules the close.
     */
    private fun updateNoResultLayout(incomingNumber: String, iso2: String) {
        val intent = Intent(this, ContactDetailsNewActivity::class.java)
        ContactDetailsNewActivity.isComingFromOverlay = true
        intent.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
        intent.putExtra("Extra_OverlayIncomingISo2", iso2)
        startActivity(intent)
        finish()
        binding.emptyResultLyt.beGone()
        binding.searchResultLyt.beGone()
        binding.searchLyt.beVisible()
    }

    /**
     * Every back action, including the close button, goes through the interstitial check; the
     * system back is performed only from the callback.
     */
    override fun onBackPressed() {
        showBackInterAd {
            super.onBackPressed()
        }
    }

    /**
     * The callback runs exactly once on each path: after the ad closes, when it fails to show,
     * when checkInterBackCounterFun refuses, or when no ready ad exists. The last path also sets
     * isShowInterBack back to true.
     */
    private fun showBackInterAd(callback: () -> Unit) {
        val isBackInterAvailable =
            backInterstitialAd != null && backInterstitialAd!!.isReady() && isShowInterBack

        if (isBackInterAvailable) {
            if (checkInterBackCounterFun()) {
                AperoAd.getInstance()
                    .forceShowInterstitial(
                        this@SearchNumberActivityNew,
                        backInterstitialAd,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                Log.i("InterBackAdss", "onNextAction: inter back")
                                callback.invoke()
                            }

                            override fun onAdFailedToShow(adError: ApAdError) {
                                super.onAdFailedToShow(adError)
                                Log.i("InterBackAdss", "onAdFailedToShow: inter back")
                                callback.invoke()
                            }
                        }, true
                    )
            } else {
                Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
                callback.invoke()
            }
        } else {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            isShowInterBack = true
            callback.invoke()
        }
    }


    companion object {
        /**
         * Static, so it holds the latest recents list from any instance and outlives this
         * activity.
         */
        var recentListSearch: ArrayList<ItemClassModel>? = null
    }


    /**
     * On a refresh request, it asks for the call-log permission and reloads recents only when the
     * permission is granted.
     */
    private val refreshItemsListener = object : RefreshItemsListener {
        override fun refreshItems(callback: (() -> Unit)?) {
            Log.d("checkRecentUpdate", "refreshItemsListener HistoryCallsFragment")
            this@SearchNumberActivityNew.handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it) {
                    viewModel.getRecentVm(true)
                }
            }
        }
    }
}
