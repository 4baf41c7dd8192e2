/*
 * Shared composable lambdas: an empty one, and one passing false and it to AnimatedBanner.
 */
package com.m360.android.profile.edit.view

import androidx.compose.runtime.Composable
import com.m360.android.design.compose.AnimatedBanner

object ComposableSingletonsEditProfileActivity {
    val lambda1: @Composable () -> Unit = {}
    val lambda2: @Composable () -> Unit = { AnimatedBanner(false, lambda1) }
}
