/*
 * Adds a fixed top gap, read once from a dimension resource, above rows of one view type, except
 * when such a row is the first item.
 */
package com.m360.android.design

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a top margin above each section header (items of headerItemType) but the first item of the
 * list, so sections stand apart.
 */
class SectionHeaderMarginItemDecoration(
    resources: Resources,
    private val headerItemType: Int,
    @DimenRes topMarginDimenRes: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Converted to whole pixels once, when the decoration is created.
     */
    private val topMargin = resources.getDimensionPixelSize(topMarginDimenRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        // Position 0 gets no gap, and neither does NO_POSITION (-1). Example: headers at 0, 5 and
        // 12 get gaps above 5 and 12 only.
        val isSectionHeader = holder.itemViewType == headerItemType && holder.bindingAdapterPosition > 0
        outRect.set(0, if (isSectionHeader) topMargin else 0, 0, 0)
    }
}
