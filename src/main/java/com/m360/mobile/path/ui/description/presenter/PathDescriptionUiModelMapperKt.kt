/*
 * Shared helpers for the path description mapping: session period text, step progress, step
 * options, relative due dates and the conversion from training type to step type. Texts and icons
 * are resolved through Strings, Drawables and TimeToTextMapper.
 */
@file:JvmName("PathDescriptionUiModelMapperKt")

package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The end date is optional: with it the start and end dates are formatted together, without it
 * only the start date.
 */
fun PathSession.mapPeriod(): String {
    return endDate?.let {
        Strings.format("paths_sessionStartEnd", startDate.formatShortDate(), it.formatShortDate())
    } ?: Strings.format("paths_sessionStartOnly", startDate.formatShortDate())
}

/**
 * Either condition is enough, so a step at 100 whose status is not yet Completed still shows the
 * completed state. Any other step shows its raw progress value.
 */
internal fun mapTrainingProgress(stepTracking: PathTracking.StepTracking): TrainingProgress {
    return if (stepTracking.status == PathTracking.Status.Completed || stepTracking.progress == 100) {
        TrainingProgress.Status(
            text = Strings.get("training_progress_completed"),
            icon = Drawables.getRes("ic_check_circle"),
            color = 0xFF36B37E,
        )
    } else {
        TrainingProgress.Progress(stepTracking.progress)
    }
}

internal fun mapUiModel(options: Path.Step.Options, remainingAttempts: Int?) = TrainingUiModel.Options(
    minScore = options.minScore,
    remainingAttempts = remainingAttempts,
)

/**
 * For example, 2 weeks becomes 14 days and 3 months becomes 90 days before being turned into text.
 */
internal fun mapUiModel(it: Path.Step.RelativeDate): String {
    // Weeks and months are converted to days, a month counting as 30 days
    val duration = when (it.unit) {
        Path.Step.RelativeDate.Unit.Day -> it.value
        Path.Step.RelativeDate.Unit.Week -> it.value * 7
        Path.Step.RelativeDate.Unit.Month -> it.value * 30
    }.toDuration(DurationUnit.DAYS)

    return TimeToTextMapper().getTimeText(duration)
}

/**
 * Covers every TrainingType, so the Classroom and Assessment step types are never produced here.
 */
internal fun TrainingType.toStepType(): Path.Step.Type = when (this) {
    TrainingType.COURSE -> Path.Step.Type.Course
    TrainingType.PATH -> Path.Step.Type.Path
    TrainingType.PROGRAM -> Path.Step.Type.ProgramTemplate
}
