/*
 * Shows contacts in a RecyclerView, with native ad rows mixed in wherever an item's viewType is 2.
 * The owner must call setData before any ad row binds, because ad holders read the lateinit
 * activity and fragment; updateContacts later swaps only the list. Contact rows highlight the
 * current query from textChanged in the name and numbers, and pass taps to two optional callbacks.
 * Ad rows request a native ad when attached to the window and when the fragment resumes, with two
 * per-holder flags so a request already in flight is not repeated.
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
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemContactWithNumberNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.highlightTextFromNumbers
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.isNetworkAvailable
import kotlin.text.contains

class MainContactsNewAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced by reference in setData and updateContacts; positions index straight into this
     * list.
     */
    private var contacts = ArrayList<MyContactModel>()
    /**
     * Stays empty until textChanged runs.
     */
    var textToHighlight = ""
    private var itemClick: ((MyContactModel, Int) -> Unit)? = null
    private var callContactClick: ((MyContactModel, Int) -> Unit)? = null
    lateinit var activity: Activity
    lateinit var fragment: Fragment

    override fun getItemCount(): Int =
        contacts.size

    /**
     * Only viewType 2 gives the ad type; any other value, such as 0 or 1, becomes -1, which
     * onCreateViewHolder builds as a contact row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (contacts[position].viewType != 2) -1
        else 2
    }

    /**
     * Must run before any ad row binds: NativeAdViewHolder reads fragment and activity, and an
     * unset lateinit throws.
     */
    fun setData(
        activity: Activity,
        fragment: Fragment,
        itemList: ArrayList<MyContactModel>,
    ) {
        this.activity = activity
        this.fragment = fragment
        this.contacts = itemList
        Log.d("contactList***", "setData: ")
        notifyDataSetChanged()
    }

    fun textChanged(text: String) {
        // Strips one leading "+" and then one leading "*", so "+*12" gives "12" but "*+12" gives
        // "+12". Nothing is notified here, so the highlight shows only on the next bind.
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    fun setOnItemClickListener(callBackNew: (MyContactModel, Int) -> Unit) {
        this.itemClick = callBackNew
    }

    fun setOnMoreClickListener(callBackNew: (MyContactModel, Int) -> Unit) {
        this.callContactClick = callBackNew
    }

    /**
     * Unlike setData, this leaves activity and fragment as they were, so it cannot stand in for
     * the first setData call.
     */
    fun updateContacts(newContacts: ArrayList<MyContactModel>) {
        Log.d("contactList***", "updateContacts: ")

        this.contacts = newContacts
        notifyDataSetChanged()
    }

    /**
     * An ad row asks for a fresh ad each time it comes back on screen, unless the lifecycle path
     * has already marked a load in flight.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("adapter**", "onViewAttachedToWindow: " + holder)
        if (holder is NativeAdViewHolder) {
            holder.reloadAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val binding = NativeAddViewholderNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeAdViewHolder(binding)
        } else {
            val binding = ItemContactWithNumberNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MainContactsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Despite its name, this is the model at this position, not a count.
        val itemCount = contacts[position]
        if (holder is MainContactsViewHolder) {
            holder.bindItems(itemCount, position)
        } else if (holder is NativeAdViewHolder) {
            holder.bind()
        }
        holder.itemView.tag = holder
    }


    inner class MainContactsViewHolder(val binding: ItemContactWithNumberNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * If the name contains the query, ignoring case, that part is highlighted; otherwise
         * highlightTextFromNumbers handles it. For example, "ann" in "Joanna" takes the first
         * branch.
         */
        fun bindItems(contactModel: MyContactModel, position: Int) {
            binding.apply {
                itemContactName.text =
                    if (contactModel.name.contains(textToHighlight, true)) {
                        contactModel.name.highlightTextPart(
                            textToHighlight,
                            itemContactName.context.resources.getColor(R.color.app_color)
                        )
                    } else {
                        contactModel.name.highlightTextFromNumbers(
                            textToHighlight,
                            itemContactName.context.resources.getColor(R.color.app_color)
                        )
                    }

                // Numbers are joined with ", ", so two numbers give "111, 222", and the query is
                // then highlighted within that joined text.
                val itemText = TextUtils.join(", ",
                    contactModel.phoneNumbers.map { it.normalizedNumber })

                itemContactNumber.text =
                    itemText.highlightTextPart(
                        textToHighlight,
                        itemContactNumber.context.resources.getColor(R.color.app_color)
                    )

                contactModel.name.highlightTextFromNumbers(
                    textToHighlight,
                    itemContactNumber.context.resources.getColor(R.color.app_color)
                )

                // A null or empty photoUri falls back to the bundled profile drawable. Glide is
                // bound to the adapter's context, not the holder's view.
                if (contactModel.photoUri.isNullOrEmpty()) {
                    Glide.with(
                        context
                    ).load(R.drawable.new_ic_profile_image_new).into(itemContactImage)
                } else {
                    Glide.with(
                        context
                    ).load(contactModel.photoUri).into(itemContactImage)
                }

                // Both listeners capture the model and position at bind time, so they only change
                // after a rebind, for example after notifyDataSetChanged.
                clCallContact.setOnClickListener {
                    callContactClick?.invoke(
                        contactModel, position
                    )
                }

                root.setOnClickListener {
                    itemClick?.invoke(contactModel, position)
                }
            }
        }
    }

    inner class NativeAdViewHolder(
        val binding: NativeAddViewholderNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set only by the lifecycle path and cleared by either ad callback. While it is true,
         * reloadAd and later resume events skip loading.
         */
        var isHomeFragNativeAdisLoading = false
        var isFirstResume = true
        /**
         * Guards loadNativeAd itself, so two triggers arriving together start a single request.
         */
        var isNativeLoading = false

        fun bind() {
            // Adding an observer replays lifecycle events up to the fragment's current state, so a
            // fragment that is already resumed triggers a load right away.
            fragment.lifecycle.addObserver(lifeCycleObserver)
        }

        fun reloadAd() {
            if (!isHomeFragNativeAdisLoading) {
                loadNativeAd()
            }
        }


        private val lifeCycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only the ON_RESUME event has RESUMED as its target state, so this runs once per
                // resume.
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                        return
                    }
                    if (isFirstResume) {
                        isFirstResume = false
                    }
                    Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")

                    // Without a network, nothing loads and the flag stays false, so the next
                    // attach or resume tries again.
                    if (activity.isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd()
                    }

                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                    // Removes this observer on ON_DESTROY so the fragment's lifecycle stops
                    // calling into this holder.
                    source.lifecycle.removeObserver(this)
                }
            }
        }

        /**
         * Both the attach path and the resume path end here. The callback's clearing of
         * isNativeLoading is what allows the next request.
         */
        internal fun loadNativeAd() {
            if (!isNativeLoading) {
                isNativeLoading = true
                AperoAd.getInstance().loadNativeAdResultCallback(
                    activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    R.layout.custom_native_admob_small_new, object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            // Both flags are cleared before the view is filled, so a later attach
                            // or resume can fetch a newer ad.
                            isHomeFragNativeAdisLoading = false
                            isNativeLoading = false
                            Log.d("nativeList**", "onNativeAdLoaded")
                            // Draws the ad into adFrame and passes the shimmer container that was
                            // shown during loading.
                            AperoAd.getInstance().populateNativeAdView(
                                activity,
                                nativeAd,
                                binding.adFrame,
                                binding.shimmer.shimmerContainerNative
                            )
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            isNativeLoading = false
                            Log.d("nativeList**", "onAdFailedToLoad")
                            isHomeFragNativeAdisLoading = false
                            // On failure the ad frame is hidden, and with both flags cleared, the
                            // next attach or resume retries the load.
                            binding.adFrame.beGone()
                        }
                    })
            }

        }
    }
}
