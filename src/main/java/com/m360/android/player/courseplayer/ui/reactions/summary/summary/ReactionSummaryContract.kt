/*
 * Ties the reaction summary together: the view starts the presenter with Params, the presenter
 * pushes UiModel states back through View, and taps on users come back through onUserSelected,
 * which the presenter hands to Navigator.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary

import androidx.annotation.StringRes
import com.m360.android.design.user.UserUiModel
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id

/** Who reacted to a course element, reaction by reaction. */
interface ReactionSummaryContract {

    /**
     * These are the three states the view switches between; Loading and Error carry no data and
     * are objects, so the view tells them apart with a plain equality check.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object Error : UiModel()
        data class Content(val title: String, val lists: List<ReactedUsersList>) : UiModel()
    }

    /** The users who chose one reaction, under its label. */
    data class ReactedUsersList(val title: String, val users: List<UserUiModel>)

    /**
     * label is a string resource id, and the caller turns it into text.
     */
    data class ReactionUiModel(@StringRes val label: Int)

    /** reactions are given when the caller already loaded them, else they are loaded here. */
    data class Params(
        val loggedUserId: String?,
        val elementId: Id<CourseElement>,
        val elementType: CourseElement.Type,
        val reactions: Reactions?,
    )

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Navigator {
        fun routeToUser(userId: String)
    }

    interface Presenter {
        fun start(params: Params)
        fun onUserSelected(userId: String)
    }
}
