/*
 * Shows call-history rows in a RecyclerView, filling each row first from its local CallRecentModel
 * and then refining it with a server lookup of the phone number. setData supplies the activity,
 * the list and a call type, then redraws everything; onBindViewHolder passes each row's model to
 * RecentViewHolder.bindItems, which resets the row, sets name, date, call-type icon and photo, and
 * calls fetchDataFromServer. That method parses the number with libphonenumber and sends the
 * national number and a two-letter region code to RemoteDatabaseServer. On reply it switches to
 * the main dispatcher to show an app-user profile, an identified name or a spam marking. Row taps
 * go to the callback given to setOnItemClickListener.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Context
import android.provider.CallLog.Calls
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.databinding.ItemViewRecentNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.formatDateOrTime
import com.next.mycaller.helpers.extensions.isVisible
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewCallsBottomSheetNewAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced by reference in setData, so the adapter reads the caller's list object itself; the
     * caller's later changes appear only after a notify call.
     */
    private var itemClassList: ArrayList<ItemClassModel> = arrayListOf()
    /**
     * Null until setOnItemClickListener runs, so taps before that do nothing.
     */
    private var onItemClick: ((item: CallRecentModel, position: Int) -> Unit)? = null
    /**
     * Stays -1 until setData stores the caller's value.
     */
    private var callType=-1
    /**
     * Needed for Glide loads and colour lookups inside server replies; while it is null, those
     * steps are skipped through the safe calls.
     */
    var activity: Activity? = null
    /**
     * Missed and rejected calls both use incomingMissedCallIcon.
     */
    private var outgoingCallIcon = R.drawable.new_ic_outgoing_calls
    private var incomingCallIcon = R.drawable.new_ic_incoming_calls
    private var incomingMissedCallIcon = R.drawable.new_ic_miss_calls
    /**
     * Maps viewType 0 to 0 and any other value to -1; for example, a viewType of 2 gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemClassList[position].viewType) {
            0 -> {
                0
            }
            else -> {
                -1
            }
        }
    }
    /**
     * Both branches inflate the same layout, so every view type gets a RecentViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemViewRecentNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecentViewHolder(binding)
        } else {
            val binding = ItemViewRecentNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecentViewHolder(binding)
        }
    }
    /**
     * Needs to run before server replies can load images, because they go through activity;
     * notifyDataSetChanged rebinds every row, and each rebind starts a new server lookup.
     */
    fun setData(activity: Activity,itemList: ArrayList<ItemClassModel>,callType: Int){
        this.activity=activity
        itemClassList=itemList
        this.callType=callType
        notifyDataSetChanged()
    }
    /**
     * The callback receives the row's model and the position captured when that row was last
     * bound.
     */
    fun setOnItemClickListener(callBackNew: (CallRecentModel, Int) -> Unit) {
        this.onItemClick = callBackNew
    }
    /**
     * Only rows with viewType 0 and a non-null model are bound; any other row keeps whatever its
     * recycled holder showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (itemClassList[position].viewType) {
            0 -> {
                val recentHolder = holder as RecentViewHolder
                itemClassList[position].model?.let {
                    recentHolder.bindItems(it, position)
                }
            }
        }
    }
    override fun getItemCount(): Int {
        return itemClassList.size
    }
    inner class RecentViewHolder(val binding: ItemViewRecentNewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the item this holder currently shows, so a late server reply can be matched
         * against it by identity.
         */
        private var boundItem: CallRecentModel? = null
        /**
         * Every optional view and the name colour are reset first because holders are recycled, so
         * a previous row's verified badge, identified or spam layout, or red name would otherwise
         * carry over.
         */
        fun bindItems(item: CallRecentModel, position: Int) = with(binding) {
            this.root.beVisible()
            boundItem = item
            tvName.text = item.name
            tvName.setTextColor(context.getColor(R.color.firstColor))
            ivVerified.beGone()
            identifiedLayout.beGone()
            spamLayout.beGone()
            ivCallSimImv.beGone()
            // Reads the model from the list at position rather than from item; when called from
            // onBindViewHolder these are the same object. A null startTS leaves the text null.
            tvDate.text = itemClassList[position].model?.startTS?.formatDateOrTime(
                context, true, true
            )?.trim()
            when (item.type) {
                Calls.INCOMING_TYPE -> {
                    binding.ivCallType.setImageResource(incomingCallIcon)
                }
                Calls.OUTGOING_TYPE -> {
                    binding.ivCallType.setImageResource(outgoingCallIcon)
                }
                // Missed and rejected calls share one icon. Any other call type shows no icon.
                Calls.MISSED_TYPE -> {
                    binding.ivCallType.setImageResource(incomingMissedCallIcon)
                }
                Calls.REJECTED_TYPE -> {
                    binding.ivCallType.setImageResource(incomingMissedCallIcon)
                }
                else -> {
                    binding.ivCallType.setImageDrawable(null)
                }
            }
            // An empty photoUri shows the default profile image until the server reply sets it.
            if (item.photoUri.isNotEmpty() && item.photoUri.length > 0) {
                Glide.with(context).load(item.photoUri).into(binding.ivProfile)
            } else {
                Glide.with(context).load(R.drawable.new_ic_profile_image_new).into(binding.ivProfile)
            }
            // A request goes out on every bind, so scrolling a row back into view asks the server
            // again.
            fetchDataFromServer(item)

            // position is captured here and stays fixed until the row is bound again.
            this.root.setOnClickListener {
                onItemClick?.invoke(item, position)
            }
        }

        /**
         * The progress bar stays visible until a reply arrives, the region cannot be resolved, or
         * parsing throws.
         */
        private fun fetchDataFromServer(itemClass: CallRecentModel) {
            binding.progressBar2.beVisible()
            try {
                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                // The device's country ISO is the default region, so numbers written without a
                // country prefix are read as local; numbers with a leading + keep their own
                // country code.
                val number: PhoneNumber =
                    phoneUtil.parse(itemClass.phoneNumber, context.countryIso.uppercase())
                // A null AppClass instance or an unmapped country code gives null here, and then
                // no request is sent.
                val iso2 = AppClass.instance?.getISO2FromCountryCode(number.countryCode)
                if (number.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                    // The query carries the national digits without the country code, plus the
                    // resolved region; for example, +44 20 7946 0000 parses to national number
                    // 2079460000 and country code 44.
                    val searchNumberObject = SearchNumberModelNew(number.nationalNumber.toString(), iso2, false, context.baseConfig.userServerId)
                    RemoteDatabaseServer.searchNumberServer(
                        context, searchNumberObject
                    ) { searchNumberResponseModelNew: SearchedNumberResponseModelNew? ->
                        // Results arrive off the main thread; update the row on the main dispatcher
                        CoroutineScope(Dispatchers.Main).launch {
                            // Identity comparison drops a reply if the holder has since been
                            // rebound to another object, even one with equal data, so a recycled
                            // row never shows a stale lookup.
                            if (boundItem !== itemClass) return@launch
                            // The spinner is hidden for every matched reply; a null reply or a
                            // false status leaves the locally bound name and photo in place.
                            binding.progressBar2.beInvisible()
                            Log.d("NumberInfo**", "SearchCallNumberResponse:" + searchNumberResponseModelNew)
                            if (searchNumberResponseModelNew != null) {
                                if (searchNumberResponseModelNew.status) {
                                    searchNumberResponseModelNew.location_info?.let {
                                        val (networkType, networkProviderName) = it.splitNetworkInfo()
                                    }
                                    val results = searchNumberResponseModelNew.results
                                    Log.d("NumberInfo", "Spam count: " + results?.spam_check)
                                    // For an app user, the name becomes first_name, the photo
                                    // comes from profile_url or the default image, and the
                                    // verified badge replaces the identified layout.
                                    if (searchNumberResponseModelNew.appUser) {
                                        val userProfile = searchNumberResponseModelNew.user_result
                                        if (userProfile != null) {
                                            binding.tvName.text = userProfile.first_name
                                            if (userProfile.profile_url?.isNotEmpty() == true) {
                                                activity?.let {
                                                    // Glide rejects loads tied to a destroyed activity,
                                                    // so the image is loaded only while the activity is
                                                    // alive.
                                                    if (!it.isDestroyed  && !it.isFinishing)
                                                    Glide.with(it).load(userProfile.profile_url).into(binding.ivProfile)
                                                }
                                            } else {
                                                activity?.let {
                                                    if (!it.isDestroyed && !it.isFinishing)
                                                    Glide.with(it).load(R.drawable.new_ic_profile_image_new).into(binding.ivProfile)
                                                }
                                            }
                                            binding.ivVerified.beVisible()
                                            binding.identifiedLayout.beGone()
                                            Log.d("history**--","fetchDataFromServer: ivVerified ${userProfile.first_name}, ${binding.ivVerified.isVisible()}")
                                        }
                                    } else {
                                        // For a non-app user, the result's filtered name is shown
                                        // with the identified layout and the default photo.
                                        binding.ivVerified.beGone()
                                        val resultslayout =searchNumberResponseModelNew.results
                                        if (resultslayout != null) {
                                            binding.tvName.text = resultslayout.filtered_contact_name
                                            binding.identifiedLayout.beVisible()
                                            Log.d("history**--","fetchDataFromServer: identifiedLayout ${resultslayout.filtered_contact_name}, ${binding.identifiedLayout.isVisible()}")
                                            activity?.let {
                                                if (!it.isDestroyed && !it.isFinishing)
                                                Glide.with(it).load(R.drawable.new_ic_profile_image_new).into(binding.ivProfile)
                                            }

                                            // The threshold is strict: a spam_check of 6 shows the
                                            // spam layout and a red name, while 5 does not.
                                            if (resultslayout.spam_check > 5) {
                                                binding.spamLayout.beVisible()
                                                activity?.resources?.getColor(R.color.red)?.let {
                                                    binding.tvName.setTextColor(
                                                        it
                                                    )
                                                }
                                            } else {
                                                // The colour is reset explicitly so a red name from
                                                // an earlier reply cannot persist.
                                                binding.spamLayout.beGone()
                                                activity?.resources?.getColor(R.color.firstColor)?.let {
                                                    binding.tvName.setTextColor(
                                                        it
                                                    )
                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without a region, no request is made and the spinner is hidden at once.
                    binding.progressBar2.beInvisible()
                }
            } catch (e: NumberParseException) {
                // Only parse failures are caught, such as an empty or non-numeric number; the row
                // keeps its local data.
                Log.d("NumberInfo", "NumberParseException:" + e.message)
                binding.progressBar2.beInvisible()
            }
        }
    }
}
