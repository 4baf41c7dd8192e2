/*
 * Declares two tooling previews for the banner composables. The plain Banner is wrapped in
 * M360Theme, while ExtendedBanner, which also takes a title and a close callback, is wrapped in
 * AllPreviewScaffold.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.m360.android.design.compose.theme.M360Theme

@Composable
@Preview
private fun BannerPreview() = M360Theme {
    Banner(
        messageText = "Message text",
        actionText = "Action text",
        onAction = {}
    )
}

@Composable
@Preview
private fun BannerWithImagePreview() = AllPreviewScaffold {
    // Both callbacks are empty lambdas, so tapping the action or close does nothing in the
    // preview.
    ExtendedBanner(
        titleText = "Offline mode",
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        actionText = "Try again",
        onAction = {},
        onClose = {}
    )
}
