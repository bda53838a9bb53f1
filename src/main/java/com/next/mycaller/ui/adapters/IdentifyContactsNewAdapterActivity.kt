/*
 * Shows a mixed list of ItemClassModel entries as either contact rows or native ad slots, chosen
 * by each entry's viewType. Contact rows mark the current search text in name and number and pass
 * the tapped CallRecentModel to itemClick. Ad slots request an ad through AperoAd each time they
 * are attached to the window. On success the ad frame is shown and filled; on failure it is
 * hidden. Two flags on each ad holder stop a second request while one is in flight. updateItems
 * and setHighlightText both redraw every row, so both are cheap to call but rebind everything.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.next.mycaller.databinding.ItemContactIdentifyNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.isNetworkAvailable

class IdentifyContactsNewAdapterActivity(val activity: Activity, private var recentCallsList: List<ItemClassModel>,private val itemClick: (CallRecentModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Search text that RecentCallViewHolder marks on each bind; empty until setHighlightText is
     * called.
     */
    private var textToHighlight: String = ""

    /**
     * Scrolling an ad slot back into view triggers a new request unless one is already running for
     * that holder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("adapter**", "onViewAttachedToWindow: "+holder)
        if (holder is NativeAdViewHolder){
            holder.reloadAd()
        }
    }

    /**
     * Replaces the list reference as a whole and rebinds all rows; positions from the old list are
     * not kept.
     */
    fun updateItems(newItems: List<ItemClassModel>) {
        this.recentCallsList = newItems
        notifyDataSetChanged()
    }

    fun setHighlightText(text: String) {
        // Removes one leading "+" first, then one leading "*": "+*12" becomes "12", but "*+12"
        // only becomes "+12", because the "+" check runs before the "*" is gone.
        this.textToHighlight = text.removePrefix("+").removePrefix("*")
        notifyDataSetChanged()
    }


    inner class NativeAdViewHolder(val binding: NativeAddViewholderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * isHomeFragNativeAdisLoading guards the attach and resume paths, while isNativeLoading
         * guards loadNativeAd itself. Both are cleared in each ad callback, so a finished request,
         * successful or not, allows the next one.
         */
        var isHomeFragNativeAdisLoading = false
        var isNativeLoading = false
        var isFirstResume = true
        /**
         * On RESUMED with no load pending and a network available, it marks a load as pending and
         * requests an ad. On DESTROYED it removes itself from the activity's lifecycle. That cast
         * needs activity to be a MainActivity, or it throws ClassCastException.
         */
        private val lifeCycleObserver: LifecycleEventObserver =
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event.targetState === Lifecycle.State.RESUMED) {
                        if (this@NativeAdViewHolder.isHomeFragNativeAdisLoading) {
                            Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                        } else {
                            if (this@NativeAdViewHolder.isFirstResume) {
                                this@NativeAdViewHolder.isFirstResume = false
                            }
                            Log.d("enterNmberScr",
                                "onStateChanged: RESUMED loadNativeAd enter number")
                            if (this@IdentifyContactsNewAdapterActivity.activity.isNetworkAvailable()) {
                                this@NativeAdViewHolder.isHomeFragNativeAdisLoading = true
                                this@NativeAdViewHolder.loadNativeAd()
                            }
                        }
                    } else if (event.targetState === Lifecycle.State.DESTROYED) {
                        Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                        (this@IdentifyContactsNewAdapterActivity.activity as MainActivity).lifecycle.removeObserver(
                            this)
                    }
                }
            }

        /**
         * Checks only the outer flag; a call made while isNativeLoading is set is dropped inside
         * loadNativeAd.
         */
        fun reloadAd() {
            if (!isHomeFragNativeAdisLoading) {
                this.loadNativeAd()
            }
        }

        internal fun loadNativeAd() {
            // Set before the async call, so repeated attaches during one request start no second
            // request.
            if (!this.isNativeLoading) {
                this.isNativeLoading = true
                AperoAd.getInstance()
                    .loadNativeAdResultCallback(this@IdentifyContactsNewAdapterActivity.activity,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        R.layout.custom_native_admob_small_new,
                        object : AperoAdCallback() {
                            // The frame is made visible before populateNativeAdView fills adFrame
                            // with the loaded ad, which is given the shimmer container to use
                            // while it does so.
                            override fun onNativeAdLoaded(apNativeAd: ApNativeAd) {
                                super.onNativeAdLoaded(apNativeAd)
                                this@NativeAdViewHolder.isHomeFragNativeAdisLoading = false
                                this@NativeAdViewHolder.isNativeLoading = false
                                Log.d("nativeList**", "onNativeAdLoaded")
                                this@NativeAdViewHolder.binding.adFrame.visibility = View.VISIBLE
                                AperoAd.getInstance()
                                    .populateNativeAdView(this@IdentifyContactsNewAdapterActivity.activity,
                                        apNativeAd,
                                        this@NativeAdViewHolder.binding.adFrame,
                                        this@NativeAdViewHolder.binding.shimmer.shimmerContainerNative)
                            }

                            // Hiding the frame collapses the slot until a later attach or resume
                            // tries again.
                            override fun onAdFailedToLoad(apAdError: ApAdError?) {
                                super.onAdFailedToLoad(apAdError)
                                this@NativeAdViewHolder.isNativeLoading = false
                                Log.d("nativeList**", "onAdFailedToLoad")
                                this@NativeAdViewHolder.isHomeFragNativeAdisLoading = false
                                this@NativeAdViewHolder.binding.adFrame.beGone()
                            }
                        })
            }
        }

        fun bind() {

        }
    }

    /**
     * Only viewType 2 means an ad slot; any other value maps to -1, which onCreateViewHolder
     * treats as a contact row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recentCallsList[position].viewType) {

            2 -> {
                2
            }

            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val binding = NativeAddViewholderNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeAdViewHolder(binding)
        } else {
            val binding1 = ItemContactIdentifyNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecentCallViewHolder(binding1)
        }
    }

    /**
     * A contact row whose model is null gets no bindItems call. An ad row needs no data from its
     * entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recentCallsList[position]
        when (holder) {
            is RecentCallViewHolder -> {
                item.model?.let {
                    holder.bindItems(it)
                }
            }

            is NativeAdViewHolder -> {
                holder.bind()
            }
        }
        // Tagging the view with its holder lets the holder be recovered from the view alone.
        holder.itemView.tag = holder
    }

    override fun getItemCount(): Int = recentCallsList.size

    inner class RecentCallViewHolder(private val binding: ItemContactIdentifyNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * An empty photoUri falls back to the default profile drawable. The click listener is set
         * again on every bind, so a recycled row reports the contact it now shows.
         */
        fun bindItems(item: CallRecentModel) {
            binding.itemContactName.text = item.name.highlightTextPart(
                textToHighlight,
                activity.resources.getColor(R.color.app_color)
            )

            binding.itemContactNumber.text = item.phoneNumber.highlightTextPart(
                textToHighlight,
                activity.resources.getColor(R.color.app_color)
            )

            Glide.with(activity).load(item.photoUri.ifEmpty { R.drawable.new_ic_profile_image_new })
                .into(binding.itemContactImage)
            binding.root.setOnClickListener {
                itemClick.invoke(item)
            }
        }
    }


}
