/*
 * Placeholder list that shows a fixed number of shimmer rows, five unless set otherwise. Each row
 * starts its shimmer animation when bound.
 */
package com.next.mycaller.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.next.mycaller.R

class LoadingNewAdapter(
    private val itemCount: Int = 5
) : RecyclerView.Adapter<LoadingNewAdapter.LoadingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_shimmer_new, parent, false)
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = itemCount

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root view of item_view_shimmer_new must be a ShimmerFrameLayout, or this cast throws
         * when the holder is created.
         */
        private val shimmerLayout: ShimmerFrameLayout = itemView as ShimmerFrameLayout

        fun bind() {
            shimmerLayout.startShimmer()
        }
    }
}
