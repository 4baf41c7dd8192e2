/*
 * Draws message cards whose colors come from a BannerStyle and whose text styles come from
 * M360Theme typography, so they must run inside M360Theme as the previews do. Banner lays out a
 * message row with an optional action, and ExtendedBanner stacks a title, message and action with
 * an optional close icon. Both pass their modifier through the shared banner extension, which
 * gives every card the same outer margin, full width and rounded background. AnimatedBanner can
 * wrap either one so it fades and slides in or out when isVisible changes.
 */
package com.m360.android.design.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme
import java.util.Locale

@Composable
fun AnimatedBanner(
    isVisible: Boolean,
    banner: @Composable () -> Unit,
) {
    // The slide lambda gets the content's full height, so a 100px banner starts 50px lower and
    // rises while fading in, then drops 50px while fading out.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + slideInVertically { height -> height / 2 },
        exit = fadeOut() + slideOutVertically { height -> height / 2 }
    ) {
        banner()
    }
}

@Composable
fun Banner(
    messageText: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onAction: () -> Unit = {},
    style: BannerStyle = BannerStyle.default()
) {
    Row(
        modifier = modifier
            .banner(style)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f lets the message take whatever width the action leaves, so long text wraps
        // instead of pushing the action off the row.
        MessageText(messageText, style, Modifier.weight(1f))
        // With no actionText no button is drawn, so onAction can never fire.
        actionText?.let { ActionButton(actionText, style, onAction) }
    }
}

@Composable
fun ExtendedBanner(
    titleText: String,
    messageText: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onAction: () -> Unit = {},
    onClose: (() -> Unit)? = null,
    style: BannerStyle = BannerStyle.default()
) {
    // A Box is used so the close icon can overlay the column's top-end corner instead of taking
    // part in its vertical flow.
    Box(modifier = modifier.banner(style)) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(titleText, style)
            MessageText(messageText, style, Modifier.padding(top = 12.dp))
            actionText?.let { text ->
                ActionButton(
                    actionText = text,
                    style = style,
                    onAction = onAction,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }

        // The close icon appears only when a callback is given, which is why onClose is nullable
        // while onAction has a no-op default.
        onClose?.let { CloseButton(onClose, style) }
    }
}

/**
 * Padding comes before background, so these 16dp become a margin outside the rounded card, and the
 * padding Banner adds after this call ends up inside it.
 */
private fun Modifier.banner(style: BannerStyle) = this
    .padding(16.dp)
    .fillMaxWidth()
    .background(color = style.backgroundColor, shape = RoundedCornerShape(8.dp))

@Composable
private fun BoxScope.CloseButton(
    onClose: () -> Unit,
    style: BannerStyle
) {
    IconButton(
        onClick = onClose,
        modifier = Modifier.align(Alignment.TopEnd)
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            tint = style.textColor,
            contentDescription = null
        )
    }
}

@Composable
private fun TitleText(
    titleText: String,
    style: BannerStyle
) {
    Text(
        text = titleText,
        color = style.textColor,
        style = M360Theme.typography.paragraphBigBold
    )
}

@Composable
private fun MessageText(
    messageText: String,
    style: BannerStyle,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = messageText,
        color = style.textColor,
        style = M360Theme.typography.paragraphSmallRegular
    )
}

@Composable
private fun ActionButton(
    actionText: String,
    style: BannerStyle,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = actionText.uppercase(Locale.ROOT),
        modifier = modifier.clickable { onAction() },
        color = style.actionColor,
        style = M360Theme.typography.paragraphSmallSemibold
    )
}

/**
 * The preview tooling calls these functions, so nothing in the code references them, hence the
 * suppression.
 */
@Suppress("UNUSED")
@Preview(showBackground = true)
@Composable
private fun BannerPreview() {
    M360Theme {
        Banner(
            "Banner body...",
            actionText = "Action"
        )
    }
}

@Suppress("UNUSED")
@Preview(showBackground = true)
@Composable
private fun ExtendedBannerPreview() {
    M360Theme {
        ExtendedBanner(
            "Banner title",
            "Banner message body...",
            onClose = {},
            actionText = "Action"
        )
    }
}
