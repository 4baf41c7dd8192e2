/*
 * Shared building blocks for the challenge player's Compose screens. challengeComposeView wraps a
 * screen in a full-size ComposeView under MaterialTheme. ChallengeColumn centres its children with
 * fixed padding and spacing. ChallengeImage hosts a classic ImageView so that images load through
 * setImage. The two button helpers only pair a Material button with a text label.
 */
package com.m360.android.challenge.ui.player

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/** The screens of the challenge player built with Compose share this frame. */
internal fun Fragment.challengeComposeView(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The composition is disposed when the view tree's lifecycle owner is destroyed; inside a
        // fragment that owner is the view lifecycle, so disposal follows the view, not the
        // fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { MaterialTheme { content() } }
    }

@Composable
internal fun ChallengeColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        content = content,
    )
}

/** An image of the mobile layer (portrait, course image) shown through its own loader. */
@Composable
internal fun ChallengeImage(image: Image?, size: Int = 64) {
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        update = { it.setImage(image) },
        modifier = Modifier.size(size.dp),
    )
}

@Composable
internal fun ChallengeButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) { Text(text) }
}

@Composable
internal fun ChallengeTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}
