/*
 * Declares the parameters, screen states and view/presenter pair for showing a single course
 * element: the presenter gets Params through start and pushes UiModel values to the view.
 */
package com.m360.android.player.elementviewer

import com.m360.mobile.course.core.entity.CourseElement

/** Shows one course element on its own, outside a course player (from a feed item). */
interface ElementViewerContract {

    data class Params(
        val courseId: String,
        val elementId: String,
        val elementType: CourseElement.Type,
    )

    /**
     * Loading comes first, then Content or Error once the read ends.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Content(val courseElement: CourseElement) : UiModel()
        object Error : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(params: Params)
    }
}
