/*
 * A frame holding an image behind a horizontal RecyclerView that snaps one page at a time.
 * Whenever scrolling settles, or on a layout while nothing is selected, the snapped page becomes
 * selected. The pager Adapter then unselects the old page and selects the new one, and the
 * background shows the new page's image. setAdapters must supply both adapters; without the pager
 * Adapter, nothing is ever selected.
 */
package com.m360.android.design.training

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.util.extensions.getSnapPosition
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/**
 * Trainings shown one page at a time, side by side: the page in the middle is the selected one and
 * its image shows above the pages.
 */
class TrainingPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tells the pages apart: which one is selected and which image stands behind each.
     */
    interface Adapter {
        fun setSelected(recyclerView: RecyclerView, position: Int, selected: Boolean)
        fun getImage(position: Int): Image
    }

    private val background: ImageView
    private val recyclerView: RecyclerView
    private val snapHelper = PagerSnapHelper()
    private var pagerAdapter: Adapter? = null
    /**
     * NO_POSITION means nothing is selected yet, which lets the layout listener pick the first
     * page.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    init {
        LayoutInflater.from(context).inflate(R.layout.view_training_pager, this, true)
        background = requireViewById(R.id.pagerBackground)
        recyclerView = requireViewById(R.id.pagerList)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) select(snapHelper.getSnapPosition(recyclerView))
            }
        })
        // A layout raises no scroll event, so this picks the initial page. Once a page is
        // selected, this listener does nothing.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (selectedPosition == RecyclerView.NO_POSITION) select(snapHelper.getSnapPosition(recyclerView))
        }
    }

    fun setAdapters(recyclerAdapter: RecyclerView.Adapter<*>, adapter: Adapter) {
        pagerAdapter = adapter
        // Reset before the new adapter lays out, so the layout listener selects its first snapped
        // page.
        selectedPosition = RecyclerView.NO_POSITION
        recyclerView.adapter = recyclerAdapter
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    private fun select(position: Int) {
        val adapter = pagerAdapter ?: return
        // A missing snap target, or the page already selected, changes nothing, so the background
        // isn't reloaded on every settled scroll.
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
        if (selectedPosition != RecyclerView.NO_POSITION) adapter.setSelected(recyclerView, selectedPosition, false)
        selectedPosition = position
        adapter.setSelected(recyclerView, position, true)
        background.setImage(adapter.getImage(position))
    }
}
