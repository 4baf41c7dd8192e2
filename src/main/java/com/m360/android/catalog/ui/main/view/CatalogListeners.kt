/*
 * Three small adapters turn the click callbacks of training rows into calls on the catalog
 * screens' own listeners, so the row views never depend on those screens. Each keeps no state
 * beyond the listener it forwards to, plus, for a section, the section it was built for.
 */
package com.m360.android.catalog.ui.main.view

import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.TrainingUiModel

/**
 * Hands the clicks of a single training row of the catalog to the catalog's listener.
 */
internal class CatalogTrainingListener(
    private val listener: CatalogContentView.Listener,
) : TrainingViewHolder.Listener {

    override fun onTrainingClick(training: TrainingUiModel) = listener.onTrainingClick(training)

    override fun onTrainingFavoriteClick(training: TrainingUiModel) = listener.onTrainingFavoriteClick(training)
}

/**
 * Hands the clicks of one section's trainings to the catalog's listener; its discover-more card
 * opens that section.
 */
internal class CatalogSectionListener(
    private val section: CatalogSection,
    private val listener: CatalogContentView.Listener,
) : TrainingAdapter.Listener {

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) = listener.onTrainingClick(trainingUiModel)

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) = listener.onTrainingFavoriteClick(trainingUiModel)

    /**
     * The clicked card's model is ignored; the section captured at construction is what reaches
     * the listener, so each section needs its own instance.
     */
    override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel) = listener.onDiscoverMoreClick(section)
}

/**
 * Hands the clicks of a downloaded training to the offline catalog's listener.
 */
internal class CatalogOfflineTrainingListener(
    private val listener: CatalogOfflineContentView.Listener,
) : TrainingViewHolder.Listener {

    override fun onTrainingClick(training: TrainingUiModel) = listener.onTrainingClick(training)

    /**
     * Goes to the offline listener, whose interface has no discover-more callback.
     */
    override fun onTrainingFavoriteClick(training: TrainingUiModel) = listener.onTrainingFavoriteClick(training)
}
