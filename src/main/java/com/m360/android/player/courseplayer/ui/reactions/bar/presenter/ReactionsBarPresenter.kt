/*
 * Drives the reactions bar for one course element. The public start stores which element and
 * course are targeted, then loads their reactions and passes a mapped UI model to the view. A tap
 * on a reaction deletes or posts it, depending on whether it was already selected. On success, the
 * presenter updates the reactions-given achievement and reloads through the private start; on
 * failure, it shows an error toast. The last loaded response is kept so that the recap action can
 * route to the summary screen.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.presenter

import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.entity.toReactionsTargetCollection
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine scope is delegated to uiScope, so every launch below runs in that scope and is
 * cancelled along with it.
 */
internal class ReactionsBarPresenter @Inject constructor(
    private val view: ReactionsBarContract.View,
    private val navigator: ReactionsBarContract.Navigator,
    uiScope: CoroutineScope,
    private val getReactions: GetReactionsInteractor,
    private val postReaction: PostReactionInteractor,
    private val deleteReaction: DeleteReactionInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    private val uiModelMapper: PlayerReactionUiModelMapper,
    @param:Named("play_offline") val isOffline: Boolean,
) : ReactionsBarContract.Presenter, CoroutineScope by uiScope {

    /**
     * These lateinit fields are set only by the public start; any callback that reads them before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var elementId: Id<CourseElement>
    private lateinit var courseId: Id<Course>
    private lateinit var elementType: CourseElement.Type
    private var isSocialEnabledByAttemptMode: Boolean = false
    /**
     * Null until the first load finishes, then replaced by each reload; onReactionRecapSelected
     * reads it.
     */
    private var response: GetReactionsInteractor.Response? = null

    override fun start(
        courseId: Id<Course>,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        isSocialEnabledByAttemptMode: Boolean,
    ) {
        this.elementId = elementId
        this.elementType = elementType
        this.courseId = courseId
        this.isSocialEnabledByAttemptMode = isSocialEnabledByAttemptMode
        start()
    }

    /**
     * Reloads with the stored target fields; it runs after every successful post or delete so the
     * bar shows fresh counts and selections.
     */
    private fun start() {
        launch {
            response = getReactions.execute(
                GetReactionsInteractor.Request(
                    elementType.toReactionsTargetCollection(),
                    elementId.raw,
                    courseId = courseId,
                    isOffline = isOffline,
                    isSocialEnabledByAttemptMode = isSocialEnabledByAttemptMode,
                ),
            )
            response.let { view.setUiModel(uiModelMapper.map(it!!)) }
        }
    }

    /**
     * wasSelected true means the user already holds this reaction, so the tap toggles it off; for
     * example, tapping an already selected LIKE deletes LIKE, while tapping an unselected one
     * posts it.
     */
    override fun onReactionSelected(reaction: PlayerReactionsUiModel.ReactionViewType, wasSelected: Boolean) {
        launch {
            val type = reaction.toEntityType()
            if (wasSelected) {
                removeReaction(elementId, type)
            } else {
                postReaction(elementId, type)
            }
        }
    }

    private suspend fun removeReaction(elementId: Id<CourseElement>, reactionType: Reactions.Type) {
        val response =
            deleteReaction.execute(
                DeleteReactionInteractor.Request(
                    targetCollection = elementType.toReactionsTargetCollection(),
                    targetId = elementId.raw,
                    type = reactionType,
                ),
            )
        // Only Success reloads; Failure leaves the current UI model unchanged apart from the
        // toast.
        when (response) {
            is DeleteReactionInteractor.Response.Success -> onReactionRemoved()
            is DeleteReactionInteractor.Response.Failure ->
                view.showErrorToast(R.string.reaction_remove_failed)
        }
    }

    private fun onReactionRemoved() {
        // The achievement update runs in its own coroutine, so the reload started next does not
        // wait for it.
        launch { updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN)) }
        start()
    }

    private suspend fun postReaction(elementId: Id<CourseElement>, reactionType: Reactions.Type) {
        val response =
            postReaction.execute(
                PostReactionInteractor.Request(
                    targetCollection = elementType.toReactionsTargetCollection(),
                    targetId = elementId.raw,
                    reactionType = reactionType,
                    courseId = courseId.raw,
                ),
            )
        when (response) {
            is PostReactionInteractor.Response.Success -> onReactionPosted(elementId, reactionType)
            is PostReactionInteractor.Response.Failure -> view.showErrorToast(R.string.reaction_add_failed)
        }
    }

    private fun onReactionPosted(elementId: Id<CourseElement>, reactionType: Reactions.Type) {
        launch { updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN)) }
        // Animation is triggered from the posted type right away, without waiting for the reload's
        // new model.
        view.animateReactedUsers(reactionType.toViewType())
        start()
        // Runs after start returns, which is as soon as the reload is launched, so the comment
        // prompt can appear before the reload finishes.
        askForCommentIfNecessary(elementId, reactionType)
    }

    private fun askForCommentIfNecessary(elementId: Id<CourseElement>, reactionType: Reactions.Type) {
        // LIKE and LEARNED skip the prompt; OUTDATED and CONFUSED reach askForComment, so posting
        // CONFUSED opens a comment request for the same element and collection.
        val reactionTypesNotNeedingComments = listOf(
            Reactions.Type.LIKE,
            Reactions.Type.LEARNED,
        )

        if (reactionTypesNotNeedingComments.contains(reactionType)) {
            return
        }

        view.askForComment(
            elementId = elementId,
            targetCollection = elementType.toReactionsTargetCollection(),
            reactionType = reactionType,
        )
    }

    /**
     * Nothing happens if no load has finished yet or if the last load was not a Success.
     */
    override fun onReactionRecapSelected() {
        (response as? GetReactionsInteractor.Response.Success)?.let {
            launch {
                navigator.routeToReactionSummary(
                    loggedUserId = it.loggedUserId,
                    targetId = it.targetId.toId(),
                    targetType = elementType,
                    reactions = it.reactions,
                )
            }
        }
    }

    /**
     * Used as an expression, this when must cover every view type; each of the four maps to the
     * entity type of the same name.
     */
    private fun PlayerReactionsUiModel.ReactionViewType.toEntityType() = when (this) {
        PlayerReactionsUiModel.ReactionViewType.LIKE -> Reactions.Type.LIKE
        PlayerReactionsUiModel.ReactionViewType.LEARNED -> Reactions.Type.LEARNED
        PlayerReactionsUiModel.ReactionViewType.OUTDATED -> Reactions.Type.OUTDATED
        PlayerReactionsUiModel.ReactionViewType.CONFUSED -> Reactions.Type.CONFUSED
    }
}
