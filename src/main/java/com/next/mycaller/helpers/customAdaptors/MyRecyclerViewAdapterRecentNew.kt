/*
 * Base adapter that keeps a multi-selection by item key and drives an ActionMode. The callback
 * created in init clears the selection on create, installs a TextView showing "selected / total"
 * and inflates the subclass menu. On destroy it deselects every row and resets state.
 * toggleItemSelection is the single place that changes selectedKeys: it refreshes the row and ends
 * the action mode once the set is empty. Long presses select ranges between consecutive presses,
 * drags select through MyRecyclerView's listener, and subclasses map between positions and keys.
 */
package com.next.mycaller.helpers.customAdaptors

import android.app.Activity
import android.content.res.Resources
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.BaseConfig
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView
import com.next.mycaller.utils.baseConfig

/**
 * A list adapter with multi-selection through an action mode: a long press (or a drag after it)
 * selects rows by their keys, the action mode shows "selected / total" (tap it to select all or
 * finish) and the subclass's menu, and the subclass handles the menu items.
 */
abstract class MyRecyclerViewAdapterRecentNew(private val activity: Activity, val recyclerView: MyRecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The action mode's callback; isSelectable is true while the action mode is shown. */
    abstract class MyActionModeCallbackNew : ActionMode.Callback {
        var isSelectable = false
    }

    protected val baseConfig: BaseConfig = activity.baseConfig
    protected val resources: Resources = activity.resources
    protected var actModeCallback: MyActionModeCallbackNew
    /**
     * Keys instead of positions, so a selection still points at the same items after rows move;
     * insertion order is kept.
     */
    protected var selectedKeys = LinkedHashSet<Int>()
    /**
     * Added to positions before notifying rows. It stays 0, since nothing here assigns it.
     */
    private var positionOffset = 0
    protected var actMode: ActionMode? = null
    private var actBarTextView: TextView? = null
    /**
     * Anchor for range selection by a second long press; -1 means no anchor.
     */
    private var lastLongPressedItem = -1

    abstract fun getActionMenuId(): Int
    abstract fun prepareActionMode(menu: Menu)
    abstract fun actionItemPressed(id: Int)
    abstract fun getSelectableItemCount(): Int
    abstract fun getIsItemSelectable(position: Int): Boolean
    abstract fun getItemSelectionKey(position: Int): Int?
    abstract fun getItemKeyPosition(key: Int): Int
    abstract fun onActionModeCreated()
    abstract fun onActionModeDestroyed()

    fun getActivity(): Activity = activity

    fun getPositionOffset() = positionOffset

    fun setLastLongPressedItem(position: Int) {
        lastLongPressedItem = position
    }

    init {
        actModeCallback = object : MyActionModeCallbackNew() {
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                actionItemPressed(item.itemId)
                return true
            }

            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu?): Boolean {
                // With menu ID 0 the mode is accepted without any selection setup, so isSelectable
                // stays false and actMode stays null.
                if (getActionMenuId() == 0) {
                    return true
                }
                selectedKeys.clear()
                isSelectable = true
                actMode = actionMode
                actBarTextView = TextView(activity).apply {
                    setOnClickListener {
                        // A tap on the counter finishes the mode when everything is selected, and
                        // selects all otherwise.
                        if (getSelectableItemCount() == selectedKeys.size) {
                            finishActMode()
                        } else {
                            selectAll()
                        }
                    }
                }
                actionMode.customView = actBarTextView
                activity.menuInflater.inflate(getActionMenuId(), menu)
                onActionModeCreated()
                return true
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                prepareActionMode(menu)
                return true
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {
                isSelectable = false
                (selectedKeys.clone() as HashSet<*>).forEach {
                    val position = getItemKeyPosition(it as Int)
                    // Keys whose items are gone map to -1 and are skipped; the clear below drops
                    // them.
                    if (position != -1) {
                        toggleItemSelection(false, position, false)
                    }
                }
                updateTitle()
                selectedKeys.clear()
                actBarTextView?.text = ""
                actMode = null
                lastLongPressedItem = -1
                onActionModeDestroyed()
            }
        }
    }

    protected fun toggleItemSelection(select: Boolean, pos: Int, updateTitle: Boolean = true) {
        // Only selecting checks selectability; any row can always be deselected.
        if (select && !getIsItemSelectable(pos)) {
            return
        }
        val itemKey = getItemSelectionKey(pos) ?: return
        // Returns without notifying when the row is already in the requested state, so repeated
        // range passes cost nothing.
        if ((select && selectedKeys.contains(itemKey)) || (!select && !selectedKeys.contains(itemKey))) {
            return
        }
        if (select) {
            selectedKeys.add(itemKey)
        } else {
            selectedKeys.remove(itemKey)
        }
        notifyItemChanged(pos + positionOffset)
        if (updateTitle) {
            updateTitle()
        }
        // Deselecting the last item ends the action mode, which then runs onDestroyActionMode.
        if (selectedKeys.isEmpty()) {
            finishActMode()
        }
    }

    private fun updateTitle() {
        val selectableItemCount = getSelectableItemCount()
        // The min caps the count at the total when keys are stale. Example: 5 keys but 3
        // selectable items gives "3 / 3".
        val selectedCount = Math.min(selectedKeys.size, selectableItemCount)
        val oldTitle = actBarTextView?.text
        val newTitle = "$selectedCount / $selectableItemCount"
        // The action mode is only invalidated, which reruns prepareActionMode, when the text
        // actually changes.
        if (oldTitle != newTitle) {
            actBarTextView?.text = newTitle
            actMode?.invalidate()
        }
    }

    fun itemLongClicked(position: Int) {
        recyclerView.setDragSelectActive(position)
        // The first long press only sets the anchor. The next one selects the inclusive range
        // between the two and becomes the new anchor. Example: anchor 2, then a press on 5 selects
        // 2..5 and the anchor becomes 5.
        lastLongPressedItem = if (lastLongPressedItem == -1) {
            position
        } else {
            val min = Math.min(lastLongPressedItem, position)
            val max = Math.max(lastLongPressedItem, position)
            for (i in min..max) {
                toggleItemSelection(true, i, false)
            }
            updateTitle()
            position
        }
    }

    protected fun getSelectedItemPositions(sortDescending: Boolean = true): ArrayList<Int> {
        val positions = ArrayList<Int>()
        selectedKeys.toList().forEach {
            val position = getItemKeyPosition(it)
            if (position != -1) {
                positions.add(position)
            }
        }
        if (sortDescending) {
            // Descending order lets callers remove rows back to front without earlier removals
            // shifting later positions.
            positions.sortDescending()
        }
        return positions
    }

    protected fun selectAll() {
        // Counts rows in selectable numbering, excluding the offset rows.
        val cnt = itemCount - positionOffset
        for (i in 0 until cnt) {
            toggleItemSelection(true, i, false)
        }
        lastLongPressedItem = -1
        updateTitle()
    }

    protected fun setupDragListener(enable: Boolean) {
        if (enable) {
            recyclerView.setupDragListener(object : MyRecyclerView.MyDragListener {
                override fun selectItem(position: Int) {
                    toggleItemSelection(true, position, true)
                }

                override fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int) {
                    selectItemRange(
                        initialSelection,
                        Math.max(0, lastDraggedIndex - positionOffset),
                        Math.max(0, minReached - positionOffset),
                        maxReached - positionOffset
                    )
                    // A drag that covered more than one row clears the long-press anchor.
                    if (minReached != maxReached) {
                        lastLongPressedItem = -1
                    }
                }
            })
        } else {
            recyclerView.setupDragListener(null)
        }
    }

    protected fun selectItemRange(from: Int, to: Int, min: Int, max: Int) {
        // The drag is back on its start row, so everything else it reached is deselected.
        if (from == to) {
            (min..max).filter { it != from }.forEach { toggleItemSelection(false, it, true) }
            return
        }
        // Dragging upward selects to..from, then deselects rows reached earlier above to and below
        // from. Example: from 5, to 3, min 1, max 7 selects 3..5 and deselects 1, 2, 6 and 7.
        if (to < from) {
            for (i in to..from) {
                toggleItemSelection(true, i, true)
            }
            if (min > -1 && min < to) {
                (min until to).filter { it != from }.forEach { toggleItemSelection(false, it, true) }
            }
            if (max > -1) {
                for (i in from + 1..max) {
                    toggleItemSelection(false, i, true)
                }
            }
        } else {
            // Downward drag, the mirror case: from..to is selected and reached rows outside it are
            // deselected.
            for (i in from..to) {
                toggleItemSelection(true, i, true)
            }
            if (max > -1 && max > to) {
                (to + 1..max).filter { it != from }.forEach { toggleItemSelection(false, it, true) }
            }
            if (min > -1) {
                for (i in min until from) {
                    toggleItemSelection(false, i, true)
                }
            }
        }
    }

    protected fun removeSelectedItems(positions: ArrayList<Int>) {
        positions.forEach {
            notifyItemRemoved(it)
        }
        finishActMode()
    }

    fun finishActMode() {
        // Finishing runs onDestroyActionMode, which clears the selection; when no mode is active
        // this does nothing.
        actMode?.finish()
    }
}
