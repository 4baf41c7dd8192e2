package com.m360.android.feed.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.feed.ui.model.FeedUiModel

/**
 * The callbacks are passed to the constructor, so a fragment recreated by the system without them
 * cannot be rebuilt from its arguments.
 */
class PostActionsBottomSheet(
    private val onReport: (postId: String) -> Unit,
    private val onBlock: (postId: String) -> Unit,
    private val onPinStateToggle: (postId: String) -> Unit,
    private val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * The sheet stays empty while this is null. Setting it later recomposes the content without
     * recreating the view.
     */
    val postActions: MutableState<FeedUiModel.PostActions?> = mutableStateOf<FeedUiModel.PostActions?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(inflater.context).apply {
        setContent {
            M360Theme {
                postActions.value?.let {
                    // The dismiss callback is not passed to the sheet content. Closing is reported
                    // only through dialog dismissal.
                    PostActionBottomSheet(it, onReport, onBlock, onPinStateToggle)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The framework dismissal runs first, and then the owner is notified that the sheet has
        // closed.
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
