/*
 * A Material top app bar in the app's style: the title in the semibold subtitle type, a back arrow
 * that calls onBack, and optional trailing actions, drawn with M360Theme's background and content
 * colours.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun M360TopBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = { Text(title, style = M360Theme.typography.subtitleSemibold) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The auto-mirrored arrow points the other way in right-to-left layouts. Its
                // description, from the back string, is what screen readers announce.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        actions = actions,
        backgroundColor = M360Theme.colors.backgroundWhite,
        contentColor = M360Theme.colors.onBackgroundNight,
    )
}
