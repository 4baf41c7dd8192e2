/*
 * Serves as both view and navigator for the reactions bar. init must run before any other call,
 * because every other method reads the lateinit fields it sets. setUiModel hides the bar for
 * Failed or Disabled and shows it for Content. The navigator methods open the comment and summary
 * dialogs through the dialog host; the comment dialog takes its course and session ids from the
 * player repository's current attempt.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.view

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.ui.model.toReactions
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract.UiModel
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import com.m360.android.reactions.ui.comment.view.ReactionCommentDialog
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import javax.inject.Inject

class PlayerReactionsBarDelegate @Inject constructor(
    private val playerRepository: CoursePlayerRepository
) : ReactionsBarContract.View, ReactionsBarContract.Navigator {

    private lateinit var listener: PlayerReactionsBar.OnReactionClickListener
    private lateinit var dialogFragmentHost: DialogFragmentHost
    private lateinit var reactionsView: PlayerReactionsBar

    fun init(
        listener: PlayerReactionsBar.OnReactionClickListener,
        dialogFragmentHost: DialogFragmentHost,
        reactionsView: PlayerReactionsBar
    ) {
        this.listener = listener
        this.dialogFragmentHost = dialogFragmentHost
        this.reactionsView = reactionsView
        // After this, reaction clicks on the bar go straight to the listener; this delegate does
        // not handle them itself.
        reactionsView.setOnReactionClickListener(listener)
    }

    override fun setUiModel(uiModel: UiModel) {
        when (uiModel) {
            // Failed and Disabled both set GONE, so the bar takes no layout space; a later Content
            // model sets VISIBLE again.
            UiModel.Failed -> showError()
            UiModel.Disabled -> reactionsView.visibility = View.GONE
            is UiModel.Content -> showReactions(uiModel)
        }
    }

    private fun showError() {
        reactionsView.visibility = View.GONE
    }

    private fun showReactions(uiModel: UiModel.Content) {
        // Setting VISIBLE first makes a bar hidden by an earlier Failed or Disabled model reappear
        // before the new content is shown.
        reactionsView.visibility = View.VISIBLE
        reactionsView.setUiModel(uiModel.content)
    }

    override fun showErrorToast(@StringRes messageId: Int) {
        // Uses the bar view's context, so it also needs init to have run.
        Toast.makeText(reactionsView.context, messageId, Toast.LENGTH_SHORT).show()
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsView.triggerUserAnimation(reactionType)
    }

    override fun askForComment(
        elementId: Id<CourseElement>,
        targetCollection: Reactions.TargetCollection,
        reactionType: Reactions.Type,
    ) {
        // With no current attempt, no comment dialog opens and the request is dropped without
        // notice.
        val attempt = playerRepository.getAttempt() ?: return
        val elementIdRaw = elementId.raw
        val courseIdRaw = attempt.context.courseId.raw
        // The session id is only set for program attempts; for any other attempt context it is
        // null.
        val programSessionIdRaw = (attempt.context as? AttemptContext.Program)?.programSessionId?.raw
        dialogFragmentHost.show(
            ReactionCommentDialog.newInstance(
                targetCollection = targetCollection,
                targetId = elementIdRaw,
                courseId = courseIdRaw,
                sessionId = programSessionIdRaw,
                reactionType = reactionType,
            )
        )
    }

    override fun routeToReactionSummary(
        userId: String,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        reactions: Reactions
    ) {
        // Unlike askForComment, this needs no attempt: the already loaded reactions are converted
        // with toReactions and passed to the summary dialog.
        dialogFragmentHost.show(
            ReactionSummaryDialogFragment.newInstanceWithLoadedReactions(
                userId = userId,
                elementType = elementType,
                itemId = elementId,
                reactions = reactions.toReactions()
            )
        )
    }
}
