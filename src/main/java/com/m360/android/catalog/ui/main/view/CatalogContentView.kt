/*
 * Hosts the catalog as a vertically scrolling RecyclerView backed by CatalogContentAdapter.
 * Content and the click listener are forwarded straight to that adapter. On each measure pass it
 * compares its width with twice the big card width, which tells the adapter whether to show the
 * NEW section as a pager.
 */
package com.m360.android.catalog.ui.main.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.catalog.R
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.mobile.design.TrainingUiModel

class CatalogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val contentAdapter = CatalogContentAdapter()
    /**
     * Stored in pixels, so it can be compared directly with measuredWidth.
     */
    private val bigItemWidth: Float = context.resources.getDimension(R.dimen.training_big_width)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = contentAdapter
        id = R.id.recyclerView
    }

    var listener: Listener?
        get() = contentAdapter.listener
        set(value) {
            contentAdapter.listener = value
        }

    fun setContent(sections: List<CatalogSection>) {
        contentAdapter.setSections(sections)
    }

    /**
     * For example, with a big width of 300px, a 500px view is narrower than 600 and uses the
     * pager, while a 700px view uses the big list.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // The pager is used when two big items don't fit side by side
        contentAdapter.usePager = measuredWidth < bigItemWidth * 2
    }

    interface Listener {

        fun onTrainingClick(trainingUiModel: TrainingUiModel)

        fun onDiscoverMoreClick(section: CatalogSection)

        fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel)
    }
}
