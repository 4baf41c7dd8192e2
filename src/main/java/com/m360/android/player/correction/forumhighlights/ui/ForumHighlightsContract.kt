/*
 * Splits the forum highlights into three roles: a view that renders one ForumHighlightsUiModel, a
 * presenter that loads it and reacts to taps, and a navigator that opens the forum or a user.
 */
package com.m360.android.player.correction.forumhighlights.ui

import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

/** The few best comments under a course element, with their likes and replies. */
interface ForumHighlightsContract {

    interface View {
        fun setUiModel(uiModel: ForumHighlightsUiModel)
    }

    interface Presenter {
        /**
         * Takes the course, the element and the element's type. The type is what showComments
         * needs besides the element id.
         */
        fun start(
            courseId: Id<Course>,
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            isSocialEnabledByAttemptMode: Boolean,
        )

        fun refresh()
        fun seeMoreCommentsClicked()
        fun authorSelected(index: Int)
        fun replySelected(index: Int)
        fun likeSelected(index: Int)
    }

    interface Navigator {
        /** commentId: the comment to open the forum on, null for the whole forum. */
        fun showComments(questionId: Id<CourseElement>, elementType: CourseElement.Type, commentId: String? = null)
        fun showUser(userId: String)
    }
}
