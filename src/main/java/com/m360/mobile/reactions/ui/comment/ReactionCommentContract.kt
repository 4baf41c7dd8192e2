/*
 * Defines the contract for the screen where a user adds a written comment to a reaction. The
 * presenter's start is called first; it makes the view show a Content model whose type picks the
 * icon and texts. After onCommentValidated, the view receives either Success or Failure.
 */
package com.m360.mobile.reactions.ui.comment

import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

interface ReactionCommentContract {
    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(
            targetCollection: Reactions.TargetCollection,
            targetId: String,
            courseId: String,
            sessionId: String?,
            reactionType: Reactions.Type
        )

        fun onCommentValidated(comment: String)
    }

    sealed class UiModel {

        data class Content(
            val type: Type
        ) : UiModel() {

            /**
             * Each constant looks up its drawable and strings when the enum class is initialized,
             * so these lookups happen once, not each time a model is built.
             */
            enum class Type(
                val icon: Int,
                val title: String,
                val subtitle: String
            ) {
                /**
                 * OUTDATED and CONFUSED share the player subtitle, while IRRELEVANT uses the
                 * course subtitle.
                 */
                OUTDATED(
                    icon = Drawables.getRes("ic_reaction_outdated"),
                    title = Strings.get("reaction_comment_title_outdated"),
                    subtitle = Strings.get("reaction_comment_subtitle_player")
                ),
                CONFUSED(
                    icon = Drawables.getRes("ic_reaction_confused"),
                    title = Strings.get("reaction_comment_title_confused"),
                    subtitle = Strings.get("reaction_comment_subtitle_player")
                ),
                IRRELEVANT(
                    icon = Drawables.getRes("ic_reaction_irrelevant"),
                    title = Strings.get("reaction_comment_title_irrelevant"),
                    subtitle = Strings.get("reaction_comment_subtitle_course")
                )
            }
        }

        /**
         * Success and Failure carry no data, so a view can react only to which of the two arrives.
         */
        object Success : UiModel()
        object Failure : UiModel()
    }
}
