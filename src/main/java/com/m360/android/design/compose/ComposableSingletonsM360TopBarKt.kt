/*
 * Previews M360TopBar inside AllPreviewScaffold, passing a title, an empty lambda and a trailing
 * Text as content.
 */
package com.m360.android.design.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun M360TopBarPreview() = AllPreviewScaffold {
    M360TopBar("Top bar title", {}) {
        Text("Top bar content")
    }
}
