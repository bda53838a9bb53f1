/*
 * Shows the user's favourite contacts in a list fed by an activity-scoped view model, filters them
 * locally as search text changes, and adds native ads based on remote config. The
 * favContactListNew observer sorts and copies the list into favoritesContacts, then setupAdapter
 * picks the empty state and the ad layout and hands the list to the injected adapter. Search
 * results are always taken from favoritesContacts, so they follow its latest state. Item taps
 * build a detail model from recentList and pass through showInterstitial before opening the
 * details screen. Remove taps run the favourite write on a background thread and then ask the view
 * model to reload favourites.
 */
package com.next.mycaller.ui.fragments.contacts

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.isAdNotFirstTimeClickedFun
import com.next.mycaller.data.adsFilesElrino.isAdShownTimeIsOkInterDetailFun
import com.next.mycaller.data.adsFilesElrino.previousAdClosedTimeDetailNumberInter
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentFavouriteNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
import com.next.mycaller.helpers.dialogsNew.AddFavoritesDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.normalizeString
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PermissionResponse
import com.next.mycaller.helpers.models.PhoneNumber
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.FavoritesContactsNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_WRITE_CONTACTS
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.showToast
import com.vungle.ads.internal.util.ThreadUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects favoritesContactsAdapter when the fragment attaches, so it is ready before
 * initViews binds it to the RecyclerView.
 */
@AndroidEntryPoint(BaseFragment::class)

class FavouriteFragmentNew : Hilt_FavouriteFragmentNew() {

    @Inject
    lateinit var favoritesContactsAdapter: FavoritesContactsNewAdapter
    /**
     * Set in onCreateView; every view access below, including those in ad and permission
     * callbacks, goes through it.
     */
    private lateinit var binding: FragmentFavouriteNewBinding
    /**
     * Filled only by the MainActivity.interToolAd observer and read by showInterstitial; null
     * means no interstitial has arrived yet.
     */
    private var interDetailNumber: ApInterstitialAd? = null
    /**
     * Guards against starting a second native ad load while one is pending; it is cleared in both
     * load callbacks.
     */
    var isHomeFragNativeAdisLoading = false
    private var isLogged = false
    /**
     * Sorted copy of the view model's favourites; setupAdapter may pad it with ad placeholders in
     * place.
     */
    private var favoritesContacts = ArrayList<MyContactModel>()
    private var searchedContacts = ArrayList<MyContactModel>()
    private var recentList = ArrayList<ItemClassModel>()
    private val sharedViewModel by activityViewModels<AppViewModelMainNew>()
    /**
     * Positions of ad placeholders in the padded list, cleared and rebuilt on each interleaved
     * layout; nothing in this class reads it.
     */
    val adIndices = mutableListOf<Int>()
    /**
     * Built with toString on a nullable chain, so it holds the text "null" when there is no
     * instance or no default country.
     */
    private var mDCC: String = ""
    /**
     * Stays true until the first native ad load either succeeds or fails.
     */
    var isFirstResume = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent; the returned root is attached by the fragment framework.
        binding = FragmentFavouriteNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // isLogged is never reset, so the event fires once per fragment instance, not on every
        // resume.
        if (!isLogged) {
            logFirebaseAnalyticsEvent("contact_favorit_click")
            isLogged = true
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so each new view gets the latest ad, and updates stop when
        // the view is destroyed.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) { newAd ->
            interDetailNumber = newAd
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailNumber")

        }
        // initViews must run before the search observer, because that observer's callback uses the
        // adapter that initViews attaches.
        initViews()

        handleClicks()

        // The adapter gets the raw text, while filtering uses a trimmed, lowercased copy.
        sharedViewModel.searchTextNew.observe(viewLifecycleOwner) { text ->
            favoritesContactsAdapter.textChanged(text) // Update adapter with the current search text

            if (text.isNotEmpty()) {
                val query = text.trim().lowercase()
                Log.d("searchContactLog", "query word:${query}")
                // The search runs synchronously on the calling thread, so the callback finishes
                // before observe returns.
                searchForContactsWithT9(query) { searchedContactList ->
                    searchedContacts = searchedContactList
                    Log.d(
                        "searchContactLog",
                        "searched contacts list size: ${searchedContacts.size}"
                    )

                    if (searchedContacts.isEmpty()) {
                        binding.llNoContactsSearch.beVisible()
                    } else binding.llNoContactsSearch.beGone()

                    favoritesContactsAdapter.updateContacts(searchedContacts)

                }

            } else {
                // Clearing the search shows favoritesContacts again, including any ad placeholders
                // setupAdapter inserted.
                binding.llNoContactsSearch.beGone()
                favoritesContactsAdapter.updateContacts(favoritesContacts)

            }
        }

    }

    /**
     * Matches a contact if any normalized number contains the query, or if its name matches in raw
     * or normalized form in either direction. It then moves names that start with the query to the
     * front.
     */
    private fun searchForContactsWithT9(
        searchString: String,
        callBack: (ArrayList<MyContactModel>) -> Unit
    ) {

        Log.d("searchContactLog", "searchForContactsWithT9: word: $searchString")
        val searchedContacts = ArrayList<MyContactModel>()
        favoritesContacts.forEach {
            val hasNumberMatch = it.phoneNumbers.any { phoneNumber ->
                phoneNumber.normalizedNumber.contains(searchString, ignoreCase = true)
            }

            // Three checks cover queries or names that differ only in what normalizeString
            // changes.
            val hasNameMatch = it.name.contains(searchString, ignoreCase = true)
                    || it.name.contains(searchString.normalizeString(), ignoreCase = true)
                    || it.name.normalizeString().contains(searchString, ignoreCase = true)

            if (hasNumberMatch || hasNameMatch) {
                Log.d("searchContactLog", "searchForContactsWithT9 matched  contact: ${it.name}")
                searchedContacts.add(it)
            }
        }

        // sortBy is stable and false sorts before true. For query "an" over [Dan, Anna], Anna
        // moves first, Dan stays second, and other matches keep their original order.
        searchedContacts.sortBy {
            val startsWithNameT9 = it.name.startsWith(searchString, true)
            !startsWithNameT9
        }
        callBack(searchedContacts)

    }

    private fun initViews(){

        // Returns false so the RecyclerView still receives the touch and scrolls, while any touch
        // also hides the activity's navigation bar.
        binding.favContactsList.setOnTouchListener { view, event ->
            (requireActivity() as? MainActivity)?.run {
                hideNavigationBar()
            }
            false
        }

        binding.favContactsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.favContactsList.adapter = favoritesContactsAdapter

        // Kept only so item clicks can pass the latest recent calls to NumberDetailsHelperNew.
        sharedViewModel.recentListNew.observe(viewLifecycleOwner) { list ->
            recentList = list
        }
        sharedViewModel.favContactListNew.observe(viewLifecycleOwner) { list ->
            Log.d("favList**", "initViews: ${list.size}")
            // Sorts in place, then keeps a copy, so favoritesContacts is ordered by
            // MyContactModel's natural order and ad placeholders never reach the shared list.
            list.sort()
            favoritesContacts = ArrayList(list)
            setupAdapter(favoritesContacts)
        }

        mDCC = AppClass.instance?.getDefaultCountry()?.code.toString()


    }


    /**
     * The parameter is the same object as the favoritesContacts field, so inserting placeholders
     * here also changes the field that search reads.
     */
    private fun setupAdapter(favoritesContacts: ArrayList<MyContactModel>) {
        val hasContacts = favoritesContacts.isNotEmpty()
        if (!hasContacts) {
            // The empty-state text depends only on read-contacts permission: an add-favourites
            // hint when granted, otherwise a no-access message.
            binding.noContactsPlaceholder.text = getString(if ( activity?.hasPermission(PERMISSION_READ_CONTACTS) !!) R.string.quickly_add_your_favorite_contacts else R.string.no_access_to_contacts)
        }


        // Both branches show the empty layout and differ only in button text; btnEnablePermission
        // checks permission again when tapped.
        if (!hasContacts) {
            val hasPermission = requireActivity().hasPermission(PERMISSION_READ_CONTACTS)
            if (!hasPermission) {
                binding.llNoContacts.beVisible()
                binding.btnText.text = activity?.getString(R.string.allow_permission)

            } else {
                binding.llNoContacts.beVisible()
                binding.btnText.text = activity?.getString(R.string.add_favorite)
            }

        } else binding.llNoContacts.beGone()


        if (hasContacts) {
            binding.favContactsList.beVisible()

            // Interleaving needs at least four contacts. The single top ad needs at least one.
            // Both depend on native_inline being true.
            if (favoritesContacts.size > 3 &&
                remoteConfig["native_inline"].asBoolean() &&
                remoteConfig["logic_native_inline"].asString() == "inline_interleaved") {

                val newList = ArrayList<MyContactModel>()
                adIndices.clear()

                // Insert an ad placeholder item after every third contact
                favoritesContacts.forEachIndexed { index, item ->
                    newList.add(item)
                    // Example with 7 contacts: placeholders follow indices 2 and 5 at new
                    // positions 3 and 7, so adIndices becomes [3, 7]. With 6 contacts, index 5 is
                    // last, so only position 3 is added.
                    if ((index + 1) % 3 == 0 && index != favoritesContacts.lastIndex) {
                        // A blank contact with no numbers stands in for the ad row.
                        newList.add(MyContactModel(0, 0, "", "", ArrayList<PhoneNumber>(), ArrayList<String>(),ArrayList<String>(),2 ))
                        adIndices.add(newList.lastIndex)
                    }
                }
                favoritesContacts.clear()
                favoritesContacts.addAll(newList)

            }else if (favoritesContacts.size >= 1 && remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_ontop") {
                    binding.adFrame.beVisible()
                    // The lifecycle registry ignores an observer that is already added, so
                    // repeated favourites updates do not stack loads. If the fragment is already
                    // resumed, the catch-up ON_RESUME event starts a load at once.
                    this@FavouriteFragmentNew.lifecycle.addObserver(lifeCycleObserver)
            }

            favoritesContactsAdapter.setData(
                activity = requireActivity(),
                fragment = this,
                itemList = favoritesContacts
            )




        } else binding.favContactsList.beGone()
    }



    /**
     * Loads a native ad on every resume, unless a load is pending or the network is down. It
     * unregisters itself when the fragment lifecycle reaches DESTROYED.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading){
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }

                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (activity?.isNetworkAvailable() == true) {
                    // The flag is set only when a load actually starts, so an offline resume
                    // leaves the next resume free to try again.
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd(true)
                }

            }else{
                if (event.targetState == Lifecycle.State.DESTROYED){

                    Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                    this@FavouriteFragmentNew.lifecycle.removeObserver(this)
                }
            }
        }

    }

    private fun loadNativeAd(isNativeEnable: Boolean) {
        if (isNativeEnable) {
            AperoAd.getInstance()
                .loadNativeAdResultCallback(
                    activity,
                    "YOUR_NATIVE_AD_UNIT_ID",
                    R.layout.custom_native_admob_small_new,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d("enterNmberScr", "onNativeAdLoaded")
                            isHomeFragNativeAdisLoading = false
                            // Once any ad has loaded, later failures leave adFrame visible with
                            // that ad.
                            isFirstResume = false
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
                            // Only a failure before any load has finished hides the frame; after
                            // that, a failure keeps what is already shown.
                            if (isFirstResume){
                                binding.adFrame.beGone()
                            }
                            isFirstResume = false

                        }
                    }
                )
        } else {
            // Both load callbacks reset the loading flag, so the observer can request another ad
            // on the next resume.
            isHomeFragNativeAdisLoading = false
            binding.adFrame.beGone()
        }
    }





    private fun handleClicks(){

        favoritesContactsAdapter.setOnViewMoreClickListener { contact, pos ->
            handlePermission(PERMISSION_WRITE_CONTACTS) {
                if (it) {
                    Log.d("teyeyye", "handleClicks contact: $contact")

                    ensureBackgroundThread {
                        // If the fragment has detached, the write is skipped, but the UI block
                        // below still posts.
                        activity?.let {
                            MyContactsHelperNew.getInstance(it)
                                .makeAddOrRemoveFavContactCursor(it, contact.contactId, 0)
                        }
                        ThreadUtil.runOnUiThread {
                            context?.getString(R.string.remove_successfully)
                                ?.let { activity?.showToast(it) }
                            // The visible list changes only when favContactListNew emits again and
                            // the observer in initViews rebuilds it.
                            sharedViewModel.getFavoritesOnly() // refresh favorites
                        }

                    }
                }
            }
        }

        favoritesContactsAdapter.setOnItemClickListener { contact, pos ->
            logFirebaseAnalyticsEvent("contact_detail_view")
            val myContactModel = contact
            // The detail model is built from the contact plus recentList. A null result means the
            // contact itself is sent to the details screen instead.
            NumberDetailsHelperNew.getInstance(requireActivity()).getRecentDetailModelForContactNew(requireActivity(), contact, recentList,
                object : NumberDetailsHelperNew.NumberDetailObjectListener {
                    override fun onResult(recentDetailModel: MRecentDetailModel?) {
                        Log.d("contactAdapter", "onResult: recentDetailModel: ${recentDetailModel}")

                        // The Boolean from showInterstitial is ignored, so the details screen
                        // opens whether or not an ad was shown.
                        showInterstitial {
                            if (recentDetailModel != null) {
                                startActivity(
                                    Intent(
                                        context,
                                        ContactDetailsNewActivity::class.java
                                    ).putExtra("Extra_RecentDetailModel", recentDetailModel)
                                )

                            } else
                                startActivity(
                                    Intent(
                                        context,
                                        ContactDetailsNewActivity::class.java
                                    ).putExtra("Extra_ContactModel", myContactModel)
                            )


                        }

                    }
                })


        }

        binding.btnEnablePermission.setOnClickListener {
            val hasPermission = requireActivity().hasPermission(PERMISSION_READ_CONTACTS)
            if (!hasPermission) {
                // After a grant, getContactsVm asks the view model to load contacts; a refusal
                // leaves the empty state as it is.
                handlePermissionRequest(PERMISSION_READ_CONTACTS) {
                    if (it == PermissionResponse.GRANTED) {
                        sharedViewModel.getContactsVm()
                    }

                }
            } else {
                activity?.let {
                    // The dialog gets the shared view model and an empty close callback, so any
                    // new favourites reach this screen only through favContactListNew.
                    AddFavoritesDialogNew(it,sharedViewModel) {
                    }.show()
                }

            }
        }



    }

    /**
     * Calls back false straight away when no ready ad exists or isAdNotFirstTimeClickedFun says
     * no. Otherwise isAdShownTimeIsOkInterDetailFun decides between showing the ad and calling
     * back true without one.
     */
    private fun showInterstitial(
        callback: (Boolean) -> Unit
    ) {

        Log.i(TAG, "showInterstitial: MainScreen")
        // The null check runs first, so the !! on isReady only runs when interDetailNumber is
        // non-null.
        if (interDetailNumber == null || !interDetailNumber!!.isReady || !isAdNotFirstTimeClickedFun()) {
            Log.i(TAG, "inter home: Ad is not ready")
            callback(false)
            return
        }

        activity?.isAdShownTimeIsOkInterDetailFun { timePass ->
            if (timePass) {
                AperoAd.getInstance().forceShowInterstitial(requireActivity(),
                    interDetailNumber,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter MainScreen")
                            // Records when the ad closed in the shared
                            // previousAdClosedTimeDetailNumberInter, before the caller continues.
                            previousAdClosedTimeDetailNumberInter = System.currentTimeMillis()
                            callback(true)
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)

                            Log.i(TAG, "onAdFailedToShow: inter home")
                        }
                    }, true)
            } else {
                Log.i(TAG, "inter MainScreen: timePass!=20 seconds")
                // The time check failed, so the caller goes on without an ad.
                callback(true)
            }
        }

    }

}
