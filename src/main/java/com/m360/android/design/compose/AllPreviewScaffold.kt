/*
 * A preview wrapper that renders the same content twice in a column, first in the light theme and
 * then in the dark one, each on that theme's app background, so a single preview shows both.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun AllPreviewScaffold(content: @Composable () -> Unit) {
    Column {
        listOf(false, true).forEach { darkTheme ->
            M360Theme(darkTheme = darkTheme) {
                // The background is read inside each M360Theme, so it takes that pass's light or
                // dark colour.
                Box(Modifier.background(M360Theme.colors.backgroundApp)) { content() }
            }
        }
    }
}
