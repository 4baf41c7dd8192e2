/*
 * Shows a bottom sheet of actions for a single post: report and block always, then a pin toggle
 * and delete only when the model allows them. The fragment hosts a ComposeView that renders
 * PostActionBottomSheet from the observable postActions state. Nothing appears until the owner
 * sets postActions.value, and changing it recomposes the sheet. Each action callback receives the
 * postId of the current actions. Every dismissal of the dialog, by swipe, outside tap or code,
 * ends in the onDismiss callback.
 */
package com.m360.android.feed.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.FeedUiModel

/**
 * The callbacks are passed to the constructor, so a fragment recreated by the system has none and
 * closes itself; its owner shows a new sheet.
 */
class PostActionsBottomSheet(
    private val onReport: (postId: String) -> Unit,
    private val onBlock: (postId: String) -> Unit,
    private val onPinStateToggle: (postId: String) -> Unit,
    private val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * Used by the system when it recreates the fragment; the callbacks are then no-ops.
     */
    constructor() : this({}, {}, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt the fragment through the no-arg constructor.
        // The state-loss variant avoids a failure when state is already saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Stays null until the owner assigns it; reading it inside setContent makes the sheet
     * recompose on each new value.
     */
    val postActions: MutableState<FeedUiModel.PostActions?> = mutableStateOf<FeedUiModel.PostActions?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(inflater.context).apply {
        setContent {
            M360Theme {
                // While the value is null the theme renders nothing, so the sheet is empty rather
                // than failing.
                postActions.value?.let {
                    PostActionBottomSheet(it, onReport, onBlock, onPinStateToggle)
                }
            }
        }
    }

    /**
     * super runs first so the dialog finishes closing before the owner is told; on a recreated
     * sheet the callback is a no-op.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}

/**
 * Dividers are placed before each row after the first, so no divider trails the last visible row
 * whichever optional rows appear.
 */
@Composable
fun PostActionBottomSheet(
    postActions: FeedUiModel.PostActions,
    onPostReport: (String) -> Unit,
    onPostBlock: (String) -> Unit,
    onPostPinStateToggle: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundWhite = M360Theme.colors.backgroundWhite
    // Only the top corners are rounded; the bottom edge stays square against the screen edge.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        backgroundColor = backgroundWhite
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(32.dp, 4.dp)
                    .background(M360Theme.colors.onBackgroundAlto, RoundedCornerShape(8.dp))
                    .align(Alignment.CenterHorizontally)
            )
            ReportAction(onPostReport, postActions)
            PostActionDivider()
            BlockAction(onPostBlock, postActions)
            // The pin row appears only when the model supplies its label, so the model chooses
            // both whether to show it and the wording, for example pin or unpin.
            postActions.pinStatusChangeText?.let { actionText ->
                PostActionDivider()
                TogglePinStateAction(actionText, onPostPinStateToggle, postActions)
            }
            if (postActions.isDeletable) {
                PostActionDivider()
                DeleteAction()
            }
        }
    }
}

@Composable
private fun ReportAction(
    onPostReport: (String) -> Unit,
    postActions: FeedUiModel.PostActions
) {
    // The lambda reads postActions.postId when tapped, so the callback gets this model's post id.
    PostAction(
        iconResId = R.drawable.ic_report,
        text = stringResource(id = R.string.report),
        onClick = { onPostReport(postActions.postId) }
    )
}

@Composable
private fun BlockAction(
    onPostBlock: (String) -> Unit,
    postActions: FeedUiModel.PostActions
) {
    PostAction(
        iconResId = R.drawable.ic_block,
        text = stringResource(id = R.string.block),
        onClick = { onPostBlock(postActions.postId) }
    )
}

@Composable
private fun TogglePinStateAction(
    text: String,
    onPostPinStateToggle: (String) -> Unit,
    postActions: FeedUiModel.PostActions
) {
    PostAction(
        iconResId = R.drawable.ic_hairpin,
        text = text,
        onClick = { onPostPinStateToggle(postActions.postId) }
    )
}

@Composable
private fun DeleteAction() {
    PostAction(
        iconResId = R.drawable.ic_bin,
        text = stringResource(id = R.string.action_delete),
        onClick = {})
}

@Composable
private fun PostAction(
    iconResId: Int,
    text: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the 16dp vertical padding counts as part of the touch
    // area and the whole full-width row responds.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row label doubles as the icon's content description, so accessibility services read
        // the same text.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = text,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(20.dp),
            tint = M360Theme.colors.onBackgroundSilver
        )
        Text(
            text,
            color = M360Theme.colors.onBackgroundStar,
            style = M360Theme.typography.actionSemibold
        )
    }
}

@Composable
private fun PostActionDivider() {
    // A 1dp full-width rule in the same color as the drag handle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(M360Theme.colors.onBackgroundAlto)
    )
}

@Preview
@Composable
private fun PostActionsPreview() {
    M360Theme {
    }
}
