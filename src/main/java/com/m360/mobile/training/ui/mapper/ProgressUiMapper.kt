/*
 * Maps a training progress state to a design-system progress model. Success and failure become a
 * status with a label, icon and color. A running state carries its percent. Null or any other
 * state gives null.
 */
package com.m360.mobile.training.ui.mapper

import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

class ProgressUiMapper {
    fun map(progress: Progress?): TrainingProgress? {
        return when {
            // Success and Failure are compared by equality, while Running is matched by type so
            // that its progress value can be read.
            progress == Progress.Success -> TrainingProgress.Status(
                text = Strings.get("training_progress_completed"),
                icon = Drawables.getRes("ic_check_circle"),
                color = TrainingUi.PROGRESS_COMPLETED_COLOR.toLong(),
            )
            progress == Progress.Failure -> TrainingProgress.Status(
                text = Strings.get("training_progress_failed"),
                icon = Drawables.getRes("ic_cross_circle_red"),
                color = TrainingUi.PROGRESS_FAILED_COLOR.toLong(),
            )
            progress is Progress.Running -> TrainingProgress.Progress(
                percent = progress.progress,
            )
            else -> null
        }
    }
}
