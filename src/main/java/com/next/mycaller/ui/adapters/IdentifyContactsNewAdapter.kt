/*
 * Shows a RecyclerView list that mixes contact or recent-call rows with native ad slots, picked by
 * each item's viewType. A contact row shows a CallRecentModel with the current search text colored
 * in its name and number, loads the photo or a default image with Glide, and passes the model to
 * the click callback. An ad slot adds an observer to the fragment's lifecycle when bound. It loads
 * an ad through AperoAd when the fragment resumes and the network is up, and again when its view
 * is reattached. Two flags per ad holder keep loads from overlapping, and the success and failure
 * callbacks clear both.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import com.next.mycaller.databinding.ItemContactIdentifyNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.isNetworkAvailable

class IdentifyContactsNewAdapter(
    private val activity: Activity,
    private val fragment: Fragment,
    private var recentCallsList: List<ItemClassModel>,
    private val itemClick: (CallRecentModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setHighlightText is called and read by every row bind, so a new value only shows
     * after the notify that follows it.
     */
    private var textToHighlight: String = ""
    /**
     * Runs each time a holder comes back into view; for an ad holder this asks for a fresh ad
     * unless a resume-triggered load is still marked as pending.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("adapter**", "onViewAttachedToWindow: $holder")
        if (holder is NativeAdViewHolder) {
            holder.reloadAd()
        }
    }

    /**
     * Keeps the given list reference rather than copying it; notifyDataSetChanged rebinds every
     * row, so ad holders go through bind again too.
     */
    fun updateItems(newItems: List<ItemClassModel>) {
        recentCallsList = newItems
        notifyDataSetChanged()
    }

    fun setHighlightText(text: String) {
        // Removes one leading plus and then one leading star, in that order, so "+*12" becomes
        // "12" while "*+12" becomes "+12".
        textToHighlight = text.removePrefix("+").removePrefix("*")

        notifyDataSetChanged()
    }

    /**
     * Only viewType 2 maps to the ad layout; any other value, such as 0 or 1, becomes -1 and gets
     * a contact row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recentCallsList[position].viewType) {
            2 -> 2 // Native Ad View
            else -> -1 // Recent Call View
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == 2) {
            val itemBinding = NativeAddViewholderNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NativeAdViewHolder(itemBinding)
        } else {
            val itemBinding = ItemContactIdentifyNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RecentCallViewHolder(itemBinding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recentCallsList[position]
        if (holder is RecentCallViewHolder) {
            // A row is bound only when its item carries a model.
            item.model?.let { holder.bindItems(it) }
        } else if (holder is NativeAdViewHolder) {
            holder.bind()
        }
        // Stores the holder on its own view so it can be read back from the view alone.
        holder.itemView.tag = holder
    }


    override fun getItemCount(): Int = recentCallsList.size

    inner class RecentCallViewHolder(
        private val binding: ItemContactIdentifyNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: CallRecentModel) {

            // highlightTextPart gets the cleaned search text and the app color; the number below
            // is colored the same way.
            binding.itemContactName.setText(
                item.name.highlightTextPart(
                    textToHighlight,
                    activity.resources.getColor(R.color.app_color)
                )
            )

            binding.itemContactNumber.setText(
                item.phoneNumber.highlightTextPart(
                    textToHighlight,
                    activity.resources.getColor(R.color.app_color)
                )
            )


            // An empty photoUri falls back to the default profile drawable; the Glide request is
            // tied to the activity.
            Glide.with(activity)
                .load(if (item.photoUri.isNotEmpty()) item.photoUri else R.drawable.new_ic_profile_image_new)
                .into(binding.itemContactImage)

            // The listener is set again on every bind, so a recycled row reports the model it
            // shows now, not the first one it held.
            binding.root.setOnClickListener {
                itemClick(item)
            }

        }
    }


    inner class NativeAdViewHolder(val binding: NativeAddViewholderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * isNativeLoading blocks a second request while one is pending;
         * isHomeFragNativeAdisLoading marks loads started by a resume, during which reloadAd does
         * nothing.
         */
        var isNativeLoading = false
        var isFirstResume = true
        var isHomeFragNativeAdisLoading = false
        private val lifeCycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // A load starts only when the network is available, and the flag set before it
                // makes later resumes return early until a load callback clears it.
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                        return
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
                    // The observer removes itself once the fragment is destroyed.
                    fragment.lifecycle.removeObserver(this)
                }
            }
        }

        /**
         * The same observer instance is added on every bind; LifecycleRegistry ignores an observer
         * it already holds, and one added to a resumed fragment gets caught up to RESUMED at once,
         * which starts a load.
         */
        fun bind() {
            fragment.lifecycle.addObserver(lifeCycleObserver)

        }

        fun reloadAd() {
            if (!isHomeFragNativeAdisLoading) {
                loadNativeAd()
            }
        }

        /**
         * Requests an ad for the small custom layout; on success adFrame is shown and AperoAd
         * fills it, given the shimmer container, and on failure adFrame is hidden. Both callbacks
         * reset both flags so the next resume or reattach can load again.
         */
        fun loadNativeAd() {
            if (!isNativeLoading) {
                isNativeLoading = true

                AperoAd.getInstance().loadNativeAdResultCallback(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.custom_native_admob_small_new,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            isHomeFragNativeAdisLoading = false
                            isNativeLoading = false

                            Log.d("nativeList**", "onNativeAdLoaded")
                            binding.adFrame.visibility = View.VISIBLE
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
                            binding.adFrame.beGone()
                        }
                    })
            }
        }


    }

}
