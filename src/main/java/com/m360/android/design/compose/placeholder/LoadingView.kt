/*
 * Shows an indeterminate circular progress spinner in the theme's secondaryPurpleHeart colour,
 * with size and placement left to the caller's modifier.
 */
package com.m360.android.design.compose.placeholder

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun LoadingView(modifier: Modifier = Modifier) {
  CircularProgressIndicator(color = M360Theme.colors.secondaryPurpleHeart, modifier = modifier)
}
