/*
 * Shows the device contacts that the activity-scoped view model publishes, filters them by the
 * search text typed into that same view model, and opens a detail screen for a tapped contact.
 * Contacts flow from contactsListNew into allContacts and through setupAdapter, which either
 * interleaves native ad placeholder rows into that same list or shows one native ad above it,
 * depending on remote config. Search text is matched against allContacts and pushed to the adapter
 * with updateContacts. A tap passes through a detail lookup that uses recentList, then through the
 * interstitial gate, before the activity starts. The native ad flags are shared between the
 * lifecycle observer and the ad callbacks.
 */
package com.next.mycaller.ui.fragments.contacts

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
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.adsFilesElrino.previousAdClosedTimeDetailNumberInter
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentContactNewBinding
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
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
import com.next.mycaller.ui.adapters.MainContactsNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.fragments.calls.CallsFragmentNew
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects contactsAdapter before onViewCreated uses it, so the adapter is never built by hand
 * here.
 */
@AndroidEntryPoint(BaseFragment::class)
class ContactFragmentNew() : Hilt_ContactFragmentNew() {
    private lateinit var binding: FragmentContactNewBinding

    @Inject
    lateinit var contactsAdapter: MainContactsNewAdapter

    /**
     * Holds the newest interstitial that MainActivity.interToolAd publishes; while it is null,
     * showInterstitial skips straight to its callback with false.
     */
    private var interDetailNumber: ApInterstitialAd? = null

    /**
     * Never reset, so contact_search_click is sent at most once per fragment instance, however
     * many searches follow.
     */
    private var isEventLogged = false

    /**
     * Blocks overlapping native loads: the lifecycle observer sets it before loading and both load
     * callbacks clear it.
     */
    var isHomeFragNativeAdisLoading = false


    /**
     * Shares its reference with the view model's list, and setupAdapter rewrites that list in
     * place, so it can hold ad placeholder rows of viewType 2.
     */
    private var allContacts = ArrayList<MyContactModel>()
    /**
     * Holds the adapter positions of the inserted ad rows, rebuilt each time interleaving runs.
     */
    val adIndices: MutableList<Int> = ArrayList()
    private var searchedContacts = ArrayList<MyContactModel>()
    private var privateContacts = ArrayList<MyContactModel>()

    /**
     * Holds the latest recent-calls list, handed to the detail helper so a tapped contact can be
     * paired with its call history.
     */
    private var recentList = ArrayList<ItemClassModel>()


    private val sharedViewModel: AppViewModelMainNew by activityViewModels()



    /**
     * Because the safe-call chain ends in toString(), a missing country is stored as the text
     * "null" rather than as null.
     */
    private var mDCC: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactNewBinding.inflate(layoutInflater)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // interToolAd is nullable; if it is null, nothing is observed and interDetailNumber stays
        // null.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) {
            interDetailNumber = it
            Log.d(TAG, "InterContactFrag: observe ad=$interDetailNumber")
        }

        // initViews must run first, because it attaches the adapter and the contact observers that
        // the click and search handlers rely on.
        initViews()
        handleClicks()


        sharedViewModel.searchTextNew.observe(viewLifecycleOwner) {

            contactsAdapter.textChanged(it)
            if (it.isNotEmpty()) {
                if (!isEventLogged){
                    isEventLogged = true
                    // The event is sent 200 ms after the first non-empty query, and the flag is
                    // set at once so fast typing cannot queue a second send.
                    afterDelay(200){
                        logFirebaseAnalyticsEvent("contact_search_click")
                    }
                }
                // Lowercasing with Locale.ROOT keeps the query the same on every device locale;
                // the matching below ignores case anyway.
                val inputText = it.trim().lowercase(Locale.ROOT)
                Log.d("searchContactLog", "query word:$inputText")
                searchForContactsWithT9(inputText) { results ->
                    searchedContacts = results
                    Log.d("searchContactLog", "searched contacts list size: ${searchedContacts.size}")

                    if (searchedContacts.isEmpty()) {
                        binding.llNoContactsSearch.beVisible()
                    } else {
                        binding.llNoContactsSearch.beGone()
                    }
                    contactsAdapter.updateContacts(searchedContacts)
                }
            } else {
                // An empty query restores the full list, which includes any interleaved ad rows.
                binding.llNoContactsSearch.beGone()
                contactsAdapter.updateContacts(allContacts)
            }

        }

    }

    private var isLogged = false

    override fun onResume() {
        super.onResume()

        if (!isLogged) {
            isLogged = true
        }


    }


    /**
     * Runs synchronously and calls the callback before it returns. A contact matches if any
     * normalized number contains the query; otherwise its name is tried raw, against the
     * normalized query, and in normalized form. Ad placeholder rows have no numbers and an empty
     * name, so a non-empty query never matches them.
     */
    private fun searchForContactsWithT9(searchString: String, callBack: (ArrayList<MyContactModel>)->Unit){
        Log.d("searchContactLog", "searchForContactsWithT9: word: $searchString")
        val results = ArrayList<MyContactModel>()

        for (contact in allContacts) {
            var matched = contact.phoneNumbers.any{
                it.normalizedNumber.contains(searchString, true)
            }
            if (!matched){
                matched =
                    contact.name.contains(searchString, true)
                            || contact.name.contains(searchString.normalizeString(), true)
                            || contact.name.normalizeString().contains(searchString, true)
            }

            if (matched) {
                Log.d("searchContactLog", "searchForContactsWithT9 matched  contact: ${contact.name}")
                results.add(contact)
            }
        }

        // names starting with the query come first
        results.sortBy { model ->
            !model.name.startsWith(searchString, true)
        }

        // sortBy is stable, so for the query "jo", the list "Bob Jones, Joan" becomes "Joan, Bob
        // Jones", and each group keeps its earlier order.
        callBack.invoke(results)
    }


    private fun initViews() {


        // run returns the result of hideNavigationBar(), and a second call happens only if that
        // result is itself a MainActivity. Returning false leaves the touch unconsumed, so the
        // list still scrolls.
        binding.contactsFragContactsList.setOnTouchListener { _, _ ->
            ((requireActivity() as? MainActivity)?.run {
                hideNavigationBar()
            } as? MainActivity)?.hideNavigationBar()
            false
        }

        binding.contactsFragContactsList.layoutManager = LinearLayoutManager(context)
        binding.contactsFragContactsList.adapter = contactsAdapter

        //get recents
        sharedViewModel.recentListNew.observe(viewLifecycleOwner) { list ->
            recentList = list
        }

        // Sorts the view model's own list in place, which requires MyContactModel to be
        // Comparable. The old list is cleared only when a new reference arrives.
        sharedViewModel.contactsListNew.observe(viewLifecycleOwner) { list ->
            if (allContacts !== list) {
                allContacts.clear()
            }
            allContacts = list
            list.sort()
            Log.d("contactList**", "initViews: ${allContacts.size}")
            setupAdapter(allContacts)
        }


        //get default country code
        mDCC = AppClass.instance?.getDefaultCountry()?.code.toString()

    }

    private fun handleClicks() {
        binding.contactsFragContactsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // && binds tighter than ||, so any downward scroll hides the button, and an upward
                // scroll hides it only while it is shown.
                if (dy > 0 || dy < 0 && CallsFragmentNew.floatingActionButton?.isShown == true) {
                    CallsFragmentNew.floatingActionButton?.beGone()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The floating button reappears whenever scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CallsFragmentNew.floatingActionButton?.beVisible()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // first() throws on a contact with no phone numbers, so this handler relies on every
        // listed contact having at least one number.
        contactsAdapter.setOnMoreClickListener {contact, pos ->
            startCallIntent(contact.phoneNumbers.first().normalizedNumber)
        }


        binding.btnEnablePermission.setOnClickListener {
            // On grant, the view model reloads contacts, and the result comes back through the
            // contactsListNew observer in initViews.
            handlePermissionRequest(PERMISSION_READ_CONTACTS) {
                when(it) {
                    PermissionResponse.GRANTED-> {
                        sharedViewModel.getContactsVm()
                    }
                    else -> {}
                }
            }
        }

        // Builds the detail payload first, then waits for the interstitial step before starting
        // the activity, so the screen opens only after any ad is closed.
        contactsAdapter.setOnItemClickListener {it, pos->

            logFirebaseAnalyticsEvent("contact_detail_view")
            val myContact = it

            NumberDetailsHelperNew.getInstance(requireActivity()).getRecentDetailModelForContactNew(
                requireActivity(),
                it,
                recentList,
                object : NumberDetailsHelperNew.NumberDetailObjectListener{
                    override fun onResult(recentDetailModel: MRecentDetailModel?) {
                        Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                        // The launch runs whether or not an ad was shown, and the Boolean argument
                        // is ignored.
                        showInterstitial {
                        // The detail screen gets the recent-call model when the helper found one;
                        // otherwise it gets the bare contact under a different extra key.
                        if (recentDetailModel != null) {
                            startActivity(
                                Intent(
                                    context,
                                    ContactDetailsNewActivity::class.java
                                ).putExtra("Extra_RecentDetailModel", recentDetailModel)
                            )
                        } else {
                            startActivity(
                                Intent(
                                    context,
                                    ContactDetailsNewActivity::class.java
                                ).putExtra("Extra_ContactModel", myContact)
                            )
                        }

                    }

                    }
                }
            )
        }

    }

    private fun setupAdapter(list: ArrayList<MyContactModel>) {
        // An empty list shows the sample layout; the enable-permission button appears only while
        // contact access is missing.
        if (list.isEmpty()) {
            binding.noContactsPlaceholder.text =
                if (activity?.hasPermission(PERMISSION_READ_CONTACTS)!!) getString(R.string.no_contacts_found) else getString(R.string.no_access_to_contacts)
            binding.sampleContactLyt.beVisible()
            if (!requireActivity().hasPermission(PERMISSION_READ_CONTACTS)){
                binding.llNoContacts.beVisible()
                binding.btnEnablePermission.beVisible()
            } else {
                binding.llNoContacts.beGone()
                binding.btnEnablePermission.beGone()
            }
            binding.adFrame.beGone()
        } else {
            binding.sampleContactLyt.beGone()
            binding.llNoContacts.beGone()
            binding.btnEnablePermission.beGone()
        }

        if (list.isNotEmpty()) {
            // Existing ad rows are removed first, so running this again on a list it already
            // rewrote does not stack extra ads.
            val filteredList = list.filter { it.viewType != 2 }

            // Interleaving needs more than three contacts, native_inline turned on, and the
            // logic_native_inline value "inline_interleaved".
            if (filteredList.size > 3 && remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_interleaved") {
                val updatedList = ArrayList<MyContactModel>()

                adIndices.clear()

                // insert an ad row after every third contact
                filteredList.forEachIndexed { index, phoneItem ->
                    updatedList.add(phoneItem)
                    // With seven contacts, ads follow indexes 2 and 5, which gives c0 c1 c2 ad c3
                    // c4 c5 ad c6 and adIndices [3, 7]. With six, index 5 is last, so only [3] is
                    // added.
                    if ((index + 1) % 3 == 0 && index != filteredList.lastIndex) {
                        updatedList.add(
                            MyContactModel(0, 0, "", "", ArrayList<PhoneNumber>(), ArrayList<String>(), ArrayList<String>(), 2)
                        )

                        val lastIndex = updatedList.lastIndex
                        adIndices.add(lastIndex)
                    }
                }
                // Writing back into the passed list changes allContacts too, because both names
                // point to the same list.
                list.clear()
                list.addAll(updatedList)

            } else {
                // The top ad needs at least one contact. When the observer is added while the
                // fragment is already resumed, it gets ON_RESUME at once and starts a load. Adding
                // the same instance again is ignored by the lifecycle registry.
                if (filteredList.size >= 1 && remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_ontop") {

                    binding.adFrame.beVisible()
                    lifecycle.addObserver(lifeCycleObserver)

                }

                list.clear()
                list.addAll(filteredList)
            }

            // Only non-empty lists reach setData; an empty list keeps the adapter's previous data.
            contactsAdapter.setData(requireActivity(), this, list)

        }
    }

    private fun loadNativeAd(isNativeEnable: Boolean) {

        if (isNativeEnable) {
            AperoAd.getInstance()
                .loadNativeAdResultCallback(activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.custom_native_admob_small_new,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d("enterNmberScr", "onNativeAdLoaded")
                            isHomeFragNativeAdisLoading = false
                            // After the first success, isFirstResume stays false, so later failed
                            // reloads leave the earlier ad on screen.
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

                            // Only a failure before any ad has loaded hides the frame.
                            if (isFirstResume) {
                                binding.adFrame.beGone()
                            }

                        }
                    })


        } else {
            isHomeFragNativeAdisLoading = false
            binding.adFrame.beGone()

        }

    }

    var isFirstResume = true


    /**
     * Observes the fragment's own lifecycle, not the view's. It reloads the native ad on every
     * resume while no load is running and the network is up, and it removes itself when the
     * fragment is destroyed.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            if (event.targetState == Lifecycle.State.RESUMED) {

                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }

                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                activity?.let {
                    if (it.isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd(true)
                    }
                }

            } else if (event.targetState == Lifecycle.State.DESTROYED) {

                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(this)
            }

        }

    }


    /**
     * Has three outcomes. A ready ad that checkInterMessageCounterFun allows is shown, and the
     * callback gets true after it closes. A ready ad the counter rejects gives true straight away.
     * A missing or unready ad gives false.
     */
    fun showInterstitial(callback: (isShowing: Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: MainScreen")
        if (interDetailNumber != null && interDetailNumber!!.isReady) {
            if (interDetailNumber != null && activity != null) {
                if (checkInterMessageCounterFun()) {
                    AperoAd.getInstance().forceShowInterstitial(
                        requireActivity(),
                        interDetailNumber,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                Log.i(TAG, "onNextAction: inter MainScreen")

                                // The close time goes into the shared
                                // previousAdClosedTimeDetailNumberInter before the caller
                                // continues.
                                previousAdClosedTimeDetailNumberInter = System.currentTimeMillis()
                                callback(true)

                            }

                            override fun onAdFailedToShow(adError: ApAdError?) {
                                super.onAdFailedToShow(adError)
                                Log.i(TAG, "onAdFailedToShow: inter home")
                            }
                        }, true
                    )

                } else {
                    Log.i(TAG, "inter MainScreen: timePass!=20 seconds")
                    callback(true)
                }

            }

        } else {
            Log.i(TAG, "inter home: Ad is not ready")
            callback(false)
        }

    }



}
