/*
 * Shows a pin or unpin confirmation as a dialog whose Compose content is driven by the
 * confirmationRequest state. Nothing is drawn while that state is null; once an owner sets it, the
 * popup shows the request's message and positive button text. The positive button passes the
 * request's postId to onRequestConfirmed, while cancel and the close icon dismiss the dialog. Any
 * dismissal then reaches the onDismiss callback. A fragment recreated from saved state closes
 * itself at once, since it then holds the no-op callbacks.
 */
package com.m360.android.feed.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.Popup
import com.m360.android.design.compose.popup.PopupButton
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.FeedUiModel

/**
 * The callbacks are plain constructor parameters, so a fragment the system rebuilds gets them only
 * through the no-argument constructor below.
 */
internal class PinConfirmationDialogFragment(
    private val onRequestConfirmed: (postId: String) -> Unit,
    private val onDismiss: () -> Unit,
) : DialogFragment() {

    /**
     * Used by the system when it recreates the fragment, which then closes itself: its callbacks
     * are no-ops and its owner shows a new dialog.
     */
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt this fragment, so it closes without showing
        // anything. dismissAllowingStateLoss avoids the exception a plain dismiss can throw once
        // state has been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Writing this state from outside recomposes the content below. Setting it back to null
     * empties the dialog without closing it.
     */
    val confirmationRequest = mutableStateOf<FeedUiModel.PinConfirmationRequest?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(inflater.context).apply {
            setContent {
                M360Theme {
                    confirmationRequest.value?.let {
                        PinConfirmationPopup(
                            confirmationRequest = it,
                            onPositiveButtonClick = { onRequestConfirmed(it.postId) },
                            onCancelClick = remember(this@PinConfirmationDialogFragment) { { dismiss() } },
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs after the dialog closes by any route, including cancel, the close icon or a system
     * dismissal, and then tells the owner.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}

@Composable
private fun PinConfirmationPopup(
    confirmationRequest: FeedUiModel.PinConfirmationRequest,
    onPositiveButtonClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The same cancel action serves the tertiary button and the close icon, so both only dismiss
    // the dialog without confirming.
    Popup(
        title = confirmationRequest.message,
        buttonList = listOf(
            PopupButton(
                text = confirmationRequest.positiveButtonText,
                onClick = onPositiveButtonClick,
                style = M360ButtonStyle.Primary,
            ),
            PopupButton(
                text = stringResource(R.string.cancel),
                onClick = onCancelClick,
                style = M360ButtonStyle.Tertiary,
            ),
        ),
        onCloseClick = onCancelClick,
        header = {
            Image(
                painter = painterResource(R.drawable.ic_pin),
                contentDescription = "Pin",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 48.dp),
            )
        },
        closeButtonTint = M360Theme.colors.onBackgroundStar,
    )
}

@PreviewLightDark
@Composable
private fun PinConfirmationPopupPreview() {
    // Renders the popup with sample text in light and dark themes, using callbacks that do
    // nothing.
    PinConfirmationPopup(
        confirmationRequest = FeedUiModel.PinConfirmationRequest(
            postId = "",
            message = "Are you sure you want to unpin this post from \u201cDesign team\u201d?",
            positiveButtonText = "Yes, unpin",
        ),
        onPositiveButtonClick = {},
        onCancelClick = {},
    )
}
