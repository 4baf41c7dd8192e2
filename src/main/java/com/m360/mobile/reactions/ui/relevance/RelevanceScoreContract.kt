/*
 * Defines the contract for a screen where a user marks a course as useful or irrelevant. The
 * presenter is started with a course id and a flag saying whether social features are enabled by
 * the attempt mode. It is then told about each reaction the user taps. The view shows Content,
 * Disabled or Failed, and can also show an error toast. It can ask for a comment using a course id
 * and reaction type.
 */
package com.m360.mobile.reactions.ui.relevance

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

interface RelevanceScoreContract {
    interface View {
        fun setUiModel(uiModel: UiModel)

        fun showErrorToast(message: String)

        /**
         * The reaction type passed here is a Reactions.Type, the same type
         * ReactionCommentContract.Presenter.start accepts. IRRELEVANT is the only value that both
         * this screen's types and the comment screen's mapping share.
         */
        fun askForComment(courseId: Id<Course>, reactionType: Reactions.Type)
    }

    interface Presenter {
        fun start(
            courseId: Id<Course>,
            isSocialEnabledByAttemptMode: Boolean
        )

        fun onReactionSelected(reaction: Reactions.Type, wasSelected: Boolean)
    }

    sealed class UiModel {
        data class Content(
            val reactions: List<Reaction>
        ) : UiModel() {
            /**
             * isSelected tells which of the type's two icons applies, and users holds the
             * portraits listed with that reaction.
             */
            data class Reaction(
                val type: Type,
                val isSelected: Boolean,
                val users: List<UserPortrait>
            ) {
                enum class Type(
                    val selectedIcon: Int,
                    val unselectedIcon: Int,
                    val title: String
                ) {
                    USEFUL(
                        Drawables.getRes("ic_reaction_useful_selected"),
                        Drawables.getRes("ic_reaction_useful_unselected"),
                        Strings.get("reaction_useful")
                    ),
                    IRRELEVANT(
                        Drawables.getRes("ic_reaction_irrelevant_selected"),
                        Drawables.getRes("ic_reaction_irrelevant_unselected"),
                        Strings.get("reaction_irrelevant")
                    );

                    /**
                     * This when has no else branch, so adding a constant here fails to compile
                     * until it gets a mapping. Each constant maps to the Reactions.Type of the
                     * same name.
                     */
                    fun toReactionsType() = when (this) {
                        USEFUL -> Reactions.Type.USEFUL
                        IRRELEVANT -> Reactions.Type.IRRELEVANT
                    }
                }
            }
        }

        /**
         * Disabled and Failed are data-free alternatives to Content, so a view shows no reaction
         * list in either state.
         */
        object Disabled : UiModel()
        object Failed : UiModel()
    }
}
