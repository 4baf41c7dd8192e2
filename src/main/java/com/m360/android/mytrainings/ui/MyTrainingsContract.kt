/*
 * Groups the interfaces the trainings tab is built from: the view that renders a
 * MyTrainingsUiModel, the presenter that starts and refreshes it, and the routes that lead out of
 * the tab.
 */
package com.m360.android.mytrainings.ui

interface MyTrainingsContract {

    interface View {
        fun setUiModel(uiModel: MyTrainingsUiModel)
    }

    interface Presenter {
        fun start()
        fun onRefresh()
    }

    interface FlowController {
        fun routeToCatalog()
        fun routeToProgram(programId: String)
        fun routeToPath(pathId: String)
    }

    /** Implemented by the activity hosting the trainings tab, to leave it for the catalog. */
    interface ParentFlowController {
        fun routeToCatalog()
    }

    /** Implemented by the activity whose tab shows the number of trainings to do. */
    interface BadgeCountInterface {
        fun updateTrainingsBadge(badgeCount: Int)
    }
}
