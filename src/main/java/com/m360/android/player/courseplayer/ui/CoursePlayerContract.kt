/*
 * Defines the contract between the course player view and its presenter: the parameters a player
 * starts with, the display calls a presenter can make on the view, and the user events the view
 * passes to the presenter.
 */
package com.m360.android.player.courseplayer.ui

import com.m360.android.design.PopupUiModel
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Id

interface CoursePlayerContract {

    /**
     * The attempt id may be null, while an attempt context must always be supplied.
     */
    data class StartParams(
        val attemptId: Id<Attempt>?,
        val attemptContext: AttemptContext
    )

    interface View {
        fun showCloseConfirmPopup()
        fun showErrorPopup(content: PopupUiModel)
        fun setUiModel(uiModel: CoursePlayerUiModel)
        fun close(isCourseFinishedInPlayer: Boolean)
    }

    interface Presenter {
        fun start(courseElementId: String?)
        fun onRetry()
        fun onNext(courseElementId: String)
        fun onEndSelected()
        fun onCourseElementSelected(courseElementId: String)
        fun onQuestionAnswered(courseElementId: String)

        fun onClose()
        fun onForceClose()
    }
}
