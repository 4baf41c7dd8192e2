/*
 * Pairs the catalog screen's view and presenter. The presenter receives lifecycle starts and user
 * events, and answers by pushing a CatalogUiModel or a navigation call to the view.
 */
package com.m360.android.catalog.ui.main

import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.mobile.design.TrainingUiModel

interface CatalogContract {

    interface View {
        fun showPath(pathId: String)
        fun showProgram(programId: String)
        fun showCourse(courseId: String)
        fun setUiModel(uiModel: CatalogUiModel)
        fun showCatalogSection(catalogSection: CatalogSection)
    }

    interface Presenter {
        fun start(forceRefresh: Boolean)
        fun onTrainingClick(trainingUiModel: TrainingUiModel)
        fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel)
        fun onDiscoverMoreClick(section: CatalogSection)
        fun onRefresh()
        /**
         * sharedElement defaults to null, so callers may omit it.
         */
        fun onSearchSelected(sharedElement: Any? = null)
    }
}
