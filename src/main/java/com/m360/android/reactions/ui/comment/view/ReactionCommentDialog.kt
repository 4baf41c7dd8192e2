package com.m360.android.reactions.ui.comment.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.reactions.R
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.ui.comment.ReactionCommentContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ReactionCommentDialog : DialogFragment(), ReactionCommentContract.View, KoinComponent {

    /**
     * Resolved lazily on first use, with this fragment's lifecycleScope, so presenter work is
     * cancelled when the fragment is destroyed.
     */
    private val presenter: ReactionCommentContract.Presenter by inject { parametersOf(lifecycleScope, this) }

    /**
     * Null until the presenter delivers its first Content; the composable reads this state and
     * redraws on each new value.
     */
    private val uiModelState: MutableState<ReactionCommentContract.UiModel.Content?> = mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            M360Theme {
                ReactionCommentView(
                    uiModelState,
                    this@ReactionCommentDialog::dismiss,
                    presenter::onCommentValidated,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every key except the session id must be present, so this dialog has to be built through
        // newInstance; a missing key or a value of another type throws here.
        val targetCollection = arguments!!.getSerializable(ARG_DIALOG_TARGET_COLLECTION) as Reactions.TargetCollection
        val targetId = arguments!!.getString(ARG_DIALOG_TARGET_ID)!!
        val courseId = arguments!!.getString(ARG_DIALOG_COURSE_ID)!!
        // The session id is optional and stays null when newInstance was given null.
        val sessionId = arguments?.getString(ARG_DIALOG_SESSION_ID)
        val type = arguments!!.getSerializable(ARG_DIALOG_REACTION_TYPE) as Reactions.Type
        // Starting in onViewCreated means the Compose view already exists when the presenter first
        // calls setUiModel.
        presenter.start(targetCollection, targetId, courseId, sessionId, type)
        // A transparent window background lets the composable's own shape and background show
        // instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setUiModel(uiModel: ReactionCommentContract.UiModel) {
        // Only Content updates the screen; Success and Failure show a toast instead.
        when (uiModel) {
            is ReactionCommentContract.UiModel.Content -> uiModelState.value = uiModel
            is ReactionCommentContract.UiModel.Success -> successAndDismiss()
            is ReactionCommentContract.UiModel.Failure -> failureAndDismiss()
        }
    }

    private fun successAndDismiss() {
        Toast.makeText(context, getString(R.string.reaction_comment_sent), Toast.LENGTH_SHORT).show()
        dismiss()
    }

    private fun failureAndDismiss() {
        Toast.makeText(context, getString(R.string.reaction_comment_not_sent), Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(
            targetCollection: Reactions.TargetCollection,
            targetId: String,
            courseId: String,
            sessionId: String?,
            reactionType: Reactions.Type,
        ): ReactionCommentDialog = ReactionCommentDialog().apply {
            // These keys must match the ones read in onViewCreated.
            arguments = bundleOf(
                ARG_DIALOG_TARGET_COLLECTION to targetCollection,
                ARG_DIALOG_TARGET_ID to targetId,
                ARG_DIALOG_COURSE_ID to courseId,
                ARG_DIALOG_SESSION_ID to sessionId,
                ARG_DIALOG_REACTION_TYPE to reactionType
            )
        }

        private const val ARG_DIALOG_TARGET_COLLECTION = "dialog_collection_type"
        private const val ARG_DIALOG_TARGET_ID = "dialog_element_id"
        private const val ARG_DIALOG_COURSE_ID = "dialog_course_id"
        private const val ARG_DIALOG_SESSION_ID = "dialog_session_id"
        private const val ARG_DIALOG_REACTION_TYPE = "dialog_reaction_type"
    }
}
