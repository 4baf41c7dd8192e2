package com.m360.mobile.database.path

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import com.m360.mobile.util.toId

/**
 * Steps keep the order of the given list, so callers must pass them already sorted.
 */
internal fun DbPath.toModel(
    translations: List<DbPathTranslation>,
    steps: List<DbPathStep>
) = Path(
    id = id.toId(),
    companyId = companyId.toId(),
    authorId = authorId.toId(),
    libraryImage = libraryImage,
    steps = steps.map { step -> step.toModel() },
    duration = mapDuration(this),
    certificateOutlineId = certificateOutlineId?.toId(),
    translations = mapTranslations(this, translations),
    syncedAt = Timestamp(syncedAt)
)

/**
 * Both columns must be set; either null means the path has no duration. The value is widened to
 * Float, so 3 becomes 3.0.
 */
private fun mapDuration(dbPath: DbPath): TrainingDuration? {
    val value = dbPath.durationValue
    val unit = dbPath.durationUnit
    return if (value == null || unit == null) {
        null
    } else {
        TrainingDuration(
            value = value.toFloat(),
            unit = TrainingDuration.Unit.valueOf(unit)
        )
    }
}

private fun mapTranslations(
    dbPath: DbPath,
    translations: List<DbPathTranslation>
): Translations<Path.Localized> {
    // If two rows share a language, associate keeps the last one, so later rows win.
    val localizedPaths = translations.associate { it.language to it.toModel() }
    return Translations(
        defaultLang = dbPath.defaultLang,
        sourceLang = dbPath.sourceLang,
        sourceLocalization = localizedPaths[dbPath.sourceLang]!!,
        localizations = localizedPaths.filterKeys { lang -> lang != dbPath.sourceLang }
    )
}

private fun DbPathTranslation.toModel() = Path.Localized(
    name = name,
    description = description
)

private fun DbPathStep.toModel() = Path.Step(
    type = Path.Step.Type.valueOf(type),
    id = id,
    name = name,
    description = description,
    authorId = authorId?.toId(),
    optional = isOptional,
    options = mapOptions(),
    dueDate = mapDueDate()
)

private fun DbPathStep.mapOptions(): Path.Step.Options? {
    val isAutoRegistrationEnabled = isAutoRegistrationEnabled
    // Options exist only when the auto-registration flag is stored; null there means the step has
    // no options at all, even if other option columns are filled.
    return if (isAutoRegistrationEnabled == null) {
        null
    } else {
        Path.Step.Options(
            availability = mapAvailability(),
            minScore = minScore,
            autoRegistrationEnabled = isAutoRegistrationEnabled,
            selfRegistrationOptions = mapSelfRegistrationOptions()
        )
    }
}

private fun DbPathStep.mapAvailability(): Path.Step.Options.Availability? {
    val mode = availabilityMode
    return if (mode == null) {
        null
    } else {
        // An availability mode without a complete relative date yields null, so the whole
        // availability is dropped, not just its value.
        this.mapAvailabilityRelativeDate()?.let { relativeDate ->
            Path.Step.Options.Availability(
                mode = Path.Step.Options.Availability.Mode.valueOf(mode),
                value = relativeDate
            )
        }
    }
}

private fun DbPathStep.mapAvailabilityRelativeDate(): Path.Step.RelativeDate? {
    val value = availabilityRelativeDateValue
    val unit = availabilityRelativeDateUnit
    // Value and unit are stored in separate columns; both must be present, so a half-filled pair
    // reads as no date.
    return if (value == null || unit == null) {
        // Unit names are parsed with valueOf, so a stored name must match an enum constant
        // exactly, including case.
        null
    } else {
        Path.Step.RelativeDate(
            value = value.toInt(),
            unit = Path.Step.RelativeDate.Unit.valueOf(unit)
        )
    }
}

private fun DbPathStep.mapSelfRegistrationOptions(): Path.Step.Options.SelfRegistrationOptions? {
    val isEnabled = isSelfRegistrationEnabled
    // A null enabled flag drops the self-registration options, including any stored delay.
    return if (isEnabled == null) {
        null
    } else {
        Path.Step.Options.SelfRegistrationOptions(
            enabled = isEnabled,
            delay = mapSelfRegistrationDelay()
        )
    }
}

private fun DbPathStep.mapSelfRegistrationDelay(): Path.Step.RelativeDate? {
    val value = selfRegistrationDelayValue
    val unit = selfRegistrationDelayUnit
    return if (value == null || unit == null) {
        null
    } else {
        Path.Step.RelativeDate(
            value = value.toInt(),
            unit = Path.Step.RelativeDate.Unit.valueOf(unit)
        )
    }
}

private fun DbPathStep.mapDueDate(): Path.Step.RelativeDate? {
    val value = dueDateValue
    val unit = dueDateUnit
    return if (value == null || unit == null) {
        null
    } else {
        Path.Step.RelativeDate(
            value = value.toInt(),
            unit = Path.Step.RelativeDate.Unit.valueOf(unit)
        )
    }
}

/**
 * A null endDate stays null; every other timestamp column is required.
 */
private fun DbPathSession.toModel(translations: List<DbPathSessionTranslation>) = PathSession(
    id = id.toId(),
    groupId = groupId.toId(),
    pathId = pathId.toId(),
    status = PathSession.Status.valueOf(runningStatus),
    startDate = Timestamp(startDate),
    endDate = endDate?.let { Timestamp(it) },
    translations = mapTranslations(translations),
    syncedAt = Timestamp(syncedAt)
)

private fun DbPathSession.mapTranslations(
    translations: List<DbPathSessionTranslation>
): Translations<PathSession.Localized> {
    // Same rule as for paths: the source-language row must exist or the non-null assertion throws.
    val localizedPaths = translations.associate { it.language to it.toModel() }
    return Translations(
        defaultLang = defaultLang,
        sourceLang = sourceLang,
        sourceLocalization = localizedPaths[sourceLang]!!,
        localizations = localizedPaths.filterKeys { lang -> lang != sourceLang }
    )
}

private fun DbPathSessionTranslation.toModel() = PathSession.Localized(
    title = title
)

/**
 * progress is narrowed with toInt, so values beyond the Int range wrap around.
 */
private fun DbPathTracking.toModel(stepTrackings: List<DbPathStepTracking>) = PathTracking(
    pathId = pathId,
    sessionId = sessionId,
    learnerId = learnerId,
    status = PathTracking.Status.valueOf(status),
    isEnrolled = isEnrolled,
    isSelfEnrolled = isSelfEnrolled,
    progress = progress.toInt(),
    stepTracking = stepTrackings.map { it.toModel() },
    certificationUid = certificationUid,
    syncedAt = Timestamp(syncedAt)
)

private fun DbPathStepTracking.toModel() = PathTracking.StepTracking(
    step = PathTracking.Step(
        type = Path.Step.Type.valueOf(stepType),
        id = stepId,
        sessionId = sessionId,
        optional = isOptional,
        minScore = minScore,
        remainingAttempts = remainingAttempts
    ),
    status = PathTracking.Status.valueOf(status),
    progress = progress.toInt(),
    score = score,
    accessibility = mapAccessibility()
)

/**
 * An unrecognised accessibility string maps to Unknown instead of failing, unlike the valueOf
 * calls elsewhere, which throw IllegalArgumentException on names the enum lacks.
 */
private fun DbPathStepTracking.mapAccessibility() = when (accessibility) {
    "NotAvailable" -> accessibilityAvailableDate?.let { availableDate ->
        PathTracking.Accessibility.NotAvailable(Timestamp(availableDate))
    } ?: PathTracking.Accessibility.Unknown

    "NotEnrolled" -> PathTracking.Accessibility.NotEnrolled
    "Linearity" -> PathTracking.Accessibility.Linearity
    "NoSession" -> PathTracking.Accessibility.NoSession
    "Accessible" -> PathTracking.Accessibility.Accessible
    else -> PathTracking.Accessibility.Unknown
}
