/*
 * Shows search results as rows with a title, snippet, date and avatar, highlights the current
 * query inside the title and snippet, and passes the tapped result to the click callback. Rows are
 * bound from two pieces of state: the searchResults list and textToHighlight. updateItems is the
 * one entry point that changes them after construction, and every change it makes redraws the
 * whole list.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.next.mycaller.R
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.getNameLetter
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.msgModelNew.SearchResultClass

import java.util.ArrayList

class SearchResultsNewAdapter(
    val activity: Activity,
    var searchResults: ArrayList<SearchResultClass>,
    highlightText: String,
    var itemClick: (Any) -> Unit,
) : RecyclerView.Adapter<SearchResultsNewAdapter.SearchedResultViewHolder>() {


    /**
     * Query text marked in each row; starts from the constructor argument and afterwards changes
     * only through updateItems.
     */
    private var textToHighlight = highlightText

    /**
     * Compares lists by ArrayList.hashCode, which combines element hash codes in order; e.g. the
     * same results with a new query only swap the highlight and redraw, while the same results
     * with the same query do nothing; leaving out highlightText still replaces the stored
     * highlight with the default.
     */
    fun updateItems(newItems: ArrayList<SearchResultClass>, highlightText: String = "") {
        val newItemsHashCode = newItems.hashCode()
        val longListHashCode = searchResults.hashCode()

        if (newItemsHashCode != longListHashCode) {
            //hashcodes are different
            searchResults = newItems.clone() as ArrayList<SearchResultClass>
            textToHighlight = highlightText
            notifyDataSetChanged()
        } else {
            //hashcodes are the same
            if (textToHighlight != highlightText) {
                textToHighlight = highlightText
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedResultViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_result_new, parent, false)
        return SearchedResultViewHolder(view)
    }

    /**
     * Looks each view up once per holder; the non-null assertions throw at creation if the layout
     * lacks any of these ids.
     */
    class SearchedResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val searchTitle: TextView = itemView.findViewById(R.id.search_result_title)!!
        val searchSnippet: TextView = itemView.findViewById(R.id.search_result_snippet)!!
        val searchDate: TextView = itemView.findViewById(R.id.search_result_date)!!
        val searchedImageview: ImageView = itemView.findViewById(R.id.search_result_image)!!
        val searchedImageTv: TextView =
            itemView.findViewById(R.id.searched_conversation_username_letter_tv)!!
    }

    override fun onBindViewHolder(holder: SearchedResultViewHolder, position: Int) {
        val searchResult = searchResults[position]

        holder.searchTitle.text =
            searchResult.title.highlightTextPart(
                textToHighlight,
                activity.resources.getColor(R.color.app_color)
            )

        holder.searchSnippet.text =
            searchResult.snippet.highlightTextPart(
                textToHighlight,
                activity.resources.getColor(R.color.app_color)
            )
        holder.searchDate.text = searchResult.date

        // The helper gets both avatar views plus the title's name letter, and the letter is also
        // written straight into the text view below.
        MyContactsHelperNew.getInstance(activity).loadContactImageWithTextColor(
            holder.searchedImageview,
            holder.searchedImageTv,
            searchResult.title.getNameLetter(),
        )
        holder.searchedImageTv.text = searchResult.title.getNameLetter()

        // The listener captures this row's item, so the callback receives the SearchResultClass
        // instance typed as Any.
        holder.itemView.setOnClickListener {
            itemClick(searchResult)
        }
    }

    override fun getItemCount(): Int = searchResults.size
}
