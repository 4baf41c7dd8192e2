/*
 * Stores one composable lambda that draws SessionView with fixed sample values.
 */
package com.m360.android.dashboard.ui.mysessions.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString

object ComposableSingletonsSessionViewKt {

    /**
     * Positional arguments are end date, title, learners text, progress, reminder flag and two
     * no-op callbacks.
     */
    internal val lambda1: @Composable () -> Unit = {
        SessionView(
            buildAnnotatedString { append("Ending in 2 months") },
            "Session to learn everything",
            buildAnnotatedString { append("15 learners to revive") },
            0.42F,
            true,
            {},
            {},
        )
    }
}
