/*
 * Shows a list of FOLanguageModel entries with at most one checked row. setItems copies the given
 * list and checks the first entry whose languageCode equals initiallySelectedCode. If no entry
 * matches, nothing is checked. Tapping a row moves the check there, redraws the old and new rows,
 * and passes the tapped language to callback.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.next.mycaller.databinding.ItemLanguageBinding
import com.next.mycaller.helpers.extensions.beGone

class LanguagesAdapter(
    val activity: Activity,
    private val initiallySelectedCode: String, private val callback: (FOLanguageModel) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    private var onClickListener: ((FOLanguageModel) -> Unit)? = null

    /**
     * A list owned by the adapter: setItems clears it and copies into it, so later changes to the
     * caller's list are not seen.
     */
    private val languages: ArrayList<FOLanguageModel> = ArrayList()

    /**
     * Index of the checked row, or -1 when none is checked.
     */
    private var selectedPosition = -1

    init {
        selectedPosition = -1
        var i: Int
        val it: MutableIterator<FOLanguageModel> = this.languages.iterator()
        i = 0
        while (true) {
            if (!it.hasNext()) {
                i = -1
                break
            } else if (it.next().languageCode == initiallySelectedCode) {
                break
            } else {
                i++
            }
        }
        selectedPosition = i
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    /**
     * The index is taken from the first match. With codes [en, vi, fr] and initiallySelectedCode
     * "vi", i counts up once and selectedPosition becomes 1. With "de", the iterator runs out and
     * selectedPosition becomes -1.
     */
    fun setItems(items: List<FOLanguageModel>) {
        this.languages.clear()
        languages.addAll(items)
        var i = 0
        var i2: Int
        val it = languages.iterator()
        while (true) {
            if (!it.hasNext()) {
                i2 = -1
                break
            } else if (it.next().languageCode == initiallySelectedCode) {
                i2 = i
                break
            } else {
                i++
            }
        }

        selectedPosition = i2
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (FOLanguageModel) -> Unit) {
        onClickListener = listener
    }

    /**
     * The old index is saved before it is overwritten, so that both the row losing the check and
     * the row gaining it are redrawn. position is the one captured at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languages[position]
        holder.onBind(item, position == selectedPosition)
        holder.itemView.setOnClickListener {
            val i = selectedPosition
            selectedPosition = position
            notifyItemChanged(i)
            notifyItemChanged(selectedPosition)
            callback.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The tap animation is hidden on every row. The flag image is set only when the model has
         * one.
         */
        fun onBind(languageModel: FOLanguageModel, isSelected: Boolean) {
            binding.titleLanguageItem.setText(languageModel.languageName)
            binding.animationTap.beGone()
            languageModel.flag?.let { flag ->
                binding.flagLanguageItem.setImageResource(flag)
            }
            if (isSelected) {
                binding.checkboxLanguageItem.setBackgroundResource(R.drawable.fo_ic_language_selected)
            } else {
                binding.checkboxLanguageItem.setBackgroundResource(R.drawable.fo_ic_language_unselect)
            }
        }
    }


}
