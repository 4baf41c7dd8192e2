/*
 * Holds two composable lambdas that each render TrainingProgressView. One shows a percentage
 * progress and the other a status with text, icon and colour.
 */
package com.m360.android.design.compose.training

import androidx.compose.runtime.Composable
import com.m360.android.design.R
import com.m360.mobile.design.TrainingProgress

/**
 * Singletons for [TrainingProgressView]
 */
internal object ComposableSingletonsTrainingProgressViewKt{

    /** Lambda #1: Progress */
    internal var lambda1 = @Composable {
        // Progress variant fixed at 19 percent.
        TrainingProgressView(progress = TrainingProgress.Progress(percent = 19))
    }

    /** Lambda #2: Status */
    internal var lambda2 = @Composable {
        // The colour literal exceeds Int range, so Kotlin types it as a Long.
        TrainingProgressView(
            progress = TrainingProgress.Status(
                text = "Assessement failed",
                icon = R.drawable.ic_cross_circle_red,
                color = 0xFFEB4040
            )
        )
    }
}
