/*
 * Sends the comment a user writes about a reaction. start stores the target collection, target id,
 * course, session and reaction type, and shows the Content model for that type. onCommentValidated
 * later builds a request from those stored values plus the comment text. It runs the interactor
 * inside the injected scope and turns the response into Success or Failure on the view. start must
 * run before onCommentValidated, because reading an unset lateinit field throws.
 */
package com.m360.mobile.reactions.ui.comment.presenter

import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.interactor.SendFeedbackInteractor
import com.m360.mobile.reactions.ui.comment.ReactionCommentContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to uiScope means launch runs in that scope's context, and cancelling
 * uiScope also cancels any sends still pending.
 */
class ReactionCommentPresenter(
    private val view: ReactionCommentContract.View,
    uiScope: CoroutineScope,
    private val sendFeedback: SendFeedbackInteractor
) : ReactionCommentContract.Presenter, CoroutineScope by uiScope {

    private lateinit var targetCollection: Reactions.TargetCollection
    private lateinit var targetId: String
    private lateinit var reactionType: Reactions.Type
    private lateinit var courseId: String
    /**
     * sessionId may be null, so it cannot be lateinit and starts at null instead.
     */
    private var sessionId: String? = null

    override fun start(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        courseId: String,
        sessionId: String?,
        reactionType: Reactions.Type
    ) {
        this.targetCollection = targetCollection
        this.targetId = targetId
        this.courseId = courseId
        this.sessionId = sessionId
        this.reactionType = reactionType
        // The fields are assigned before toUiModel runs, so an unmapped reaction type throws here
        // even though the state is already stored.
        view.setUiModel(ReactionCommentContract.UiModel.Content(reactionType.toUiModel()))
    }

    override fun onCommentValidated(comment: String) {
        // Each call starts its own coroutine, so validating twice sends two requests, and each
        // result separately updates the view.
        launch {
            val request = SendFeedbackInteractor.Request(
                targetCollection = targetCollection,
                targetId = targetId,
                reactionType = reactionType,
                courseId = courseId,
                sessionId = sessionId,
                comment = comment
            )
            when (sendFeedback.execute(request)) {
                SendFeedbackInteractor.Response.Success -> view.setUiModel(ReactionCommentContract.UiModel.Success)
                SendFeedbackInteractor.Response.Failure -> view.setUiModel(ReactionCommentContract.UiModel.Failure)
            }
        }
    }

    /**
     * Only CONFUSED, OUTDATED and IRRELEVANT map to a Content type. Any other Reactions.Type, for
     * example USEFUL, reaches error and throws IllegalStateException.
     */
    private fun Reactions.Type.toUiModel() = when (this) {
        Reactions.Type.CONFUSED -> ReactionCommentContract.UiModel.Content.Type.CONFUSED
        Reactions.Type.OUTDATED -> ReactionCommentContract.UiModel.Content.Type.OUTDATED
        Reactions.Type.IRRELEVANT -> ReactionCommentContract.UiModel.Content.Type.IRRELEVANT
        else -> error("Should not happen")
    }
}
