/*
 * Draws a horizontal divider along the bottom of each RecyclerView child whose next adapter item
 * has the same view type, and reserves that divider's height below the child. getItemOffsets and
 * drawDividers both use hasDivider, so the space reserved and the dividers drawn always match.
 * Each divider is painted into the strip that getItemOffsets added at the bottom of the child's
 * decorated bounds.
 */
package com.m360.android.design.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import kotlin.math.roundToInt

class VerticalMiddleDividerItemDecoration(
    context: Context,
    @DrawableRes dividerRes: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Uses R.drawable.list_divider when no resource id is passed.
     */
    private val divider = getDrawable(context, dividerRes)
    /**
     * Scratch rect that getDecoratedBoundsWithMargins refills for each child, so drawing does not
     * allocate a new one per child.
     */
    private val bounds = Rect()

    private fun getDrawable(context: Context, @DrawableRes dividerRes: Int?): Drawable {
        return if (dividerRes != null)
            context.resources.getDrawable(dividerRes, context.theme)
        else
            context.resources.getDrawable(R.drawable.list_divider, context.theme)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
        // The save and restore calls wrap the clipRect in createDividers, so the clip does not
        // carry over into later drawing on the canvas.
        canvas.save()
        createDividers(parent, canvas)
        canvas.restore()
    }

    private fun createDividers(parent: RecyclerView, canvas: Canvas) {
        when {
            // With clipToPadding, dividers span only the padded content width and are clipped to
            // the padded area. Otherwise they span the full view width.
            parent.clipToPadding -> {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight

                canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)

                drawDividers(parent, canvas, left, right)
            }
            else -> {
                drawDividers(parent, canvas, 0, parent.width)
            }
        }
    }

    private fun drawDividers(
        parent: RecyclerView,
        canvas: Canvas,
        left: Int,
        right: Int
    ) {
        parent.children.filter { child -> child.hasDivider(parent) }.forEach { child ->
            val bottom = child.getBottom(parent)
            // The divider fills the last intrinsicHeight pixels of the decorated bounds, which is
            // the offset reserved in getItemOffsets. For example, bottom 300 with height 2 draws
            // from 298 to 300.
            val top = bottom - divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun View.getBottom(parent: RecyclerView): Int {
        parent.getDecoratedBoundsWithMargins(this, bounds)
        // Adding translationY lets dividers follow items while they are animated.
        return bounds.bottom + translationY.roundToInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is ever set. Items without a divider get an empty offset.
        outRect.set(0, 0, 0, if (view.hasDivider(parent)) divider.intrinsicHeight else 0)
    }

    /**
     * A child gets a divider only if it is not the last item and the next adapter position has
     * the same view type in the adapter.
     */
    private fun View.hasDivider(parent: RecyclerView): Boolean {
        val childAdapterPosition = parent.getChildAdapterPosition(this)
        // The adapter is force-unwrapped here, so this throws if no adapter is set.
        val isLast = childAdapterPosition == parent.adapter!!.itemCount - 1
        val currentHolder = parent.getChildViewHolder(this)
        val nextPosition = childAdapterPosition + 1
        // Because of the !isLast check, getItemViewType is only called when nextPosition is below
        // itemCount.
        val isSameType = !isLast &&
            currentHolder.itemViewType == parent.adapter!!.getItemViewType(nextPosition)

        return !isLast && isSameType
    }
}
