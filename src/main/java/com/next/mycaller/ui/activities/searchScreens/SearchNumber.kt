/*
 * Looks up a phone number handed in by intent against the server and passes what it finds on to
 * another screen. On create, the activity reads a number and an ISO code from the intent. When
 * both are non-empty it calls searchForNumber, which drops one leading zero, keeps the formatted
 * number in fields that the report and tag buttons read, and sends the query. A missing or failed
 * response hands the number to ContactDetailsNewActivity. A successful one fills the views and,
 * one second later, saves app-user results to the search history database, opens
 * SearchResultNewActivity with the collected values as extras and finishes.
 */
package com.next.mycaller.ui.activities.searchScreens

import com.next.mycaller.ui.BaseClass

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.ProfileViewRequestNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComments
import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.databinding.ActivitySearchNumberBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.dialogsNew.ViewUserImageDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.SearchedNumberModel
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.ui.activities.others.AddNewTagActivity
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.adapters.SearchedHistoryNumberNewAdapter
import com.next.mycaller.ui.adapters.SuggestedNamesNewAdapter
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.getSearchedNumbersDB
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.launchAddNewContactIntent
import com.next.mycaller.utils.launchSendSMSIntent
import com.next.mycaller.data.serverSide.reportSpamNumber
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseClass::class)
class SearchNumber : Hilt_SearchNumber<ActivitySearchNumberBinding>() {
    /**
     * Overrides the base class tag and is used for this activity's search-response log lines.
     */
    override val TAG = "checknmberrr"
    /**
     * Raw extras from the intent, stored as received; the call, message and save buttons read
     * searchNumber, not the formatted number field.
     */
    private var searchNumber: String? = null
    private var searchIso2: String? = null

    /**
     * Formatted number and ISO code, set by searchForNumber; they stay empty strings until a
     * search has started, and the report and tag buttons send whatever they hold.
     */
    private var number = ""
    private var iso2 = ""
    private val profileViewModel: UserProfileViewModelNew by viewModels()
    private val viewModel: AppViewModelMainNew by viewModels()

    @Inject
    lateinit var suggestedNamesAdapter: SuggestedNamesNewAdapter

    @Inject
    lateinit var searchedNumbersAdapter: SearchedHistoryNumberNewAdapter

    private val recentsList = ArrayList<CallRecentModel>()
    private var isNumberValid = false
    private var searchedHistoryList = ArrayList<SearchedNumberModel>()


    override fun getViewBinding(): ActivitySearchNumberBinding {
        return ActivitySearchNumberBinding.inflate(layoutInflater)
    }


    /**
     * Starts on the search layout with the result and empty layouts hidden; checkIncomingIntent
     * may start a search before initViews attaches the suggestions adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.searchLyt.beVisible()
        binding.searchResultLyt.beGone()
        binding.emptyResultLyt.beGone()
        checkIncomingIntent()
        initViews()
        handleClicks()
    }

    /**
     * Picks the high-floor banner config only when both remote flags are true; otherwise it uses
     * the single-unit config and passes the banner_all flag for both of its booleans.
     */
    private fun initBannerAd(): BannerAdHelper {
        val ad_id = remoteConfig["banner_all_high"].asBoolean()
        val ad_main = remoteConfig["banner_all"].asBoolean()

        val bannerAdHelper: BannerAdHelper = if (ad_main && ad_id) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111" ,true,true)
            )
        } else
            BannerAdHelper(
            this,
            this,
                BannerAdConfig("ca-app-pub-0000000000000000/0000000000", ad_main,ad_main)
            )

       return bannerAdHelper
    }

    /**
     * The save button turns off app-open resume ads before leaving for the contact editor; this
     * turns them back on only when the app-level isAppOpenEnable flag is true.
     */
    override fun onResume() {
        super.onResume()
        if (AppClass.instance?.isAppOpenEnable==true) {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    /**
     * Reads each extra only when it is present, so a missing extra leaves the field null.
     */
    private fun checkIncomingIntent() {
        Log.d("searchtesting115", "intent: ${intent}")
        intent?.apply {
            if (hasExtra("viewProfile_number")) {
                searchNumber = intent?.getStringExtra("viewProfile_number")
            }

            if (hasExtra("viewProfile_iso2")) {
                searchIso2 = intent?.getStringExtra("viewProfile_iso2")
            }

            Log.d("searchtesting115", "nmber: $searchNumber")
            Log.d("searchtesting115", "iso2: $searchIso2")

            // A search runs only when both values are non-null and non-empty; otherwise the screen
            // stays on the idle search layout.
            if (searchNumber?.isEmpty() == false && searchIso2?.isEmpty() == false) {
                startLoading()
                Log.d("searchtesting115", "search number : $searchNumber")
                Log.d("searchtesting115", "search iso : $searchIso2")

                hideKeyboard()

                searchForNumber(
                    iso2 = searchIso2!!, number = searchNumber!!
                )
            }
        }
    }


    /**
     * The suggestions list scrolls vertically and the error text starts hidden.
     */
    private fun initViews() = binding.apply {
        rvSuggested.adapter = suggestedNamesAdapter
        rvSuggested.layoutManager = LinearLayoutManager(this@SearchNumber, LinearLayoutManager.VERTICAL, false)
        tvErrMsg.beGone()
    }

    private fun handleClicks() {
        binding.apply {
            // Back returns from the result layout to the search layout and switches to a white
            // status bar with dark icons.
            ivBackSearch.setOnClickListener {
                binding.searchResultLyt.beGone()
                binding.searchLyt.beVisible()
                whiteStatusBar()
            }

            // Tapping any suggestion button hides the whole suggestions list.
            suggestedNamesAdapter.setOnSuggestButtonClickListener { _, _ ->
                rvSuggested.beGone()
            }

            llCall.setOnClickListener {
                // The number has all spaces removed before dialing.
                val callingNumberWithoutSpaces: String = searchNumber.toString().replace(" ", "")
                startCallIntent(callingNumberWithoutSpaces)
            }

            llMsg.setOnClickListener {
                val msgNumberWithoutSpaces: String = searchNumber.toString().replace(" ", "")
                launchSendSMSIntent(msgNumberWithoutSpaces)
            }

            llSave.setOnClickListener {
                // Turns off app-open resume ads before the contact editor opens; onResume turns
                // them back on when the app flag allows.
                var saveNumber: String = searchNumber.toString().replace(" ", "")
                AppOpenManager.getInstance().disableAppResume()
                launchAddNewContactIntent(saveNumber)
            }
            llReport.setOnClickListener {
                // Reporting needs a logged-in server user id above zero; otherwise the tap does
                // nothing. The toast shows only for a non-empty success message.
                if (this@SearchNumber.baseConfig.userServerId > 0) {
                    reportSpamNumber(this@SearchNumber, AddSpamModelNew(this@SearchNumber.baseConfig.userServerId, number, iso2, "Spam" ,"","")) { response ->
                        if (!response.successMessage.isNullOrEmpty()) {
                            toast(response.successMessage)
                        }
                    }
                }
            }
            btnAddTag.setOnClickListener {
                // The target activity reads the number and ISO code from its own shared fields, so
                // they are set before it starts.
                AddNewTagActivity.number = number
                AddNewTagActivity.iso2 = iso2
                startActivity(Intent(this@SearchNumber, AddNewTagActivity::class.java))
            }
        }
    }

    /**
     * Removes one leading zero only, because removePrefix strips a single occurrence: "0301"
     * becomes "301", "00301" becomes "0301", and an empty string comes back unchanged.
     */
    fun formatPhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.startsWith("0")) {
            phoneNumber.removePrefix("0")
        } else {
            phoneNumber
        }
    }

    private fun searchForNumber(
        iso2: String, number: String
    ) {

        val phoneNumber = formatPhoneNumber(number)
        // Stores the formatted values so the report and add-tag buttons later use the same number
        // that was searched.
        this.number = phoneNumber; this.iso2 = iso2

        startLoading()
        // The trailing lambda gets the parsed response, or null when there is none.
        RemoteDatabaseServer.searchNumberServer(
            this@SearchNumber, SearchNumberModelNew(phoneNumber, iso2, true, this.baseConfig.userServerId)
        ) { snrmn ->
            var profileImageUrl: String? = null
            var isAppUser: Boolean? = null
            var userName: String? = null
            var userNumber: String? = null
            var networkName: String? = null
            var locationName: String? = null
            var emailAddress: String? = null
            var spamCount: String? = null
            var spamComments: SpamComments? = null
            var isoCode: String? = null
            Log.d("searchtesting11", "response: $snrmn")
            Log.d(TAG, "searched nmber response: $snrmn")
            // A null response and a false status are handled the same way: the number goes to the
            // contact details screen and this activity finishes.
            if (snrmn == null) {
                stopLoading()
                updateNoResultLayout(phoneNumber, iso2)
                return@searchNumberServer
            }

            if (!snrmn.status) {
                stopLoading()
                updateNoResultLayout(phoneNumber, iso2)
                return@searchNumberServer
            }

            // splitNetworkInfo returns a pair of network and country; both are trimmed before they
            // are shown and kept for the result screen.
            snrmn.location_info?.let { locationNwork ->
                val (s1, s2) = locationNwork.splitNetworkInfo()
                Log.d("searchtesting11", "splitNetworkInfo: network:" + s1 + ", country:" + s2)
                binding.tvNetworkSearch.text = s1.trim()
                networkName = s1.trim()
                binding.tvLocationSearch.text = s2.trim()
                locationName = s2.trim()
            }



            // For app users with a non-empty profile URL, Glide loads the image into the avatar,
            // which fades in after a one-second delay. A tap on it opens the full image dialog.
            // The image is skipped once the activity is finishing or destroyed.
            if (snrmn.appUser) {
                snrmn.user_result?.let { user ->
                    if (user.profile_url?.isNotEmpty() == true) {
                        profileImageUrl = user.profile_url
                        binding.usernameLetterTv.beGone()
                        if (!isDestroyed && !isFinishing) {
                            Glide.with(this@SearchNumber)
                                .load(user.profile_url)
                                .into(binding.contactImage)


                            Handler(Looper.getMainLooper())
                                .postDelayed({
                                    binding.contactImage.animate()
                                        .withStartAction {
                                            binding.contactImage.beVisible()
                                        }
                                        .alpha(1f)
                                        .setDuration(500)
                                }, 1000)

                            binding.contactImage.setOnClickListener {
                                ViewUserImageDialogNew(
                                    this@SearchNumber,
                                    user.profile_url
                                ) {}
                            }
                        }
                    }
                }
            }


            // This second app-user block fills the text fields. It is the only place isoCode is
            // set, so only app-user results are saved to search history.
            if (snrmn.appUser) {
                Log.d(TAG, "searched nmber response result is appuser: " + snrmn.appUser)
                snrmn.user_result?.let {
                    MyContactsHelperNew.getInstance(this).loadContactImageWithTextColor(binding.contactImage, binding.usernameLetterTv, it.first_name.toString())

                    binding.usernameLetterTv.text = this@SearchNumber.getDoubleNameLetter(it.first_name.toString().trim())
                    isoCode = it.iso2
                    binding.tvNameSearch.text = it.first_name
                    userName = it.first_name
                    binding.tvNumberSearch.text = it.mobile_number.toString()
                    userNumber = it.mobile_number.toString()
                    binding.tvEmailSearch.text = it.email
                    emailAddress = it.email
                    binding.tvSpamReportedSearch.text = it.spam_count.toString()
                    spamCount = it.spam_count.toString()
                    isAppUser = true


                    // A profile-view record is sent only for a logged-in user; its response is
                    // just logged.
                    if (this.baseConfig.userServerId > 0) {
                        val result = profileViewModel.viewProfileOfUserVm(ProfileViewRequestNew(this.baseConfig.userServerId, it.id))
                        result.observe(this@SearchNumber) { response ->
                            Log.d("profileViewResponse***", "searchForNumber: $response")
                        }
                    }
                }


                val results = snrmn.results
                // The suggestions adapter gets data only when the list is non-empty, so an empty
                // list leaves whatever it held before.
                if (results != null && results.suggested_names.isNotEmpty()) {
                    suggestedNamesAdapter.setData(this, results.suggested_names, phoneNumber, iso2)
                }
            } else {

                isAppUser = false
                Log.d(TAG, "searched number response result is appuser: " + snrmn.results)
                // For non-app users the number shown and forwarded is the function's number
                // parameter, which shadows the field, so it keeps any leading zero that
                // formatPhoneNumber removed.
                snrmn.results?.let {

                    MyContactsHelperNew.getInstance(this).loadContactImageWithTextColor(binding.contactImage, binding.usernameLetterTv, it.filtered_contact_name)

                    binding.usernameLetterTv.text = this@SearchNumber.getDoubleNameLetter(it.filtered_contact_name.toString().trim())
                    binding.tvNameSearch.text = it.filtered_contact_name
                    userName = it.filtered_contact_name
                    binding.tvNumberSearch.text = number
                    userNumber = number
                    binding.tvSpamReportedSearch.text = it.spam_check.toString()
                    spamCount = it.spam_check.toString()
                    if (it.suggested_names.isNotEmpty()) {

                        suggestedNamesAdapter.setData(this, it.suggested_names, phoneNumber, iso2)
                    }
                }
            }

            // Keeps the whole spam comments object for the result screen; count is read but not
            // used.
            snrmn.spamCommets?.let {
                val count = it.count
                spamComments = snrmn.spamCommets
            }

            // After one second the loader hides and the screen hands off. The history insert runs
            // on the IO dispatcher and skips the row when name, number or ISO code is null.
            // insertOrIgnore leaves an existing matching row in place.
            afterDelay(1000) {
                stopLoading()
                CoroutineScope(Dispatchers.IO).launch {
                    if (userName != null && userNumber != null && isoCode != null) {
                        this@SearchNumber.getSearchedNumbersDB().insertOrIgnore(
                            SearchedNumberModel(
                                userName!!, userNumber!!, isoCode!!
                            )
                        )
                    }
                }
                // Extras may be null, for example network and location when the response had no
                // location_info. This activity finishes right after starting the result screen.
                startActivity(Intent(this, SearchResultNewActivity::class.java).putExtra("isFormSearch", true)
                    .putExtra("userNameContactDetail", userName)
                    .putExtra("userNumberContactDetail", userNumber)
                    .putExtra("networkNameContactDetail", networkName)
                    .putExtra("locationNameContactDetail", locationName)
                    .putExtra("profileImageUrlContactDetail", profileImageUrl)
                    .putExtra("isAppUserContactDetail", isAppUser)
                    .putExtra("emailAddressContactDetail", emailAddress)
                    .putExtra("spamCountContactDetail", spamCount)
                    .putExtra("isoCodeContactDetail", isoCode)
                    .putExtra("spamCommentsContactDetail", spamComments)
                )
                finish()
            }


        }
    }

    /**
     * A false light-appearance flag gives light status bar icons on the app colour; whiteStatusBar
     * sets it true to get dark icons on white.
     */
    private fun blueStatusBar() {
        window.statusBarColor = this.resources.getColor(R.color.app_color)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    private fun whiteStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }


    /**
     * Loading is shown or hidden only by toggling the visibility of the loading layout.
     */
    fun startLoading() {
        binding.loadingLyt.beVisible()
    }

    fun stopLoading() {
        binding.loadingLyt.beGone()
    }


    /**
     * The static isComingFromOverlay flag is set before the activity starts so the target can read
     * it. finish does not stop this method, so the layout changes below still run on the finishing
     * activity.
     */
    private fun updateNoResultLayout(incomingNumber: String, iso2: String) {
        startActivity(Intent(this, ContactDetailsNewActivity::class.java).apply {
            ContactDetailsNewActivity.isComingFromOverlay = true
            putExtra("Extra_OverlayIncomingNumber", incomingNumber)
            putExtra("Extra_OverlayIncomingISo2", iso2)
        })
        finish()


        binding.emptyResultLyt.beGone()
        binding.searchResultLyt.beGone()
        binding.searchLyt.beVisible()
    }

    /**
     * Shows the empty-result panel as a server error with a looping animation and hides the
     * add-tag button. Retry goes back to the search layout, and Later closes the screen.
     */
    private fun updateServerErrorLayout() {
        with(binding) {
            emptyResultLyt.beVisible()
            tvNothingFound.text = getString(R.string.somwthing_went_wrong)
            btnAddNewTag.beGone()
            btnRetry.beVisible()
            serverErrorAnimation.apply {
                setAnimation("search_server_issue.json")
                loop(true)
                playAnimation()
                beVisible()
            }
            emptyResultAnimation.beInvisible()

            btnRetry.setOnClickListener {
                binding.emptyResultLyt.beGone()
                binding.searchResultLyt.beGone()
                binding.searchLyt.beVisible()

            }

            btnLater.setOnClickListener {
                finish()
            }
        }
    }


}
