/*
 * A scroll listener that calls the given callback whenever a forward scroll leaves the last
 * adapter item visible, so the next page of a list can be loaded.
 */
package com.m360.android.design

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onEndOfPageCallback when a scroll towards the end shows the last item of the list, so the
 * next page can be loaded.
 */
class LastItemScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onEndOfPageCallback: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only scrolls to the right or downward count. The zero deltas reported after a layout
        // pass, and backward scrolls, never call the callback.
        if (dx <= 0 && dy <= 0) return
        val lastVisible = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.itemCount
        // This fires on every forward scroll event while the last item stays visible, so one page
        // can trigger many calls. Example: with 20 items and position 19 visible, each scroll step
        // calls the callback.
        if (itemCount > 0 && lastVisible == itemCount - 1) onEndOfPageCallback()
    }
}
