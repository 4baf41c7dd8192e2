/*
 * Splits the section screen into a View that only displays states and opens trainings, and a
 * Presenter that reacts to the screen's events.
 */
package com.m360.android.catalog.ui.section

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel
import com.m360.mobile.design.TrainingUiModel

interface CatalogSectionContract {

    interface View {
        fun setUiModel(uiModel: CatalogSectionUiModel)
        fun showCourse(courseId: String)
        fun showProgram(programId: String)
        fun showPath(pathId: String)
    }

    interface Presenter {
        /**
         * Must run before onTryAgainClick, which reloads the section recorded here.
         */
        fun start(sectionId: CatalogSectionId, sectionTitle: String)
        fun onTryAgainClick()
        fun onTrainingClick(trainingUiModel: TrainingUiModel)
        fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel)
    }
}
