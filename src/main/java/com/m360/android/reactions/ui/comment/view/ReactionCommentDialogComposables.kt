/*
 * Provides the close icon shown in the reaction comment dialog.
 */
package com.m360.android.reactions.ui.comment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.reactions.R

/**
 * The content description comes from a string resource, so screen readers announce the button, and
 * the icon is drawn at a fixed 13dp.
 */
internal val ReactionDialogCloseButton: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_cross),
        contentDescription = stringResource(id = R.string.close),
        modifier = Modifier.size(13.dp)
    )
}
