/*
 * Folds and unfolds a text view on tap by switching maxLines between 2 and no limit. Each new
 * state is reported to the one listener, if one is set.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text shown on a few lines until tapped, then whole; a tap folds it again. */
class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var onCollapse: ((Boolean) -> Unit)? = null
    private var isCollapsed = true

    init {
        setOnClickListener {
            // The state changes before the listener is called, so the listener receives the new
            // value, with true meaning folded.
            setCollapsed(!isCollapsed)
            onCollapse?.invoke(isCollapsed)
        }
    }

    /**
     * Sets the state without calling the listener, so a caller can restore a state it kept.
     */
    fun setCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
        maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
    }

    fun setOnCollapseListener(listener: (Boolean) -> Unit) {
        onCollapse = listener
    }

    private companion object {
        const val COLLAPSED_LINES = 2
    }
}
