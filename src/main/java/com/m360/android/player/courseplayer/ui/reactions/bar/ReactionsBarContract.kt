/*
 * The presenter is started with the course, the element, its type and whether the attempt mode
 * allows social features. It then drives the view through setUiModel and one-off calls: error
 * toasts, user animations and comment requests. The navigator opens the reaction summary.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar

import androidx.annotation.StringRes
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id

/** The reactions bar under a course element: the learner reacts, and sees who else did. */
interface ReactionsBarContract {

    /**
     * The bar is in exactly one of three states: Failed, Disabled, or Content carrying the
     * reactions to draw.
     */
    sealed class UiModel {
        object Failed : UiModel()
        object Disabled : UiModel()
        data class Content(val content: PlayerReactionsUiModel) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showErrorToast(@StringRes messageId: Int)
        fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType)
        fun askForComment(
            elementId: Id<CourseElement>,
            targetCollection: Reactions.TargetCollection,
            reactionType: Reactions.Type,
        )
    }

    interface Navigator {
        /**
         * Receives the logged user's id as a String, while the target is a typed
         * Id<CourseElement>.
         */
        fun routeToReactionSummary(
            loggedUserId: String,
            targetId: Id<CourseElement>,
            targetType: CourseElement.Type,
            reactions: Reactions,
        )
    }

    interface Presenter {
        fun start(
            courseId: Id<Course>,
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            isSocialEnabledByAttemptMode: Boolean,
        )

        /** wasSelected: the reaction was the learner's before this tap. */
        fun onReactionSelected(reaction: PlayerReactionsUiModel.ReactionViewType, wasSelected: Boolean)

        fun onReactionRecapSelected()
    }
}
