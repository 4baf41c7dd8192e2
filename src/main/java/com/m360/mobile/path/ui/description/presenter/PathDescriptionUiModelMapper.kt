/*
 * Builds the content state of a path description screen from a detailed path, its tracking, an
 * optional session and several feature flags. The public map first works out the header action and
 * whether the session can be withdrawn. It reads the assessment, offline and language-selector
 * flags from ConfigRepository and the current language from LocaleRepository. It then hands these
 * to separate builders for the header, the step list and the certificate. Each step is dispatched
 * on its type to a course, sub-path, program-template, classroom or assessment mapper, and blocked
 * steps get a locked text.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.certificate.ui.image.CertificateImageFactory
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.AssessmentUiModel
import com.m360.mobile.design.StepUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.image.InaccessiblePathStepImage
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Translations
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate

/**
 * Holds only read-only dependencies, so every call rebuilds the whole content from its arguments,
 * the injected factories and the two repositories.
 */
internal class PathDescriptionUiModelMapper(
    private val pathImageFactory: PathImageFactory,
    private val courseMapper: CourseToTrainingUiModelMapper,
    private val programImageFactory: ProgramImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationMapper: DurationUiMapper,
    private val certificateImageFactory: CertificateImageFactory,
    private val configRepository: ConfigRepository,
    private val localeRepository: LocaleRepository,
) {
    /**
     * Withdrawing requires all three of these: the path is not completed, the user self-enrolled
     * and the session is running. For example, a self-enrolled user in a running session of a
     * completed path cannot withdraw. The header session is built only when pathSession is
     * non-null. The refresh flag and every error field in the result are reset to false or null.
     */
    fun map(
        detailedPath: DetailedPath,
        pathTracking: PathTracking,
        pathSession: PathSession?,
        isSessionAvailable: Boolean,
        hasSelfEnrolled: Boolean,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): PathDescriptionUiModel.Content {
        val action = mapAction(pathTracking, isSessionAvailable)

        val isPathCompleted = pathTracking.isCompleted
        // A null session makes this comparison false rather than throwing, so canWithdrawSession
        // is false without a session.
        val isSessionRunning = pathSession?.runningStatus == PathSession.Status.Running
        val canWithdrawSession = !isPathCompleted && hasSelfEnrolled && isSessionRunning

        val isAssessmentsInPathEnabled =
            configRepository.getConfigValue(PathConfig.isAssessmentsEnabled)

        // Read once, so the header, the session title and every step title use the same language
        // even if it changes during the call.
        val selectedLang = localeRepository.currentLanguage
        return PathDescriptionUiModel.Content(
            header = mapHeader(
                detailedPath = detailedPath,
                selectedLang = selectedLang,
                action = action,
                session = pathSession?.let { mapSession(it, selectedLang, canWithdrawSession) },
                isOfflinePathFeatureEnabled = configRepository.getConfigValue(PathConfig.isOfflinePathEnabled),
                isGlobalizationFeatureEnabled = configRepository.getConfigValue(PathConfig.isLanguageSelectorEnabled),
                pathTranslations = detailedPath.path.translations,
            ),
            steps = mapSteps(
                detailedPath = detailedPath,
                selectedLang = selectedLang,
                pathTracking = pathTracking,
                isAssessmentsInPathEnabled = isAssessmentsInPathEnabled,
                isSlotFeatureEnabled = isSlotFeatureEnabled,
                isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
                isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
                isCheckInFeatureEnabled = isCheckInFeatureEnabled,
            ),
            certificate = mapCertificate(detailedPath, isPathCompleted),
            isRefreshing = false,
            userActionError = null,
            inaccessibleError = null,
            certificateNotAvailableError = false,
        )
    }

    /**
     * The period text comes from mapPeriod. Only the Ended status sets hasEnded; Running and any
     * other status leave it false. If neither the selected nor the source translation has a title,
     * the title is an empty string.
     */
    private fun mapSession(
        pathSession: PathSession,
        selectedLang: String,
        canWithdraw: Boolean,
    ): PathDescriptionUiModel.Content.Header.Session {

        // Falls back to the source translation when the selected language has no title
        val title = pathSession.translations.get(selectedLang).title
            ?: pathSession.translations.source.title
            ?: ""

        return PathDescriptionUiModel.Content.Header.Session(
            title = title,
            period = pathSession.mapPeriod(),
            hasEnded = pathSession.runningStatus == PathSession.Status.Ended,
            canWithdraw = canWithdraw,
        )
    }

    /**
     * Unlike the session title, name and description are taken for selectedLang with no fallback
     * in this method. The author name is empty when the author id is missing from the users map.
     * The translation list is sorted before uppercasing, e.g. ["fr", "en"] gives ["EN", "FR"].
     * Translations show only when the language-selector flag is on and the path has several
     * translations.
     */
    private fun mapHeader(
        detailedPath: DetailedPath,
        selectedLang: String,
        action: PathDescriptionUiModel.Content.Header.Action?,
        session: PathDescriptionUiModel.Content.Header.Session?,
        isOfflinePathFeatureEnabled: Boolean,
        isGlobalizationFeatureEnabled: Boolean,
        pathTranslations: Translations<Path.Localized>,
    ) = PathDescriptionUiModel.Content.Header(
        image = pathImageFactory.getImage(detailedPath.path),
        name = detailedPath.path.translations.get(selectedLang).name,
        authorName = detailedPath.users[detailedPath.path.authorId]?.name ?: "",
        action = action,
        descriptionOrRichText = detailedPath.path.translations.get(selectedLang).description,
        session = session,
        displayDownloadView = isOfflinePathFeatureEnabled,
        language = pathTranslations.proposedLanguageFor(selectedLang).uppercase(),
        shouldShowTranslations = isGlobalizationFeatureEnabled && pathTranslations.hasMultipleTranslations,
        translations = pathTranslations.langs.sorted().map { it.uppercase() },
    )

    /**
     * Register wins over Next, so a path with an available session shows Register even if a step
     * could be started. When neither applies the header has no action.
     */
    private fun mapAction(
        pathTracking: PathTracking,
        isSessionAvailable: Boolean,
    ): PathDescriptionUiModel.Content.Header.Action? {
        return if (isSessionAvailable) {
            PathDescriptionUiModel.Content.Header.Action.Register
        } else if (isNextStepAvailable(pathTracking)) {
            PathDescriptionUiModel.Content.Header.Action.Next
        } else {
            null
        }
    }

    /**
     * Next is offered whenever the tracking reports any first available step.
     */
    private fun isNextStepAvailable(pathTracking: PathTracking) =
        pathTracking.getFirstAvailableStep() != null

    private fun mapSteps(
        detailedPath: DetailedPath,
        selectedLang: String,
        pathTracking: PathTracking,
        isAssessmentsInPathEnabled: Boolean,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): List<PathDescriptionUiModel.Content.Step> {
        // Steps keep the path's order. A step is enabled when it is accessible or when the user is
        // not enrolled, so a non-enrolled user sees every step enabled. Assessment steps are still
        // mapped when the assessment flag is off and are removed only by the filter at the end.
        return detailedPath.path.steps.map { step ->
            val stepTracking = pathTracking.getStepTracking(step)
            val uiModel = mapTraining(
                detailedPath = detailedPath,
                selectedLang = selectedLang,
                step = step,
                progress = mapTrainingProgress(stepTracking),
                pathTracking = pathTracking,
                isOptional = stepTracking.step.isOptional,
                isEnabled = stepTracking.isAccessible || !pathTracking.isEnrolled,
                isSlotFeatureEnabled = isSlotFeatureEnabled,
                isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
                isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
                isCheckInFeatureEnabled = isCheckInFeatureEnabled,
            )
            // Accessible steps get no locked text. The NotEnrolled message is computed and then
            // discarded, so a non-enrolled user sees no per-step lock text.
            val accessibilityErrorText =
                getAccessibilityErrorText(stepTracking.accessibility)
                    ?.takeIf { stepTracking.accessibility != PathTracking.Accessibility.NotEnrolled }

            PathDescriptionUiModel.Content.Step(
                id = step.id,
                uiModel = uiModel,
                lockedText = accessibilityErrorText,
            )
        }.filter { isAssessmentsInPathEnabled || it.uiModel !is AssessmentUiModel }
    }

    /**
     * The when covers every step type. Course, sub-path and program-template lookups use getValue,
     * so detailedPath must contain an entry for the step id, or NoSuchElementException is thrown.
     */
    private fun mapTraining(
        detailedPath: DetailedPath,
        selectedLang: String,
        step: Path.Step,
        progress: TrainingProgress,
        pathTracking: PathTracking,
        isOptional: Boolean,
        isEnabled: Boolean,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): StepUiModel {
        return when (step.type) {
            Path.Step.Type.Course -> mapStep(
                detailedPath = detailedPath,
                course = detailedPath.courses.getValue(step.id),
                options = step.options,
                progress = progress,
                remainingAttempts = pathTracking.getStepTracking(step).step.remainingAttempts,
                isOptional = isOptional,
                isEnabled = isEnabled,
                dueDate = step.dueDate
            )

            // Sub-paths are keyed by the id converted with toId, while courses and program
            // templates are keyed by the raw step id.
            Path.Step.Type.Path -> mapStep(
                detailedPath = detailedPath,
                selectedLang = selectedLang,
                subPath = detailedPath.subPaths.getValue(step.id.toId()),
                progress = progress,
                isOptional = isOptional,
                isEnabled = isEnabled,
            )

            Path.Step.Type.ProgramTemplate -> mapStep(
                detailedPath = detailedPath,
                programTemplate = detailedPath.programTemplates.getValue(step.id),
                progress = progress,
                isOptional = isOptional,
                isEnabled = isEnabled,
            )

            // Classrooms are delegated to ClassroomMapper with the slot detailedPath reports as
            // active for this step id and the shared path image factory.
            Path.Step.Type.Classroom -> ClassroomMapper.mapClassroom(
                path = detailedPath.path,
                classroomSlot = detailedPath.getActiveClassroomSlot(step.id),
                classroomId = step.id,
                classroomName = step.name,
                classroomDescription = step.description,
                pathTracking = pathTracking,
                pathImageFactory = pathImageFactory,
                isOptional = isOptional,
                isEnabled = isEnabled,
                options = step.options,
                isSlotFeatureEnabled = isSlotFeatureEnabled,
                isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
                isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
                isCheckInFeatureEnabled = isCheckInFeatureEnabled,
            )

            // Assessments receive the step tracking itself, because the score color needs the
            // score and the minimum score.
            Path.Step.Type.Assessment -> mapAssessment(
                step = step,
                stepTracking = pathTracking.getStepTracking(step),
                isEnabled = isEnabled
            )
        }
    }

    /**
     * Starts from the generic course model built with the path's users, then overrides options,
     * progress, enabled and optional state and due date with path-specific values. Options and due
     * date stay null when the step has none. A disabled step keeps its data but its image is
     * swapped for InaccessiblePathStepImage.
     */
    private fun mapStep(
        detailedPath: DetailedPath,
        course: Course,
        options: Path.Step.Options?,
        progress: TrainingProgress,
        remainingAttempts: Int?,
        isOptional: Boolean,
        isEnabled: Boolean,
        dueDate: Path.Step.RelativeDate?,
    ): TrainingUiModel {
        val uiModel = courseMapper.map(course, detailedPath.users).copy(
            options = options?.let { mapUiModel(it, remainingAttempts) },
            progress = progress,
            isEnabled = isEnabled,
            isOptional = isOptional,
            dueDate = dueDate?.let { mapUiModel(it) },
        )
        return if (isEnabled) {
            uiModel
        } else {
            uiModel.copy(trainingImage = InaccessiblePathStepImage())
        }
    }

    /**
     * The sub-path author is looked up in the parent path's users. A missing author gives a null
     * portrait and an empty name. The title uses the selected language, and the certificate badge
     * appears only when the sub-path has a certificate outline id.
     */
    private fun mapStep(
        detailedPath: DetailedPath,
        selectedLang: String,
        subPath: Path,
        progress: TrainingProgress,
        isOptional: Boolean,
        isEnabled: Boolean,
    ): TrainingUiModel {
        val users = detailedPath.users
        val author = users[subPath.authorId]

        return TrainingUiModel(
            trainingId = TrainingId(subPath.id.raw, TrainingType.PATH),
            trainingImage = pathImageFactory.getImage(subPath),
            trainingColor = 0xFF8E51E7,
            authorImage = author?.let { userImageFactory.getPortrait(it.id) },
            authorName = author?.name ?: "",
            title = subPath.translations.get(selectedLang).name,
            duration = durationMapper.mapDuration(subPath.duration),
            progress = progress,
            isFavorite = false,
            isEnabled = isEnabled,
            isOptional = isOptional,
            showCertificateBadge = subPath.certificateOutlineId != null,
        )
    }

    /**
     * authorId is optional here: it is converted to a User id and looked up only when present,
     * otherwise the author is null. The title is the template's plain name, with no per-language
     * lookup.
     */
    private fun mapStep(
        detailedPath: DetailedPath,
        programTemplate: ProgramTemplate,
        progress: TrainingProgress,
        isOptional: Boolean,
        isEnabled: Boolean,
    ): TrainingUiModel {
        val users = detailedPath.users
        val author = programTemplate.authorId?.toId<User>()?.let { users[it] }

        return TrainingUiModel(
            trainingId = TrainingId(programTemplate.id.raw, TrainingType.PROGRAM),
            trainingImage = programImageFactory.getTemplateImage(programTemplate),
            trainingColor = 0xFF194883,
            authorImage = author?.let { userImageFactory.getPortrait(it.id) },
            authorName = author?.name ?: "",
            title = programTemplate.name,
            duration = durationMapper.mapDuration(programTemplate.duration),
            progress = progress,
            isFavorite = false,
            isEnabled = isEnabled,
            isOptional = isOptional,
        )
    }

    /**
     * Branches are checked in order, so a disabled step takes the first color whatever its score.
     * For example, an enabled step with score 40 and minScore 60 takes the third branch, and 60 or
     * more takes the last.
     */
    private fun mapAssessment(
        step: Path.Step,
        stepTracking: PathTracking.StepTracking,
        isEnabled: Boolean,
    ): AssessmentUiModel {
        val score = stepTracking.score
        val color = when {
            !isEnabled -> 0xFFE6E9F0
            score == null -> 0xFFFFC10D
            score < stepTracking.step.minScore -> 0xFFEB4040
            else -> 0xFF36B37E
        }
        // A missing score is shown as "0%", so the text alone does not tell an unscored assessment
        // from a zero score; only the color does.
        return AssessmentUiModel(
            assessmentId = step.id,
            title = step.name,
            description = step.description,
            score = "${score ?: 0}%",
            scoreColor = color,
        )
    }

    /**
     * Public and exhaustive over the accessibility cases; only Accessible yields null.
     * NotAvailable is the one case that includes data, its availability date formatted as a long
     * date.
     */
    fun getAccessibilityErrorText(accessibility: PathTracking.Accessibility): String? {
        return when (accessibility) {
            is PathTracking.Accessibility.Accessible -> null
            is PathTracking.Accessibility.NotAvailable -> Strings.format("paths_step_available_on", accessibility.availabilityDate.formatLongDate())
            is PathTracking.Accessibility.NotEnrolled -> Strings.get("notEnrolledToPath")
            is PathTracking.Accessibility.Linearity -> Strings.get("mustFinishPreviousSteps")
            is PathTracking.Accessibility.NoSession -> Strings.get("noSessionAvailable")
            is PathTracking.Accessibility.Unknown -> Strings.get("stepsNotAvailable")
        }
    }

    /**
     * Returns null when the path has no certificate. The image URL is null when the certificate
     * has no image; otherwise it is built from the image and the path's company id.
     */
    private fun mapCertificate(
        detailedPath: DetailedPath,
        isCompleted: Boolean,
    ): PathDescriptionUiModel.Content.Certificate? {
        return detailedPath.certificate?.let { certificate ->
            PathDescriptionUiModel.Content.Certificate(
                title = certificate.name,
                imageUrl =
                    certificate.image?.let { certificateImageFactory.getThumbnailImageUrl(it, detailedPath.companyId.raw) },
                isCompleted = isCompleted
            )
        }
    }
}
