/*
 * A vertical RecyclerView that owns its adapter: callers set the listener and the list of
 * trainings on the view, and both go straight into the adapter, which draws the rows.
 */
package com.m360.android.catalog.ui.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.mobile.design.TrainingUiModel

/**
 * The catalog without a connection: an offline header, then the downloaded trainings.
 */
class CatalogOfflineContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created before the init block runs, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    private val contentAdapter = CatalogOfflineContentAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = contentAdapter
    }

    /**
     * No backing field; reads and writes go to the adapter.
     */
    var listener: Listener?
        get() = contentAdapter.listener
        set(value) {
            contentAdapter.listener = value
        }

    fun setContent(trainings: List<TrainingUiModel>) {
        contentAdapter.trainings = trainings
    }

    interface Listener {
        fun onTrainingClick(trainingUiModel: TrainingUiModel)
        fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel)
        fun onTryAgainClick()
    }
}
