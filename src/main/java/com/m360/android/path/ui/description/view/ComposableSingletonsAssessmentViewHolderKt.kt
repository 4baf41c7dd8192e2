/*
 * Holds two composable lambdas that each call AssessmentView with the same title, zero-percent
 * score, score color and full-width modifier, so the pair differs only in how the description is
 * given.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletonsAssessmentViewHolderKt {

    internal var lambda1: @Composable () -> Unit = {
        AssessmentView(
            title = "Assessment",
            description = "Instructions: Lorem ipsum dolor sit amet, " +
                    "consectetuer adipiscing elit.",
            score = "0%",
            scoreColor = 0xFFE6E9F0,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Passes a null description, the one input that differs from lambda1, so the view is shown
     * without any instructions text.
     */
    internal var lambda2: @Composable () -> Unit = {
        AssessmentView(
            title = "Assessment",
            description = null,
            score = "0%",
            scoreColor = 0xFFE6E9F0,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
