/*
 * Helpers for a RecyclerView: one reports the position of the view a SnapHelper snaps to, and the
 * other adds dividers between items of a linear list.
 */
package com.m360.android.util.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.m360.android.util.ui.ConditionalDividerItemDecoration

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    recyclerView.layoutManager?.let { layoutManager ->
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    } ?: return RecyclerView.NO_POSITION
}

fun RecyclerView.addInbetweenDivider(drawableResId: Int) {
    layoutManager.let {
        // Only a LinearLayoutManager or one of its subclasses gets a decoration.
        if(it is LinearLayoutManager) {
            val isReverse = layoutManager.let { lm ->
                if(lm is LinearLayoutManager) lm.reverseLayout else false
            }
            addItemDecoration(ConditionalDividerItemDecoration(context, it.orientation).apply {
                // In a reversed layout, every index but 0 gets a divider; otherwise every index
                // below childCount - 1 does.
                setConditionToShowDivider { i ->
                    if(isReverse) i > 0 else i < childCount - 1
                }
                context.getDrawable(drawableResId)?.let { setDrawable(it) }
            })
        }
    }
}
