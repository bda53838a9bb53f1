/*
 * Shows the lookup result for one phone number passed in the intent extras. onCreate reads the
 * number and its ISO2 code and shows a loading overlay. searchForNumber then strips a leading zero
 * and queries the server. Its callback fills the network and location fields, sends the response
 * to handleAppUserResponse or handleNonAppUserResponse (both end in showData), and lists up to
 * three spam comments. A second later it opens SearchBeforeResultActivity and saves the search on
 * an IO coroutine. The click handlers share searchNumber, searchIso2, userNamePrivate and
 * isAlreadySpamed, so they act on whatever the last search stored.
 */
package com.next.mycaller.ui.activities.searchScreens

import com.next.mycaller.ui.BaseClass

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComment
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelNew
import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.databinding.ActivitySearchResultNewBinding
import com.next.mycaller.databinding.CustomeMenuDetailsNewBinding
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
import com.next.mycaller.helpers.dialogsNew.NumberIdentificationDialogNew
import com.next.mycaller.helpers.dialogsNew.ReportSpamBottomSheetNew
import com.next.mycaller.helpers.dialogsNew.ViewUserImageDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.ui.activities.callsScreens.AllCommentsActivity
import com.next.mycaller.ui.activities.callsScreens.CallHistoryActivity
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.SingleCommentAdapter
import com.next.mycaller.ui.adapters.SingleContactCallHistoryNewAdapter
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.copyToClipboard
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getSpamByNumber
import com.next.mycaller.utils.getThreadId
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.launchSendSMSIntent
import com.next.mycaller.data.serverSide.reportSpamNumber
import com.next.mycaller.utils.shareTextIntent
import com.next.mycaller.utils.showToast
import com.next.mycaller.utils.toast
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshRecentCalls
import com.next.stats.mylib.charting.animation.Easing
import com.next.stats.mylib.charting.components.Legend
import com.next.stats.mylib.charting.data.Entry
import com.next.stats.mylib.charting.data.PieData
import com.next.stats.mylib.charting.data.PieDataSet
import com.next.stats.mylib.charting.data.PieEntry
import com.next.stats.mylib.charting.highlight.Highlight
import com.next.stats.mylib.charting.listener.OnChartValueSelectedListener
import com.next.stats.mylib.charting.utils.ColorTemplate
import com.next.stats.mylib.charting.utils.MPPointF
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A Hilt entry point whose generated base wraps BaseClass with this screen's view binding. It also
 * acts as the selection listener for chart1, which is why the two listener overrides sit at the
 * bottom.
 */
@AndroidEntryPoint(BaseClass::class)
class SearchResultNewActivity : Hilt_SearchResultNewActivity<ActivitySearchResultNewBinding>(), OnChartValueSelectedListener{

    /**
     * Set by showData only when the profile URL is non-empty. The contactImage click reads it to
     * open the image dialog, so while it is null a tap on the photo does nothing.
     */
    var profileImageUrlPrivate: String? = null
    /**
     * Holds the display name from the latest showData call. A successful spam report stores it in
     * SpamNumberModel, with "Unknown" used when it is null.
     */
    var userNamePrivate: String? = null
    var numberDetailHelper: NumberDetailsHelperNew? = null
    /**
     * Assigned in onCreate because the Activity Result API needs launchers to be registered before
     * the activity reaches STARTED. A RESULT_OK from the launched screen finishes this activity.
     */
    private lateinit var addContactLauncher: ActivityResultLauncher<Intent>
    /**
     * Read and reset only in onBackPressed. When it is true, Back reopens MainActivity instead of
     * popping this screen.
     */
    private var isComingFromNotification = false
    /**
     * Raw number from the "viewProfile_number" extra. The call, message, block and report handlers
     * normalize it. The name suggestion sends it unchanged.
     */
    private var searchNumber: String? = null
    private var searchIso2: String? = null
    /**
     * Becomes true in the fetch completion listener, whether the fetch succeeded or not. A second
     * onResume before that listener runs starts another fetch.
     */
    private var isRemoteConfigFetched = false
    private val viewModel: AppViewModelMainNew by viewModels()
    /**
     * Set to true as soon as any reportSpamNumber callback arrives, whether or not it succeeded.
     * After that, the report sheet only shows the number_spammed message and sends nothing.
     */
    private var isAlreadySpamed = false
    /**
     * Keeps the exact lambda this instance put into the companion field. onDestroy compares by
     * identity against it, so a newer instance's callback is left in place.
     */
    private var ownFinishCallback: (() -> Unit)? = null
    companion object{
        /**
         * Shared by all instances, and each onCreate overwrites it. Invoking it clears the field
         * and then finishes the activity that created it.
         */
        var finishCallbackResult: (() -> Unit)? = null


    }


    override fun getViewBinding(): ActivitySearchResultNewBinding {
        return ActivitySearchResultNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overlay goes up before the extras are read, so the result layout stays hidden until
        // stopLoading removes it.
        startLoading()

        hideNavigationBar()
        // The search starts here, before the click handlers are attached. Its result arrives
        // asynchronously, so the handlers exist by the time a response fills the screen.
        checkIncomingIntent()

        binding.tvFullName.isSelected= true
        // The lambda nulls the static field before calling finish, so a second invocation from
        // elsewhere finds null. `also` stores the same object for the identity check in onDestroy.
        finishCallbackResult = {
            finishCallbackResult = null
            finish()
        }.also { ownFinishCallback = it }


        // The banner is requested only when consent has been obtained. The opposite check below
        // hides the ad container.
        if (AdsConsentManager.getConsentResult(this)){
            loadBannerAd()
        }


        // The callback only reacts to RESULT_OK. A cancelled result leaves this screen open.
        addContactLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }


        if (!AdsConsentManager.getConsentResult(this)) {
            binding.frAds.beGone()
        }


        // NumberDetailsHelperNew.getInstance supplies the helper stored in numberDetailHelper.
        numberDetailHelper = NumberDetailsHelperNew.getInstance(this)




        handleClicks()

    }

    /**
     * Both extras must be non-empty before a search runs. If either is missing or blank, nothing
     * is requested and no later step hides the overlay from onCreate.
     */
    private fun checkIncomingIntent() {
        Log.d("intentTesting115", "intent: ${intent}")

        intent?.let { intent ->
            if (intent.hasExtra("viewProfile_number")) {
                searchNumber = getIntent().getStringExtra("viewProfile_number")
            }
            if (intent.hasExtra("viewProfile_iso2")) {
                searchIso2 = getIntent().getStringExtra("viewProfile_iso2")
            }
            Log.d("searchResult***","nmber: $searchNumber")
            Log.d("searchResult***","iso2: $searchIso2")

            if (!searchNumber.isNullOrEmpty() && !searchIso2.isNullOrEmpty()) {
                startLoading()
                Log.d("searchResult***","search number : $searchNumber")
                Log.d("searchResult***","search iso : $searchIso2")

                hideKeyboard()
                // The null and empty check just above makes both `!!` assertions hold at this
                // point.
                searchForNumber(searchIso2!!, searchNumber!!)
            }
        }
    }


    /**
     * Puts the raw extra number, not the zero-stripped one, on the overlay. It then starts an
     * endless linear 0→100 progress sweep that restarts every 2000 ms. Each call builds and starts
     * a new animator.
     */
    private fun startLoading() {
        binding.tvNumberLoading.text = getIntent().getStringExtra("viewProfile_number")

        binding.loadingLyt.beVisible()
        val animator = ObjectAnimator.ofInt(binding.progressBar4, "progress", 0, 100)
        animator.duration = 2000

        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.interpolator = LinearInterpolator()

        animator.start()
    }


    /**
     * Opens SearchBeforeResultActivity with the name and number as extras. The overlay is hidden
     * 500 ms later, so the new screen is already on top when the overlay disappears behind it.
     */
    private fun stopLoading(name: String, number: String) {
        startActivity(
            Intent(
                this,
                SearchBeforeResultActivity::class.java
            ).putExtra("name", name)
                .putExtra("number", number)
        )
        afterDelay(500) {
            binding.loadingLyt.beGone()

        }

    }

    // Drops a leading "0" from the number
    private fun formatPhoneNumber(phoneNumber: String): String {
        // removePrefix strips one zero only. "0301555" becomes "301555", "00123" becomes "0123",
        // and "301555" comes back unchanged.
        return if (phoneNumber.startsWith("0")) {
            phoneNumber.removePrefix("0")
        } else {
            phoneNumber
        }
    }
    /**
     * The same zero-stripped number goes to the server, to the failure screens, to stopLoading and
     * to the save step. The original number is used only for matching non-app-user results.
     */
    private fun searchForNumber(searchIso2: String, searchNumber: String) {
        Log.e("searchResult***", "search-> $searchNumber, $searchIso2, true, ${this.baseConfig.userServerId}, ")


        val formatedNumber = formatPhoneNumber(searchNumber)
        startLoading()

        // The request carries the stripped number, the ISO2 code, a true flag and the local user's
        // server id. Everything below runs in the server callback.
        RemoteDatabaseServer.searchNumberServer(this, SearchNumberModelNew(formatedNumber,searchIso2,true,this.baseConfig.userServerId,)) {searchedResponse ->

            if (searchedResponse == null) {
                Log.e("searchResult***", "searchForNumber: Response is null.")
                stopLoading("Unknown", formatedNumber)
                showData("Unknown",formatedNumber,"",false, false, "","",searchIso2)

                return@searchNumberServer
            }


            // A response with status false takes the same "Unknown" path as a null response.
            if (!searchedResponse.status) {
                Log.e(
                    "searchResult***",
                    "searchForNumber: Search unsuccessful. Message: searchedResponse.status = false"
                )
                stopLoading("Unknown", formatedNumber)
                showData("Unknown",formatedNumber,"",false, false, "","",searchIso2)
                return@searchNumberServer
            }


            // splitNetworkInfo yields a pair: part one goes to the carrier field and part two to
            // the location field, both trimmed. If location_info is null, or the split gives null,
            // both views are hidden.
            searchedResponse.location_info?.splitNetworkInfo()?.let { (part1, part2) ->
                binding.tvTelecomCompany.text = part1.trim()
                binding.tvLocation.text = part2.trim()
            } ?: run {

                binding.tvTelecomCompany.beGone()
                binding.tvLocation.beGone()
            }

            // The appUser flag decides whose data is shown. App users show their own profile
            // number and ISO2. Others show the searched number with the result name.
            if (searchedResponse.appUser) {
                handleAppUserResponse(searchedResponse)


            } else {
                handleNonAppUserResponse(searchedResponse, formatedNumber, searchIso2,searchNumber)
            }


            // When spamCommets is null, the comment views keep their layout state. When count is
            // zero, all three comment views are hidden.
            searchedResponse.spamCommets?.let {

                if (it.count > 0) {
                    Log.d("searchResult***","searchForNumber: Spam comments found. Count: ${it.count}")

                    // Example: count 5 with 5 items makes "View all" visible, shows 3 rows and
                    // sets the heading to "5 comments". count 1 uses the singular string instead.
                    // The heading uses the server's count, not the list size.
                    if (it.data.isNotEmpty()) {
                        if (it.data.size > 3) {
                            binding.viewAllComments.beVisible()
                            binding.viewAllComments.setOnClickListener {
                                startActivity(
                                    Intent(this, AllCommentsActivity::class.java).putExtra(
                                        "Extra_CommentsModel",
                                        searchedResponse.spamCommets
                                    )
                                )
                            }

                        }
                        binding.commentHeading.beVisible()
                        binding.cvComments.beVisible()


                        if (it.count == 1) {
                            binding.commentsCountHeading.text =
                                it.count.toString() + " " + this.getString(R.string.comment)
                        } else {
                            binding.commentsCountHeading.text =
                                it.count.toString() + " " + this.getString(R.string.comments)
                        }

                        // subList returns a view into the response list. Copying it into a new
                        // ArrayList gives the adapter its own list of at most three items.
                        val limitedList = it.data.subList(0, minOf(3, it.data.size))
                        val tempList = ArrayList<SpamComment>().apply { addAll(limitedList) }

                        binding.rcvComments.layoutManager = LinearLayoutManager(this)
                        var adapter = SingleCommentAdapter(this)
                        binding.rcvComments.adapter = adapter

                        if (tempList.isNotEmpty()) {
                            adapter.setData(tempList)
                        }
                    }
                } else {
                    binding.commentHeading.beGone()
                    binding.cvComments.beGone()
                    binding.viewAllComments.beGone()
                }
            }

            // The one-second wait lets the filled profile sit behind the overlay before the next
            // screen opens. The name comes from user_result (first and last name joined, skipping
            // nulls, so "Ann" plus null gives "Ann"), else results.filtered_contact_name, else
            // "Unknown".
            afterDelay(1000) {
                val userResult = searchedResponse.user_result
                val userNamePrivate = if (userResult != null) {
                    listOfNotNull(userResult.first_name, userResult.last_name).joinToString(" ")
                } else if (searchedResponse.results != null) {
                    searchedResponse.results?.filtered_contact_name
                } else {
                    "Unknown"
                }

                stopLoading(userNamePrivate ?: "Unknown", formatedNumber)
                // The save is launched after stopLoading has started the next activity, so storing
                // the search does not hold up navigation.
                saveToDatabaseIfValid(searchedResponse,formatedNumber,searchIso2)

            }

        }
    }



    /**
     * Takes the number and ISO2 from the user's profile, not from the search. The spam count is
     * sent as the additional info text. If user_result is null, this only logs, and the overlay
     * path still runs later.
     */
    private fun handleAppUserResponse(searchedResponse: SearchedNumberResponseModelNew) {
        val userResults = searchedResponse.user_result


        userResults?.let {user ->
            val profileImageUrl = user.profile_url ?: ""
            val userName = listOfNotNull(user.first_name, user.last_name).joinToString(" ")
            val contactNumber = user.mobile_number.toString()
            val email = user.email ?: ""
            val addInfo = user.spam_count.toString()
            val iso2 = user.iso2.toString()

            showData(userName, contactNumber, profileImageUrl, true, false, email, addInfo, iso2)
        } ?: run {
            Log.w(TAG, "handleAppUserResponse: App user results are null.")
        }
    }


    /**
     * Passes isResult as true, which makes verifiedText visible. spam_check is converted to text
     * for the spam counter. A null results field only logs.
     */
    private fun handleNonAppUserResponse(searchedResponse: SearchedNumberResponseModelNew, formattedNumber: String, searchIso2: String, searchNumber: String) {
        val results = searchedResponse.results

        results?.let {result ->

            showData(result.filtered_contact_name, formattedNumber, "", false, true, "", result.spam_check.toString(), searchIso2)
        } ?: run {
            Log.w(TAG, "handleNonAppUserResponse: Results are null.")
        }
    }

    /**
     * CoroutineScope(Dispatchers.IO) is not tied to the activity lifecycle. The save keeps running
     * off the main thread even after this screen finishes.
     */
    private fun saveToDatabaseIfValid(searchedResponse: SearchedNumberResponseModelNew, formattedNumber: String, searchIso2: String) {
        CoroutineScope(Dispatchers.IO).launch {
            saveSearchedNumber(searchedResponse, formattedNumber, searchIso2)
        }
    }

    /**
     * Fills every profile view from its arguments. It also derives call history, local spam and
     * block state from the number. It runs for both server outcomes and for the failure paths.
     */
    private fun showData(userNameIntent: String?, userNumberIntent: String, profileImageUrlIntent: String?, isAppUserIntent: Boolean, isResultIntent: Boolean, emailAddressIntent: String, spamCountIntent: String, isoCodeIntent: String) {
        Log.d(
            "searchResult***",
            "showData: "
                    + userNameIntent + ", "
                    + userNumberIntent + " "
                    + profileImageUrlIntent + " "
                    + isAppUserIntent + " "
                    + emailAddressIntent + " "
                    + spamCountIntent + " "
                    + isoCodeIntent + " "
        )

        // Call history comes from the static recentListSearch list held by
        // SearchNumberActivityNew, matched by substring. If no item matches, both history views
        // are hidden.
        if (userNumberIntent.isNotEmpty()) {

            searchByPhoneNumber(
                userNumberIntent,
                SearchNumberActivityNew.recentListSearch
            )?.let { item ->

                val recentsList: ArrayList<CallRecentModel>? = item.model?.mRecentDetailModel?.countTotalCalls
                Log.d("search**", "recentsList..." + recentsList?.size)

                if (!recentsList.isNullOrEmpty()) {
                    binding.tvCallHistory.beVisible()
                    binding.cvCallHistory.beVisible()
                    // The full-history link appears only when there are more than four calls. The
                    // card shows at most the first four.
                    if (recentsList.size > 4) {
                        binding.clRecentDetail.beVisible()
                        binding.clRecentDetail.setOnClickListener {

                            if (item.model?.mRecentDetailModel == null) {
                                toast(getString(R.string.no_recent_record_to_show))
                                binding.clRecentDetail.isClickable = false
                            } else {
                                startActivity(Intent(this, CallHistoryActivity::class.java)
                                    .putExtra("Extra_RecentDetailModel", item.model?.mRecentDetailModel))
                            }
                        }
                    }

                } else {
                    binding.tvCallHistory.beGone()
                    binding.cvCallHistory.beGone()
                }
                // When recentsList is null, limitedList is null too. tempList then stays empty and
                // the new adapter gets no data.
                val limitedList = recentsList?.subList(0, minOf(4, recentsList.size))

                val tempList = ArrayList<CallRecentModel>().apply {
                    if (limitedList != null) {
                        addAll(limitedList)
                    }
                }
                binding.rcvCallHistory.layoutManager = LinearLayoutManager(this)
                val adapter = SingleContactCallHistoryNewAdapter(this)
                binding.rcvCallHistory.adapter = adapter

                if (tempList.isNotEmpty()) {
                    adapter.setData(tempList)
                }


            } ?: run {
                binding.tvCallHistory.beGone()
                binding.cvCallHistory.beGone()

            }

        }

        userNamePrivate = userNameIntent

        binding.tvFullName.text = userNameIntent
        binding.tvNumber.text = userNumberIntent
        // Builds text such as "3 people report this number" from the count string and a resource
        // string. An empty count gives a text that starts with a space.
        binding.tvSpamCounter.text = spamCountIntent + " " + this.getString(R.string.people_report_this_number)
        binding.tvEmail.text = emailAddressIntent
        binding.ivAppUser.beVisibleIf(isAppUserIntent)


        // A non-empty URL is loaded with Glide and remembered for the full-size image dialog.
        // Otherwise the default profile drawable is loaded and the stored URL is left as it was.
        if (!profileImageUrlIntent.isNullOrEmpty()) {

            Glide.with(this).load(profileImageUrlIntent).into(binding.contactImage)
            profileImageUrlPrivate = profileImageUrlIntent


        } else {
            Glide.with(this).load(R.drawable.new_ic_profile_image_new).into(binding.contactImage)

        }

        // The placeholder, the chart card and the lookup prompt are hidden on every call, so a
        // result screen never shows them.
        binding.tvPlacholder.beGone()
        binding.cvChart.beGone()
        binding.clLookUp.beGone()


        if (!emailAddressIntent.isNullOrEmpty()) {
            binding.emailCard.beVisible()

        }

        // These cards are only ever made visible here. An empty email or spam count leaves them in
        // their layout default.
        if (!spamCountIntent.isNullOrEmpty()) {
            binding.clSpamCounter.beVisible()

        }

        if (isResultIntent) {
            binding.verifiedText.beVisible()
        } else {
            binding.verifiedText.beGone()
        }

        // App users cannot get a name suggestion, so both suggestion entry points are hidden for
        // them.
        if (isAppUserIntent) {
            binding.imvEditName.beGone()
            binding.suggestNameCard.beGone()
        } else {
            binding.imvEditName.beVisible()
            binding.suggestNameCard.beVisible()
        }

        // The local spam record is looked up by the normalized number. It counts as a match only
        // if its stored normalized number contains the raw number. A missing record gives null,
        // which takes the not-spam branch.
        val isSpamFound = getSpamByNumber(userNumberIntent.normalizePhoneNumber().toString())?.normalize_Number
            ?.contains(userNumberIntent)
        if (isSpamFound == true) {
            binding.spamLytGrp.beGone()
            binding.spamDoneLyt.beVisible()
            binding.spamIMg.beGone()
            binding.spamTagLayout.beVisible()
        } else {
            binding.spamLytGrp.beVisible()
            binding.spamDoneLyt.beGone()
            binding.spamIMg.beVisible()
            binding.spamTagLayout.beGone()
        }

        // A locally blocked number gets the blocked avatar and the "unblock" label. The block
        // image is hidden, and handleBlockingNumber's unblock branch relies on this state.
        if (this.isNumberBlocked(userNumberIntent)) {
            binding.contactImage.setImageResource(R.drawable.new_blocked_icon_profile)

            binding.tvBlock.text =getString(R.string.unblock_this_caller)

            binding.blockImg.beGone()
        }

    }

    /**
     * Remote config is fetched on resume, but loadBannerAd already ran in onCreate. The banner
     * therefore reads whichever values were active before this fetch.
     */
    override fun onResume() {
        super.onResume()

        if (!isRemoteConfigFetched) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                isRemoteConfigFetched = true
                if (task.isSuccessful) {
                    Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                } else {
                    Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")

                }
            }
        }

        // App-open resume ads are enabled again only when AppClass.instance exists and its
        // isAppOpenEnable flag is true.
        val instance = AppClass.instance
        instance?.let {
            if (it.isAppOpenEnable == true) {
                AppOpenManager.getInstance().enableAppResume()
            }
        }


    }

    /**
     * Builds the helper, binds it to frAds, requests an ad and attaches a callback that overrides
     * nothing.
     */
    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {})
    }

    /**
     * When banner_all and banner_all_high are both true, a high-floor config with two unit ids is
     * used. Otherwise a plain config is used, with banner_all passed for both of its flags, so a
     * false banner_all disables it.
     */
    private fun initBannerAd(): BannerAdHelper {
        var adsId = "ca-app-pub-0000000000000000/0000000000"
        var  nativeAdMultipy = "ca-app-pub-0000000000000000/1111111111"

        val isHighFloor = remoteConfig["banner_all_high"].asBoolean()
        val isOnConfEnable = remoteConfig["banner_all"].asBoolean()

        return if (isOnConfEnable && isHighFloor) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    adsId,
                    nativeAdMultipy,
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(this,
                this,
                BannerAdConfig(
                    adsId,
                    isOnConfEnable,
                    isOnConfEnable
                )
            )
        }
    }

    /**
     * Example: instance A starts and sets the field, then instance B replaces it. When A is
     * destroyed, the identity check fails and B's callback stays. Only the instance that set the
     * current value clears it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (finishCallbackResult === ownFinishCallback) finishCallbackResult = null
    }

    /**
     * With the flag set, Back opens MainActivity with reorder and single-top flags and then
     * finishes this screen. Otherwise the normal back behaviour runs.
     */
    override fun onBackPressed() {
        if (isComingFromNotification) {
            isComingFromNotification = false
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The full-image dialog opens only after showData has stored a non-empty profile URL.
        binding.contactImage.setOnClickListener{
            profileImageUrlPrivate?.let {
                    url ->
                ViewUserImageDialogNew(this, url) {}
            }
        }

        binding.ivPremium.setOnClickListener {
        }

        // Calling and messaging use the normalized searched number. If searchNumber is null, or
        // normalizing gives null, the tap does nothing.
        binding.llCall.setOnClickListener {
            searchNumber?.normalizePhoneNumber()?.let { normalizedNumber ->
                startCallIntent(normalizedNumber)
            }
        }

        binding.llMsg.setOnClickListener {

            searchNumber?.normalizePhoneNumber()?.let { normalizedNumber ->
                launchSendSMSIntent(
                    normalizedNumber
                )
            }
        }


        // Users who are not logged in are sent to EnterNumberNewActivity. A number that is null or
        // empty after normalizing shows an error toast. Only then does blocking or unblocking run.
        binding.clBlock.setOnClickListener {


            if (!this.baseConfig.isLoggedIn) {
                startActivity(
                    Intent(
                        this,
                        EnterNumberNewActivity::class.java
                    )
                )

                return@setOnClickListener
            }

            val normalizedNumber = searchNumber?.normalizePhoneNumber()

            if (normalizedNumber.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }

            handleBlockingNumber(normalizedNumber)
        }

        binding.tvReportSpam.setOnClickListener {

            if (!this.baseConfig.isLoggedIn) {
                startActivity(
                    Intent(
                        this,
                        EnterNumberNewActivity::class.java
                    )
                )

                return@setOnClickListener
            }

            val normalizedNumber = searchNumber?.normalizePhoneNumber()

            if (normalizedNumber.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }

            // The sheet opens with the displayed name and false as its second argument. The block
            // flow passes true. Its callback supplies the category, the suggested name and the
            // comment.
            ReportSpamBottomSheetNew.newInstance(binding.tvFullName.text.toString(),false) { category, suggestedName , commentMessage ->

                if (!isAlreadySpamed) {
                    // A server id above zero counts as logged in for the report. Zero or a
                    // negative id shows the log-in toast instead.
                    if (this.baseConfig.userServerId > 0) {
                        searchNumber?.normalizePhoneNumber()
                            ?.let { phoneNumber ->
                                val userNumber = try {
                                    // The normalized number is parsed with the device country ISO,
                                    // in upper case, as the default region. If parsing fails,
                                    // nothing is reported, but the refresh calls below still run.
                                    PhoneNumberUtil.getInstance()
                                        .parse(
                                            phoneNumber,
                                            this.countryIso
                                                .uppercase()
                                        )
                                } catch (e: NumberParseException) {
                                    null
                                } ?: return@let

                                // The numeric country code from the parsed number is mapped to an
                                // ISO2 code by AppClass. A null or empty result, or a missing
                                // AppClass instance, skips the report.
                                val iso2 =
                                    AppClass.instance?.getISO2FromCountryCode(
                                        userNumber.countryCode
                                    )

                                if (userNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()
                                ) {
                                    // This path sends the literal "Spam" as the name field
                                    // together with the comment and category. The block path sends
                                    // the user's suggested name in that field.
                                    reportSpamNumber(
                                        this@SearchResultNewActivity,
                                        AddSpamModelNew(
                                            this.baseConfig.userServerId,
                                            userNumber.nationalNumber.toString(),
                                            iso2,
                                            "Spam",
                                            commentMessage,
                                            category
                                        )
                                    ) {
                                        // Set before success is checked, so even a failed report
                                        // blocks further reports from this sheet for the life of
                                        // this screen.
                                        isAlreadySpamed = true
                                        if (!it.successMessage.isNullOrEmpty()) {
                                            this@SearchResultNewActivity.showToast(this.getString(R.string.add_successfully))
                                            binding.spamLytGrp.beGone()
                                            binding.spamDoneLyt.beVisible()
                                            binding.spamIMg.beGone()
                                            binding.spamTagLayout.beVisible()

                                            // On success the number is also stored in the local
                                            // spam list, with the last shown name and its message
                                            // thread id.
                                            this@SearchResultNewActivity.addToSpamNumbers(
                                                SpamNumberModel(userNamePrivate ?:"Unknown", phoneNumber, getThreadId(phoneNumber))
                                            )

                                        } else {
                                            this@SearchResultNewActivity.showToast(this.getString(R.string.error_while_adding_to_spam))
                                        }
                                    }
                                }
                            }
                        // These refreshes run right after reportSpamNumber is called, in the same
                        // block. They do not wait for its callback.
                        refreshRecentCalls()
                        refreshBlockedNumbers()
                    } else {
                        toast("Log in first to report spam!")
                    }
                } else {
                    toast(getString(R.string.number_spammed))
                    binding.spamLytGrp.beInvisible()
                    binding.spamDoneLyt.beVisible()
                    binding.spamIMg.beGone()
                }

            }.show(supportFragmentManager, "spamBottomSheet")
        }

        // Tapping the "spammed" state calls removeBlockedNumber on an IO coroutine. The spam
        // controls are restored at once, without waiting for that call. isAlreadySpamed is left
        // unchanged.
        binding.spamDoneLyt.setOnClickListener {
            val normalizedNumber = searchNumber?.normalizePhoneNumber()

            normalizedNumber?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    removeBlockedNumber(normalizedNumber)

                }
            }

            binding.spamLytGrp.beVisible()
            binding.spamDoneLyt.beGone()
            binding.spamIMg.beVisible()
            binding.spamTagLayout.beGone()

        }

        // The suggest card, the edit icon and the lookup prompt all share the same login check and
        // then open the same suggestion dialog.
        binding.suggestNameCard.setOnClickListener {
            if (!this.baseConfig.isLoggedIn) {
                startActivity(
                    Intent(
                        this,
                        EnterNumberNewActivity::class.java
                    )
                )

                return@setOnClickListener
            }
            suggestNameDialog()
        }

        binding.imvEditName.setOnClickListener {

            if (!this.baseConfig.isLoggedIn) {
                startActivity(
                    Intent(
                        this,
                        EnterNumberNewActivity::class.java
                    )
                )

                return@setOnClickListener
            }
            suggestNameDialog()
        }

        binding.clLookUp.setOnClickListener {
            if (!this.baseConfig.isLoggedIn) {
                startActivity(
                    Intent(
                        this,
                        EnterNumberNewActivity::class.java
                    )
                )

                return@setOnClickListener
            }
            suggestNameDialog()
        }
    }

    /**
     * Returns the first item whose model phone number contains the given text, or null. Because it
     * matches a substring, "3001234567" matches a stored "+923001234567". A null list also gives
     * null.
     */
    fun searchByPhoneNumber(phoneNumber: String, recentListSearch: ArrayList<ItemClassModel>?): ItemClassModel? {
        Log.d("search**", "searchByPhoneNumber..." + recentListSearch?.size)

        return recentListSearch?.find {
            Log.d("search**", "searchByPhoneNumber: " + it.model?.phoneNumber)
            it.model?.phoneNumber?.contains(phoneNumber) == true
        }?.also {
            Log.d("search**", "searchByPhoneNumber: true")
        }
    }



    /**
     * The suggestion is sent with the raw searchNumber, not the zero-stripped one. It needs a
     * positive server id and non-empty searched values. Only a status-true reply renames the
     * profile, but any non-null reply hides clLookUp.
     */
    private fun suggestNameDialog() {
        NumberIdentificationDialogNew(this) { name ->
            if (this.baseConfig.userServerId > 0) {
                if (searchNumber != null  && searchNumber!!.length > 0
                    && searchIso2 != null  && searchIso2!!.length > 0
                ) {
                    RemoteDatabaseServer.addNumberSuggestionServer(this, SuggestionModelNew(this.baseConfig.userServerId, searchNumber!!, searchIso2!!, name)){
                            response ->
                        Log.d("clSuggestName", "response: $response")
                        if (response == null) {
                            toast(getString(R.string.somwthing_went_wrong))
                            return@addNumberSuggestionServer
                        }
                        if (response.status) {
                            binding.tvFullName.text = name
                            toast(response.successMessage)
                        }

                        binding.clLookUp.beGone()
                    }

                } else toast(getString(R.string.somwthing_went_wrong))

            } else {
                toast("Log in first!")
            }
        }
    }


    /**
     * The true argument makes the popup focusable, so it takes touches and closes on an outside
     * tap. The transparent background keeps the custom layout's own look. Both menu items act on
     * the normalized number and then close the popup.
     */
    private fun showPopupMenu(view: View) {
        val popupBinding = CustomeMenuDetailsNewBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 10f
        }

        popupWindow.showAsDropDown(view, 0, 0)

        popupBinding.menuCopyNumber.setOnClickListener {
            searchNumber?.normalizePhoneNumber()?.let { normalizedNumber ->
                copyToClipboard(normalizedNumber)
            }
            popupWindow.dismiss()
        }

        popupBinding.menuShare.setOnClickListener {
            searchNumber?.normalizePhoneNumber()?.let { normalizedNumber ->
                shareTextIntent(normalizedNumber)
            }

            popupWindow.dismiss()
        }
    }

    /**
     * If the number is not blocked, the sheet collects report details. If it is blocked, the
     * number is unblocked in the background and the block views are then reset.
     */
    private fun handleBlockingNumber(phoneNumber: String) {

        if (!isNumberBlocked(phoneNumber)) {

            ReportSpamBottomSheetNew.newInstance(binding.tvFullName.text.toString(), true) { category, suggestedName , commentMessage  ->
                addBlockedNumber(phoneNumber.normalizePhoneNumber(), )

                val userNumber = try {
                    PhoneNumberUtil.getInstance().parse(phoneNumber, this.countryIso.uppercase())
                } catch (e: NumberParseException) {
                    null
                } ?: return@newInstance
                val iso2 = AppClass.instance?.getISO2FromCountryCode(userNumber.countryCode)

                if (userNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                    reportSpamNumber(this,  AddSpamModelNew(
                            this.baseConfig.userServerId,
                            userNumber.nationalNumber.toString(),
                            iso2,
                            suggestedName,
                            commentMessage,
                            category
                        )
                    ) {
                        // On a successful report the profile switches to the blocked avatar and
                        // the unblock label. The blocked-number and message lists are then
                        // reloaded.
                        isAlreadySpamed = true
                        if (!it.successMessage.isNullOrEmpty()) {

                            binding.contactImage.setImageResource(R.drawable.new_blocked_icon_profile)

                            binding.tvBlock.text =getString(R.string.unblock_this_caller)

                            binding.blockImg.beGone()

                            refreshBlockedNumbers()
                            refreshMessages()
                        } else {

                            showToast(this.getString(R.string.error_while_adding_to_spam))

                        }
                    }
                }
            }.show(supportFragmentManager,"spamBottomSheet")

        } else {
            // invokeOnCompletion can run on the IO thread that finished the job. Launching on
            // Dispatchers.Main puts showBlockedNumberState on the UI thread.
            CoroutineScope(Dispatchers.IO).launch {
                this@SearchResultNewActivity.deleteBlockedNumber(phoneNumber.normalizePhoneNumber())

            }.invokeOnCompletion { completion ->
                CoroutineScope(Dispatchers.Main).launch {
                    showBlockedNumberState()

                }
            }
        }
    }

    /**
     * Configures chart1 as a donut with a hole at 50 percent radius, tap highlighting, rotation
     * and a 1400 ms entry animation. The legend is drawn inside the chart, vertically on the
     * right, and the 70-unit right offset leaves room for it.
     */
    private fun initChartViews() {
        val fontRegular = ResourcesCompat.getFont(this, R.font.switzer_regular)
        val fontMedium = ResourcesCompat.getFont(this, R.font.switzer_medium)

        binding.chart1.description.isEnabled = false
        binding.chart1.setExtraOffsets(5F, 10F, 70F, 5F)
        binding.chart1.dragDecelerationFrictionCoef = 0.95f
        binding.chart1.setCenterTextTypeface(fontRegular)
        binding.chart1.setTransparentCircleColor(Color.WHITE)
        binding.chart1.setDrawHoleEnabled(true)
        binding.chart1.setHoleColor(Color.WHITE)
        binding.chart1.holeRadius = 50F
        binding.chart1.transparentCircleRadius = 32f
        binding.chart1.setTransparentCircleAlpha(110)
        binding.chart1.setDrawCenterText(true)
        binding.chart1.rotationAngle = 0F
        binding.chart1.isRotationEnabled = true
        binding.chart1.isHighlightPerTapEnabled = true
        binding.chart1.setOnChartValueSelectedListener(this)
        binding.chart1.animateY(1400, Easing.EaseInOutQuad)

        val l: Legend = binding.chart1.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(true)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        l.textSize = 13f
        l.typeface = fontMedium
    }

    /**
     * Builds the pie data from getEntriesData. Only the holo blue added here sets the slice
     * colours. Values of zero or less print as empty text, and an entry-label size of 0 hides
     * slice labels.
     */
    private fun setChartsData() {
        val fontRegular = ResourcesCompat.getFont(this, R.font.inter_regular)
        val fontMedium = ResourcesCompat.getFont(this, R.font.inter_medium)

        val entries: ArrayList<PieEntry> = getEntriesData()
        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(true)
        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter{ value, entry, dataSetIndex, viewPortHandler ->
            if (value > 0) value.toInt().toString() else ""
        }
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(fontMedium)
        data.setDrawValues(true)

        binding.chart1.setData(data)
        // Passing null clears any earlier highlight before the chart is redrawn with the new data.
        binding.chart1.highlightValues(null)
        binding.chart1.setEntryLabelTextSize(0f)
        binding.chart1.invalidate()
    }

    /**
     * Shared across setChartsData calls and used as the data set's colour list.
     */
    private var colors = ArrayList<Int>()
    private var recentsList = ArrayList<ItemClassModel>()


    /**
     * The entries come back in a new list that nothing fills before it is returned, so the chart
     * receives no slices.
     */
    private fun getEntriesData(): ArrayList<PieEntry> {
        val entries: ArrayList<PieEntry> = ArrayList()

        return entries
    }

    /**
     * Selecting or clearing a slice triggers no action, because both listener bodies are empty.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

}
