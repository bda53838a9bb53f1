/*
 * Shows one row per suggested name with its count and wires up each row's suggest button. setData
 * must run first, because it supplies the activity, the number and its ISO2 code that the click
 * handler reads; until then a click does nothing. A logged-out user is only sent to number entry.
 * For a logged-in user with a server id and a non-empty number and code, the suggestion is posted
 * through RemoteDatabaseServer and the result is shown as a toast. The listener then runs with the
 * model and its adapter position.
 */
package com.next.mycaller.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestedNameModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelNew
import com.next.mycaller.databinding.ItemSuggestedNamesNewBinding
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.toast

/**
 * Lists the names others gave a searched number, with how often each was given. The suggest
 * button sends that name for the number to the server (login needed) and calls the listener.
 */
class SuggestedNamesNewAdapter(private val context: Context) :
    RecyclerView.Adapter<SuggestedNamesNewAdapter.SuggestedNameViewHolder>() {

    private var namesList: ArrayList<SuggestedNameModelNew> = ArrayList()
    /**
     * Null until setData runs; while it stays null, the click handler returns at once.
     */
    private var activity: Activity? = null
    private var phoneNumber: String = ""
    private var iso2: String = ""
    private var suggestClick: ((SuggestedNameModelNew, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity, itemList: ArrayList<SuggestedNameModelNew>, phoneNumber: String, iso2: String) {
        this.activity = activity
        this.namesList = itemList
        this.phoneNumber = phoneNumber
        this.iso2 = iso2
        // The whole list is replaced, so a full refresh is used rather than per-item
        // notifications.
        notifyDataSetChanged()
    }

    fun setOnSuggestButtonClickListener(callBackNew: (SuggestedNameModelNew, Int) -> Unit) {
        suggestClick = callBackNew
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedNameViewHolder {
        val binding = ItemSuggestedNamesNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestedNameViewHolder(binding)
    }

    override fun getItemCount(): Int = namesList.size

    override fun onBindViewHolder(holder: SuggestedNameViewHolder, position: Int) {
        val model = namesList[position]
        holder.binding.tvName.text = model.suggested_name
        holder.binding.tvSpamCounts.text = model.count.toString()
        holder.binding.suggestBtn.setOnClickListener {
            val act = activity ?: return@setOnClickListener
            if (!act.baseConfig.isLoggedIn) {
                act.startActivity(Intent(act, EnterNumberNewActivity::class.java))
                return@setOnClickListener
            }
            // A userServerId of zero or less, an empty number or an empty code skips the server
            // call without any message, yet the listener below still runs.
            if (act.baseConfig.userServerId > 0 && phoneNumber.isNotEmpty() && iso2.isNotEmpty()) {
                RemoteDatabaseServer.addNumberSuggestionServer(
                    act,
                    SuggestionModelNew(act.baseConfig.userServerId, phoneNumber, iso2, model.suggested_name)
                ) { response ->
                    if (response == null) {
                        act.toast(act.getString(R.string.somwthing_went_wrong))
                    } else if (response.status) {
                        act.toast(response.successMessage)
                    }
                }
            }
            // bindingAdapterPosition is read at click time, so it reflects any moves since
            // binding. It is RecyclerView.NO_POSITION if the row has been removed.
            suggestClick?.invoke(model, holder.bindingAdapterPosition)
        }
    }

    class SuggestedNameViewHolder(val binding: ItemSuggestedNamesNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
