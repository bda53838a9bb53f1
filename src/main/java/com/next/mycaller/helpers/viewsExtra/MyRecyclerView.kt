/*
 * Drag selection works as a small state machine. setDragSelectActive records the start row and
 * reports it, dispatchTouchEvent turns each move onto a new row into a selectRange call, and
 * lifting or cancelling ends the drag. The listener also receives the furthest rows reached, so it
 * can unselect rows the finger has moved back over.
 */
package com.next.mycaller.helpers.viewsExtra

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that supports drag selection: after a long press starts it
 * (setDragSelectActive), moving the finger over rows reports the dragged range to the listener
 * until the finger is lifted.
 */
open class MyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface MyDragListener {
        fun selectItem(position: Int)
        fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int)
    }

    private var dragListener: MyDragListener? = null
    private var isDragSelectionEnabled = false
    private var dragSelectActive = false
    private var initialSelection = -1
    private var lastDraggedIndex = -1
    private var minReached = -1
    private var maxReached = -1

    fun setupDragListener(dragListener: MyDragListener?) {
        // A null listener also disables drag selection, so later setDragSelectActive calls do
        // nothing.
        isDragSelectionEnabled = dragListener != null
        this.dragListener = dragListener
    }

    fun setDragSelectActive(initialSelection: Int) {
        // The call is ignored while a drag is already running or when selection is disabled.
        if (dragSelectActive || !isDragSelectionEnabled) return
        lastDraggedIndex = -1
        minReached = initialSelection
        maxReached = initialSelection
        dragSelectActive = true
        this.initialSelection = initialSelection
        dragListener?.selectItem(initialSelection)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!dragSelectActive) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragSelectActive = false
                return super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                val itemPosition = findChildViewUnder(ev.x, ev.y)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
                // Moves over gaps between rows, or within the same row, report nothing.
                if (itemPosition != NO_POSITION && lastDraggedIndex != itemPosition) {
                    lastDraggedIndex = itemPosition
                    if (lastDraggedIndex > maxReached) maxReached = lastDraggedIndex
                    if (lastDraggedIndex < minReached) minReached = lastDraggedIndex
                    dragListener?.selectRange(initialSelection, lastDraggedIndex, minReached, maxReached)
                    // Back on the start row, the reached bounds shrink to it after reporting. For
                    // example, start 3, drag to 5 and back to 3 sends selectRange(3, 3, 3, 5); a
                    // later move to 2 then sends (3, 2, 2, 3).
                    if (initialSelection == lastDraggedIndex) {
                        minReached = lastDraggedIndex
                        maxReached = lastDraggedIndex
                    }
                }
                // Move events are consumed during a drag and never reach super, so the list does
                // not scroll.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
