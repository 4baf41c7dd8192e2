/*
 * Shows a dialog that collects a short text comment about a reaction and passes it to a presenter,
 * with the UI drawn in Compose. newInstance packs the target collection, ids, optional session id
 * and reaction type into the fragment arguments. onViewCreated reads them back and calls
 * presenter.start. The presenter answers through setUiModel: a Content model goes into a Compose
 * state that ReactionCommentView reads, and a Success or Failure model shows a toast. Pressing
 * Send hands the typed text to presenter.onCommentValidated.
 */
package com.m360.android.reactions.ui.comment.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.reactions.R
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.ui.comment.ReactionCommentContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ReactionCommentDialog : DialogFragment(), ReactionCommentContract.View, KoinComponent {

    /**
     * Koin's inject is lazy, but the bound reference presenter::onCommentValidated in onCreateView
     * reads the property, so the presenter is created there. It gets the fragment's lifecycleScope
     * and this view so it can call setUiModel back.
     */
    private val presenter: ReactionCommentContract.Presenter by inject { parametersOf(lifecycleScope, this) }

    /**
     * Starts as null so the card stays empty until the presenter sends Content. It lives on the
     * fragment rather than inside the composition so setUiModel can write it from outside Compose.
     */
    private val uiModelState: MutableState<ReactionCommentContract.UiModel.Content?> = mutableStateOf(null)

    /**
     * Returns a ComposeView with no XML layout, so the whole dialog body is the
     * ReactionCommentView composable.
     */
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
        // The keys must match the ones newInstance writes. Only the session id is optional and may
        // come back null; the other values are read as required.
        val targetCollection = arguments!!.getSerializable(ARG_DIALOG_TARGET_COLLECTION) as Reactions.TargetCollection
        val targetId = arguments!!.getString(ARG_DIALOG_TARGET_ID)!!
        val courseId = arguments!!.getString(ARG_DIALOG_COURSE_ID)!!
        val sessionId = arguments?.getString(ARG_DIALOG_SESSION_ID)
        val type = arguments!!.getSerializable(ARG_DIALOG_REACTION_TYPE) as Reactions.Type
        // Runs after onCreateView has set the content, so a Content model the presenter sets right
        // away is already observed by the composition.
        presenter.start(targetCollection, targetId, courseId, sessionId, type)
        // Clears the window's own background so only the rounded grey card drawn by
        // ReactionCommentView is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Assigning Content to the state triggers recomposition with the new model. The Success and
     * Failure branches go to the toast helpers below.
     */
    override fun setUiModel(uiModel: ReactionCommentContract.UiModel) {
        when (uiModel) {
            is ReactionCommentContract.UiModel.Content -> uiModelState.value = uiModel
            is ReactionCommentContract.UiModel.Success -> successAndDismiss()
            is ReactionCommentContract.UiModel.Failure -> failureAndDismiss()
        }
    }

    /**
     * Shows a confirmation toast, then closes the dialog.
     */
    private fun successAndDismiss() {
        Toast.makeText(context, getString(R.string.reaction_comment_sent), Toast.LENGTH_SHORT).show()
        dismiss()
    }

    private fun failureAndDismiss() {
        Toast.makeText(context, getString(R.string.reaction_comment_not_sent), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The enum-like values and the nullable session id go through bundleOf, which is why
         * onViewCreated reads them back with getSerializable and getString.
         */
        fun newInstance(
            targetCollection: Reactions.TargetCollection,
            targetId: String,
            courseId: String,
            sessionId: String?,
            reactionType: Reactions.Type,
        ): ReactionCommentDialog = ReactionCommentDialog().apply {
            arguments = bundleOf(
                ARG_DIALOG_TARGET_COLLECTION to targetCollection,
                ARG_DIALOG_TARGET_ID to targetId,
                ARG_DIALOG_COURSE_ID to courseId,
                ARG_DIALOG_SESSION_ID to sessionId,
                ARG_DIALOG_REACTION_TYPE to reactionType
            )
        }

        /**
         * These keys are shared by newInstance and onViewCreated, so a key changed in one place
         * must also be changed in the other.
         */
        private const val ARG_DIALOG_TARGET_COLLECTION = "dialog_collection_type"
        private const val ARG_DIALOG_TARGET_ID = "dialog_element_id"
        private const val ARG_DIALOG_COURSE_ID = "dialog_course_id"
        private const val ARG_DIALOG_SESSION_ID = "dialog_session_id"
        private const val ARG_DIALOG_REACTION_TYPE = "dialog_reaction_type"
    }
}

/**
 * Draws a scrollable rounded card that is filled only once content holds a model. onClose is used
 * by both the close icon and the Ignore button. onSendComment receives the current text only when
 * Send is pressed.
 */
@Composable
internal fun ReactionCommentView(
    content: State<ReactionCommentContract.UiModel.Content?>,
    onClose: () -> Unit,
    onSendComment: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(color = M360Theme.colors.grey8, shape = RoundedCornerShape(8.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While content.value is null, only the empty padded card is drawn. The comment state
        // below is created the first time a model is present.
        content.value?.let {
            // The text being typed is kept only in this composition and not in the presenter;
            // nothing is sent until Send is pressed.
            val comment = remember { mutableStateOf("") }

            CloseButton(
                onClose = onClose,
                modifier = Modifier.align(Alignment.End)
            )

            Spacer(Modifier.height(20.dp))

            Illustration(
                iconRes = it.type.icon,
                contentDescription = it.type.name
            )

            Spacer(Modifier.height(32.dp))

            CommentView(
                title = it.type.title,
                subtitle = it.type.subtitle,
                comment = comment.value,
                onCommentChanged = remember(comment) { { comment.value = it } }
            )

            Spacer(Modifier.height(32.dp))

            // Send is enabled only when the text is not blank, so "   " disables it. The value is
            // passed as typed: " hi " is sent with its spaces.
            SendButton(
                onClick = remember(onSendComment, comment) { { onSendComment(comment.value) } },
                isEnabled = comment.value.isNotBlank()
            )

            Spacer(Modifier.height(8.dp))

            // Ignore does the same as the close icon: it dismisses without sending.
            IgnoreButton(onClick = onClose)

            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
private fun CloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 28dp touch area is wider than the 10dp glyph, so the small icon stays easy to tap.
    IconButton(
        onClick = onClose,
        modifier = modifier.size(28.dp)
    ) {
        // The content description is null because the surrounding button already carries the
        // action.
        Icon(
            painter = painterResource(id = R.drawable.reactions_ic_close),
            tint = M360Theme.colors.bairro,
            modifier = Modifier.size(10.dp),
            contentDescription = null
        )
    }
}

/**
 * Draws the reaction type's icon and uses the type's name as its accessibility description.
 */
@Composable
private fun Illustration(
    iconRes: Int,
    contentDescription: String,
) = Image(
    painter = painterResource(iconRes),
    contentDescription = contentDescription,
)

@Composable
private fun CommentView(
    title: String,
    subtitle: String,
    comment: String,
    onCommentChanged: (String) -> Unit,
) {
    // Read during composition so the Done key action can use it later.
    val focusManager = LocalFocusManager.current

    Text(
        text = title,
        color = M360Theme.colors.white,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.subtitleSemibold,
    )

    Spacer(Modifier.height(16.dp))

    Text(
        text = subtitle,
        color = M360Theme.colors.bairro,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.paragraphBigRegular,
    )

    Spacer(Modifier.height(8.dp))

    // Because singleLine is set, the IME shows Done instead of a newline. Done only clears focus;
    // it does not send the comment.
    TextField(
        value = comment,
        onValueChange = { onCommentChanged(it) },
        modifier = Modifier
            .fillMaxWidth()
            .background(M360Theme.colors.grey16, RoundedCornerShape(8.dp)),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = M360Theme.colors.white,
            cursorColor = M360Theme.colors.white,
            focusedIndicatorColor = M360Theme.colors.transparent,
            unfocusedIndicatorColor = M360Theme.colors.transparent,
        )
    )
}

/**
 * Primary full-width button; it is disabled while isEnabled is false.
 */
@Composable
private fun SendButton(
    onClick: () -> Unit,
    isEnabled: Boolean,
) = M360Button(
    onClick = onClick,
    text = stringResource(R.string.send),
    style = M360ButtonStyle.Primary,
    modifier = Modifier.fillMaxWidth(),
    isEnabled = isEnabled,
)

/**
 * Tertiary full-width button with the gloxym text color. Unlike Send, it is always enabled.
 */
@Composable
private fun IgnoreButton(
    onClick: () -> Unit,
) = M360Button(
    onClick = onClick,
    text = stringResource(R.string.ignore),
    style = M360ButtonStyle.Tertiary,
    modifier = Modifier.fillMaxWidth(),
    textColor = M360Theme.colors.gloxym,
)
