/*
 * An item decoration that resolves its margins to pixels once, at construction, so later changes
 * to the resources are not seen. getItemOffsets then either copies those margins into each row's
 * offsets or clears them.
 */
package com.m360.android.design.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given margins (dimen resources, 0 for none) around each item of the list, or only
 * around the items whose view type is in viewTypes when given.
 */
class MarginItemDecoration(
    resources: Resources,
    @DimenRes left: Int = 0,
    @DimenRes top: Int = 0,
    @DimenRes right: Int = 0,
    @DimenRes bottom: Int = 0,
    private val viewTypes: List<Int>? = null,
) : RecyclerView.ItemDecoration() {

    private val margins = Rect(
        resources.pixels(left),
        resources.pixels(top),
        resources.pixels(right),
        resources.pixels(bottom),
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewType = parent.getChildViewHolder(view)?.itemViewType
        // Rows whose holder or view type isn't in viewTypes get no offset; a null viewTypes
        // applies the margins to every row.
        if (viewTypes == null || viewType in viewTypes) outRect.set(margins) else outRect.setEmpty()
    }
}

/**
 * Resource id 0 means no margin and is answered without a lookup, since 0 is not a valid resource
 * id.
 */
internal fun Resources.pixels(@DimenRes dimen: Int): Int = if (dimen == 0) 0 else getDimensionPixelSize(dimen)
