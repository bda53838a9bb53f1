/*
 * Adapter for a list of favourite contacts with native ad rows mixed in; each model's viewType
 * picks the row kind (2 gives an ad row, any other value gives a contact row). setData must run
 * before any ad row binds, because it sets the activity and fragment that ad loading and the
 * lifecycle observer read. Contact rows highlight the current search text and load a photo through
 * Glide. Ad rows load an ad when the fragment resumes and again when they scroll back into view,
 * with two flags keeping loads from overlapping.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemContactFavoriteNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.highlightTextFromNumbers
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.isNetworkAvailable

class FavoritesContactsNewAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClick: ((MyContactModel, Int) -> Unit)? = null

    private var viewMoreClick: ((MyContactModel, Int) -> Unit)? = null


    /**
     * Runs each time a row re-enters the screen; for ad rows it asks for a fresh ad unless a
     * resume-triggered load is still pending, and loadNativeAd itself also skips if any load is in
     * flight.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("adapter**", "onViewAttachedToWindow: $holder")
        if(holder is NativeAdViewHolder) {
            holder.reloadAd()
        }

    }


    /**
     * The list given to setData or updateContacts is held by reference, so the positions passed to
     * click callbacks index into that same list.
     */
    private var contacts = ArrayList<MyContactModel>()

    /**
     * Read only while binding, so a change shows on a row only when that row is bound again.
     */
    var textToHighlight = ""

    /**
     * Every model viewType other than the ad type collapses to this value, which sends those rows
     * to the contact branch of onCreateViewHolder.
     */
    private val VIEW_TYPE_ITEM = -1
    private val VIEW_TYPE_AD_LV = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            VIEW_TYPE_AD_LV -> {
                val binding = NativeAddViewholderNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NativeAdViewHolder(binding)
            }

            else -> {

                val binding =
                    ItemContactFavoriteNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavoriteContactViewHolder(binding)
            }
        }

        return holder
    }

    override fun getItemCount() = contacts.size

    /**
     * For example, a model viewType of 2 returns 2 (ad row), while 0 or 5 both return -1 (contact
     * row).
     */
    override fun getItemViewType(position: Int): Int {
        Log.d("Fav***", "getItemViewType: ${contacts[position].viewType}")

        return when (contacts[position].viewType) {
            VIEW_TYPE_AD_LV -> {
                VIEW_TYPE_AD_LV
            }

            else -> VIEW_TYPE_ITEM


        }
    }

    lateinit var activity: Activity
    lateinit var fragment: Fragment

    /**
     * Must be called before an ad row is bound, since activity and fragment are lateinit and
     * updateContacts does not set them.
     */
    fun setData(activity: Activity, fragment: Fragment, itemList: java.util.ArrayList<MyContactModel>) {
        this.activity = activity
        this.fragment = fragment

        this.contacts = itemList
        notifyDataSetChanged()
    }

    /**
     * Strips one leading "+" and then one leading "*": "+*12" becomes "12", but "*+12" becomes
     * "+12". No refresh is triggered here.
     */
    fun textChanged(text: String) {
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    /**
     * ArrayList.hashCode is built from the elements' own hashCode values, so a new list whose hash
     * matches the old one is ignored and nothing is redrawn.
     */
    fun updateContacts(newContacts: ArrayList<MyContactModel>) {
        // Only refresh when the list content differs
        if (contacts.hashCode() != newContacts.hashCode()) {
            contacts = newContacts
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(callBackNew: (MyContactModel, Int) -> Unit) {
        itemClick = callBackNew
    }

    fun setOnViewMoreClickListener(callBackNew: (MyContactModel, Int) -> Unit) {
        viewMoreClick = callBackNew
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = contacts[position]
        Log.d("Fav****", "getItemViewType: ${holder}")


        // The holder's class, which comes from the view type, decides how the row binds; every
        // row's tag is then set to its own holder.
        if (holder is FavoriteContactViewHolder) {
            holder.bindItems(model, position)
        } else if (holder is NativeAdViewHolder) {
            holder.bind()
        }
        holder.itemView.tag = holder
    }

    inner class FavoriteContactViewHolder(val binding: ItemContactFavoriteNewBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bindItems(contact: MyContactModel, position: Int) {
            Log.d("Fav**", "bindItems: ${contact.name}")
            binding.apply {

                // If the name contains the query, ignoring case, the name is highlighted with
                // highlightTextPart; otherwise highlightTextFromNumbers is applied to it instead.
                binding.itemContactName.text =
                    if (contact.name.contains(textToHighlight, true))
                        contact.name.highlightTextPart(
                            textToHighlight,
                            itemContactName.context.resources.getColor(R.color.app_color)
                        )
                    else
                        contact.name.highlightTextFromNumbers(
                            textToHighlight,
                            itemContactName.context.resources.getColor(R.color.app_color)
                        )
                // All normalized numbers are joined with ", ", so a contact with two numbers shows
                // "first, second" before highlighting.
                binding.itemContactNumber.text =
                    TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber }).highlightTextPart(
                        textToHighlight,
                        itemContactNumber.context.resources.getColor(R.color.app_color)
                    )
                contact.name.highlightTextFromNumbers(
                    textToHighlight,
                    itemContactNumber.context.resources.getColor(R.color.app_color)
                )


                // Uses the contact photo when a URI is present; otherwise it loads the default
                // profile drawable, which also replaces any image left from a recycled row.
                if (!contact.photoUri.isNullOrEmpty()) {
                    Glide.with(context).load(contact.photoUri).into(itemContactImage)
                } else {
                    Glide.with(context).load(R.drawable.new_ic_profile_image_new).into(itemContactImage)
                }
                // The image area fires viewMoreClick and the whole row fires itemClick; both pass
                // the position captured when the row was bound.
                binding.clFavImg.setOnClickListener {
                    viewMoreClick?.let { it1 -> it1(contact, position) }
                }
            }
            binding.root.setOnClickListener {
                itemClick?.let { it1 -> it1(contact, position) }
            }
        }

    }

    inner class NativeAdViewHolder(val binding: NativeAddViewholderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * isHomeFragNativeAdisLoading is set only by the resume path and blocks both later resume
         * loads and reloadAd; isNativeLoading blocks any second call to loadNativeAd. Both ad
         * callbacks clear both flags.
         */
        var isHomeFragNativeAdisLoading: Boolean = false
        var isNativeLoading: Boolean = false

        var isFirstResume = true
        /**
         * Lazy, so each holder keeps a single observer instance and repeated bind calls add that
         * same instance. When the fragment moves toward RESUMED and the network is available, it
         * flags and starts a load. When the fragment moves toward DESTROYED, the observer removes
         * itself.
         */
        private val lifeCycleObserver: LifecycleEventObserver by lazy { LifecycleEventObserver { source, event ->
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return@LifecycleEventObserver
                }

                if (isFirstResume) {
                    isFirstResume = false
                }
                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (activity.isNetworkAvailable()) {
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()

                }
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                source.lifecycle.removeObserver(lifeCycleObserver)
            }
        } }

        fun bind() {
            fragment.lifecycle.addObserver(lifeCycleObserver)
        }

        fun reloadAd(){
            if(!isHomeFragNativeAdisLoading){
                loadNativeAd()
            }

        }

        /**
         * Sends the request through AperoAd with a fixed ad unit and the small native layout. On
         * success it clears the flags and fills adFrame, using the shimmer container passed
         * alongside it.
         */
        fun loadNativeAd() {
            if (isNativeLoading)
                return

            isNativeLoading = true

            AperoAd.getInstance()
                .loadNativeAdResultCallback(activity, "ca-app-pub-0000000000000000/0000000000",
                    R.layout.custom_native_admob_small_new,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            isHomeFragNativeAdisLoading = false
                            isNativeLoading = false
                            Log.d("nativeList**", "onNativeAdLoaded")

                            AperoAd.getInstance().populateNativeAdView(
                                activity,
                                nativeAd,
                                binding.adFrame, binding.shimmer.shimmerContainerNative
                            )
                        }

                        // On failure both flags are cleared so a later resume or reattach can try
                        // again, and the ad frame is hidden.
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            isNativeLoading = false
                            Log.d("nativeList**", "onAdFailedToLoad")
                            isHomeFragNativeAdisLoading = false
                            binding.adFrame.beGone()

                        }
                    }
                )
        }
    }

}
