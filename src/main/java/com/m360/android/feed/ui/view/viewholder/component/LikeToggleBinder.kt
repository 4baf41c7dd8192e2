/*
 * Binds a like ToggleButton to a LikeToggleData. The button's checked and unchecked labels hold
 * the counts for both states, so toggling needs no relabel. On toggle, the data object is changed
 * in place and an optional listener is notified. A long press hands the liking users to that
 * listener. Because the data is mutated directly, rebinding the same object later shows the
 * updated state and count.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.widget.ToggleButton
import com.m360.mobile.feed.ui.model.component.LikeToggleData
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class LikeToggleBinder(private val listener: OnLikeListener?) {

    fun bindLikeToggle(likeToggle: ToggleButton, data: LikeToggleData) {
        // Avoid listener loops
        likeToggle.setOnCheckedChangeListener(null)
        // Update like count and button
        // Compute likeCount for unliked state.
        val likeCountUnliked = data.likeCount - if (data.isLiked) 1 else 0
        likeToggle.textOn = "${likeCountUnliked + 1}"
        likeToggle.textOff = "$likeCountUnliked"
        likeToggle.isChecked = data.isLiked
        // Restore listener
        likeToggle.setOnCheckedChangeListener { _, isChecked -> onToggle(data, isChecked) }
        likeToggle.setOnLongClickListener { onLikeLongClick(data) }
    }

    private fun onToggle(data: LikeToggleData, isChecked: Boolean) {
        // The data is updated before the listener call, so a listener that reads it back sees the
        // new liked flag, though the count is adjusted only afterwards.
        data.isLiked = isChecked
        if (isChecked) {
            listener?.onLikeClicked(data.likeId, data.likeCollection)
            data.likeCount++
        } else {
            listener?.onUnlikeClicked(data.likeId, data.likeCollection)
            data.likeCount--
        }
    }

    private fun onLikeLongClick(data: LikeToggleData): Boolean {
        // onLikeLongClicked returns Unit, so the listener check is true whenever a listener is
        // set. With no liking users or no listener this returns false and the long press is left
        // unconsumed.
        return !data.likingUserIds.isEmpty() && (listener?.onLikeLongClicked(data.likingUserIds) != null)
    }

    interface OnLikeListener {
        fun onLikeClicked(likeId: String, likeCollection: String)
        fun onUnlikeClicked(likeId: String, likeCollection: String)
        fun onLikeLongClicked(likingUserIds: List<Id<User>>)
    }
}
