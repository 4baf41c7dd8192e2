/*
 * Shows a centered notice made of an icon resting on a shadow, then a title and a message, all
 * styled with M360Theme colors and typography. The public NotificationsView lays these out in one
 * Column, and the private helpers each emit their parts straight into it. The preview renders the
 * view under three configurations.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun NotificationsView(icon: Int, title: String, message: String, modifier: Modifier = Modifier) {
    // The 24dp padding is chained after the caller's modifier, so any size or background the
    // caller sets wraps outside this inner inset.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IconWithShadow has no layout of its own, so its two icons and spacer stack directly in
        // this Column and share its horizontal centering.
        IconWithShadow(icon)
        Spacer(modifier = Modifier.height(24.dp))
        Title(title)
        Spacer(modifier = Modifier.height(12.dp))
        Message(message)
    }
}

@Composable
private fun Message(message: String) = Text(
    text = message,
    color = M360Theme.colors.onBackgroundDove,
    textAlign = TextAlign.Center,
    style = M360Theme.typography.paragraphBigRegular
)

@Composable
private fun Title(title: String) = Text(
    text = title,
    color = M360Theme.colors.onBackgroundNight,
    textAlign = TextAlign.Center,
    style = M360Theme.typography.titleSmallRegular
)

@Composable
private fun IconWithShadow(icon: Int) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = "",
        modifier = Modifier.size(64.dp),
        tint = M360Theme.colors.primary
    )
    Spacer(modifier = Modifier.height(20.dp))
    // With no size modifier, the shadow keeps the drawable's intrinsic size rather than the 64dp
    // of the main icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_shadow),
        contentDescription = "",
        tint = M360Theme.colors.alto
    )
}

/**
 * Each of the three previews (default, French locale, night mode) renders the same sample content.
 */
@Preview(name = "en")
@Preview(locale = "fr", name = "fr")
@Preview(name = "dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun NotificationPreview() {
    M360Theme {
        NotificationsView(
            icon = R.drawable.ic_credit,
            title = "Empty schedule",
            message = "Your upcoming sessions will display here"
        )
    }
}
