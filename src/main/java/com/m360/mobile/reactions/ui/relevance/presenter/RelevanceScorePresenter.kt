/*
 * Shows how useful or irrelevant a course was judged by its users, and lets the logged user toggle
 * their own reaction. The public start stores the course id and social flag, then loads reactions
 * and maps the response to a Content, Disabled or Failed model for the view. Selecting a reaction
 * deletes or posts it. On success it fires an achievement update and reloads the model, while a
 * failure shows an error toast. The public start must run before any selection, because the course
 * id is only set there.
 */
package com.m360.mobile.reactions.ui.relevance.presenter

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.reactions.ui.relevance.RelevanceScoreContract
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RelevanceScorePresenter(
    private val view: RelevanceScoreContract.View,
    private val uiScope: CoroutineScope,
    private val getReactions: GetReactionsInteractor,
    private val postReaction: PostReactionInteractor,
    private val deleteReaction: DeleteReactionInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    private val userImageFactory: UserImageFactory,
) : RelevanceScoreContract.Presenter, CoroutineScope {

    /**
     * Every launch here runs in uiScope's context, so cancelling uiScope cancels pending loads,
     * posts and deletes.
     */
    override val coroutineContext: CoroutineContext get() = uiScope.coroutineContext
    /**
     * Set only by the public start, so calling onReactionSelected first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseId: Id<Course>
    private var isSocialEnabledByAttemptMode = false

    override fun start(courseId: Id<Course>, isSocialEnabledByAttemptMode: Boolean) {
        this.courseId = courseId
        this.isSocialEnabledByAttemptMode = isSocialEnabledByAttemptMode
        start()
    }

    /**
     * Reads courseId and the flag when it runs, so reloads after a reaction reuse the values from
     * the last public start call.
     */
    private fun start(): Job = launch {
        view.setUiModel(
            getReactions.execute(
                GetReactionsInteractor.Request(
                    Reactions.TargetCollection.COURSE,
                    courseId.raw,
                    isSocialEnabledByAttemptMode = isSocialEnabledByAttemptMode,
                )
            ).toUiModel()
        )
    }

    /**
     * Only Success carries reactions. Disabled and Failure map to fixed models with no data.
     */
    private fun GetReactionsInteractor.Response.toUiModel() = when (this) {
        is GetReactionsInteractor.Response.Success -> toContentUiModel()
        is GetReactionsInteractor.Response.Disabled -> RelevanceScoreContract.UiModel.Disabled
        is GetReactionsInteractor.Response.Failure -> RelevanceScoreContract.UiModel.Failed
    }

    private fun GetReactionsInteractor.Response.Success.toContentUiModel(): RelevanceScoreContract.UiModel.Content {
        val usefulUsers = reactions.usefulUsers
        val irrelevantUsers = reactions.irrelevantUsers
        // The selected flag checks every useful user, but only the first three get portraits. For
        // example, five useful users give three portraits, and the flag is still true if the
        // logged user is fifth.
        val usefulReaction = RelevanceScoreContract.UiModel.Content.Reaction(
            RelevanceScoreContract.UiModel.Content.Reaction.Type.USEFUL,
            usefulUsers.any { it.id == loggedUserId },
            usefulUsers.take(3).toUserPortraits(),
        )
        val irrelevantReaction = RelevanceScoreContract.UiModel.Content.Reaction(
            RelevanceScoreContract.UiModel.Content.Reaction.Type.IRRELEVANT,
            irrelevantUsers.any { it.id == loggedUserId },
            irrelevantUsers.take(3).toUserPortraits(),
        )
        // The useful reaction always comes first and the irrelevant one second.
        return RelevanceScoreContract.UiModel.Content(listOf(usefulReaction, irrelevantReaction))
    }

    /**
     * Converts each raw user id to a typed Id for the portrait lookup, keeping list order.
     */
    private fun List<Reactions.User>.toUserPortraits(): List<UserPortrait> = map { userImageFactory.getPortrait(it.id.toId()) }

    /**
     * wasSelected means the reaction is already chosen, so a tap toggles it: true deletes the
     * reaction and false posts it.
     */
    override fun onReactionSelected(reaction: Reactions.Type, wasSelected: Boolean) {
        launch {
            if (wasSelected) {
                removeReaction(courseId, reaction)
            } else {
                postReaction(courseId, reaction)
            }
        }
    }

    private suspend fun removeReaction(courseId: Id<Course>, reactionType: Reactions.Type) {
        when (
            deleteReaction.execute(
                DeleteReactionInteractor.Request(Reactions.TargetCollection.COURSE, courseId.raw, reactionType)
            )
        ) {
            is DeleteReactionInteractor.Response.Success -> onReactionRemoved()
            is DeleteReactionInteractor.Response.Failure -> view.showErrorToast(Strings.get("reaction_remove_failed"))
        }
    }

    private fun onReactionRemoved() {
        // Launched separately so the reload does not wait for the achievement update. Its response
        // is ignored.
        launch {
            updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN))
        }
        start()
    }

    private suspend fun postReaction(courseId: Id<Course>, reactionType: Reactions.Type) {
        // The course's raw id fills both id slots of the request.
        when (
            postReaction.execute(
                PostReactionInteractor.Request(
                    Reactions.TargetCollection.COURSE,
                    courseId.raw,
                    reactionType,
                    courseId.raw,
                )
            )
        ) {
            is PostReactionInteractor.Response.Success -> onReactionPosted(courseId, reactionType)
            is PostReactionInteractor.Response.Failure -> view.showErrorToast(Strings.get("reaction_add_failed"))
        }
    }

    private fun onReactionPosted(elementId: Id<Course>, reactionType: Reactions.Type) {
        launch {
            updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN))
        }
        start()
        // Reached only after a successful post, and it asks for a comment only on IRRELEVANT. It
        // runs right after the reload is launched, without waiting for that reload to finish.
        askForCommentIfNecessary(elementId, reactionType)
    }

    private fun askForCommentIfNecessary(courseId: Id<Course>, reactionType: Reactions.Type) {
        if (reactionType == Reactions.Type.IRRELEVANT) {
            view.askForComment(courseId, reactionType)
        }
    }
}
