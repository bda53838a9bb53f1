package com.next.mycaller.ui.fragments.messages

import androidx.recyclerview.widget.RecyclerView

// Hides the conversation FAB while the list scrolls and shows it again once scrolling stops.
class ConversationScrollListener:RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any vertical movement hides the button. `&&` binds tighter than `||`, so the isShown
        // check applies only to upward scrolls.
        if (dy > 0 || dy < 0 && MessageFragmentNew.conversationFabButton.isShown)
            MessageFragmentNew.conversationFabButton.hide()
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The button reappears only once scrolling settles, so a fling keeps it hidden until it
        // stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            MessageFragmentNew.conversationFabButton.show()
        super.onScrollStateChanged(recyclerView, newState)
    }
}
