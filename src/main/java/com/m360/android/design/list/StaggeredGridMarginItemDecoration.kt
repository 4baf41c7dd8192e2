/*
 * A RecyclerView item decoration that reads each item's staggered-grid layout params to choose its
 * offsets, and gives items of other view types none. All sizes are resolved to pixels once, at
 * construction.
 */
package com.m360.android.design.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Margins of the items of a two-column staggered grid whose view type is in gridItems: the top
 * margin above each, the left margin beside the left column, the right margin beside the right
 * column and the column gap split between the two columns. Full-span items get the outer margins
 * on both sides.
 */
class StaggeredGridMarginItemDecoration(
    resources: Resources,
    @DimenRes topMarginId: Int,
    @DimenRes leftMarginId: Int,
    @DimenRes rightMarginId: Int,
    @DimenRes columnGapId: Int,
    private val gridItems: List<Int>,
) : RecyclerView.ItemDecoration() {

    private val top = resources.pixels(topMarginId)
    private val left = resources.pixels(leftMarginId)
    private val right = resources.pixels(rightMarginId)
    /**
     * Integer halving: a 17px gap gives 8px on each side, so the actual gap between columns is
     * 16px.
     */
    private val halfGap = resources.pixels(columnGapId) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildViewHolder(view)?.itemViewType !in gridItems) {
            outRect.setEmpty()
            return
        }
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        when {
            // Params that aren't staggered-grid params are handled like full-span items. No item
            // ever gets a bottom offset.
            params == null || params.isFullSpan -> outRect.set(left, top, right, 0)
            // spanIndex 0 is the first column; every other index takes the right-side branch.
            params.spanIndex == 0 -> outRect.set(left, top, halfGap, 0)
            else -> outRect.set(halfGap, top, right, 0)
        }
    }
}
