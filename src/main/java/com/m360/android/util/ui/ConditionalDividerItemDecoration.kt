/*
 * A RecyclerView decoration that reserves space after chosen children and paints a drawable in
 * that space. getItemOffsets and onDraw consult the same index predicate, so the gap and the
 * painted divider line up. The orientation given at construction decides whether the drawable's
 * height or its width is used. The setters can be called at any time and take effect on the next
 * layout and draw pass.
 */
package com.m360.android.util.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A divider drawn after each child of the list for which the condition, given the child's index
 * among the shown children, holds. Vertical lists get it below the child, horizontal ones to its
 * right. Without a drawable set, the theme's android:listDivider is used.
 */
class ConditionalDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the theme and the typed array is recycled at once. If the theme defines no
     * drawable, divider stays null and the decoration adds neither space nor drawing.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }
    private var condition: (Int) -> Boolean = { true }
    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    fun setConditionToShowDivider(condition: (Int) -> Boolean) {
        this.condition = condition
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        // The predicate gets the child's position among the views currently attached, not its
        // adapter position, so after scrolling the same item can get a different index.
        if (divider == null || !condition(parent.indexOfChild(view))) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (parent.layoutManager == null) return
        canvas.save()
        for (i in 0 until parent.childCount) {
            if (!condition(i)) continue
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the divider under a child that is animating; for
                // example, a child moved 12.4 px down draws its divider 12 px lower.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
