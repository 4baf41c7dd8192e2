/*
 * A text view that draws the heart as its start compound drawable and the count as its text. The
 * two setters keep the view in step with their values, and a click only calls the listener.
 */
package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.m360.android.forum.R

/**
 * The like control of a comment or a reply: a heart, filled once liked, and the like count. A tap
 * asks the listener to like or to unlike; the state shown changes only when it is set again.
 */
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onLike()
        fun onUnlike()
    }

    private var listener: Listener? = null

    var isLiked: Boolean = false
        set(value) {
            field = value
            // isSelected follows the liked state, so any state list on the view can tell a liked
            // view apart.
            isSelected = value
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (value) R.drawable.ic_liked else R.drawable.ic_like, 0, 0, 0)
        }

    var likeCount: Int = 0
        set(value) {
            field = value
            // Zero or less shows only the heart: 3 shows "3", while 0 shows no text.
            text = if (value > 0) value.toString() else ""
        }

    init {
        // Goes through the setter rather than the field's default, so the unliked heart is drawn
        // from the start.
        isLiked = false
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.like_view_drawable_padding)
        // Changes nothing by itself; with no listener set, a tap does nothing.
        setOnClickListener { if (isLiked) listener?.onUnlike() else listener?.onLike() }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
