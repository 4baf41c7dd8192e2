/*
 * Turns course, author, attempt, option and stats data into the UI models for the course screen,
 * and maps download states and download errors to display values. getContentUiModel wraps
 * getCourseUiModel for a course that is neither locked nor blocked from play. getCourseUiModel
 * first works out whether the course is unplayable, which decides both the warning message and
 * whether the element list is built at all; it then hands off to mapElements, the stats mapper and
 * the attempt-option chips. Strings, plurals and colors come from resourcesRepository, so the text
 * follows the app's current resources and locale.
 */
package com.m360.android.navigation.course.presenter

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.m360.android.R
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.compose.chips.OptionChipUiModel
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.module.ModuleView
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.navigation.course.model.CourseUiModel
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.getApiName
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Holds no state besides its injected collaborators, so every call builds new models from its
 * arguments alone.
 */
class CourseUiModelMapper @Inject constructor(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,

    private val externalContentLabelMapper: ExternalContentLabelMapper,

    private val resourcesRepository: ResourcesRepository,
    private val richTextUiModelMapper: RichTextUiModelMapper,
) {

    /**
     * Passes isLocked = false and isPlayable = true, so whether the course can start depends only
     * on whether it is a SCORM that is not mobile-friendly.
     */
    fun getContentUiModel(
        course: Course,
        author: User?,
        attempt: Attempt?,
        attemptContext: AttemptContext,
        attemptOptions: AttemptOptions?,
        isInOnlineSessionContext: Boolean,
        isCourseDownloaded: Boolean,
    ): CourseUiModel.Content {
        return CourseUiModel.Content(
            course = getCourseUiModel(
                course = course,
                author = author,
                attempt = attempt,
                attemptContext = attemptContext,
                attemptOptions = attemptOptions,
                isInOnlineSessionContext = isInOnlineSessionContext,
                isLocked = false,
                isPlayable = true,
                isCourseDownloaded = isCourseDownloaded,
            ),
        )
    }

    fun getCourseUiModel(
        course: Course,
        author: User?,
        attempt: Attempt?,
        attemptContext: AttemptContext,
        attemptOptions: AttemptOptions?,
        isInOnlineSessionContext: Boolean,
        isLocked: Boolean,
        isPlayable: Boolean,
        isCourseDownloaded: Boolean,
    ): ModuleUiModel.Course {
        // A portrait exists only when both the author and its id are non-null; the same image is
        // used for the module header list and for the separate authorImage field.
        val authorImage = author?.id?.let { userImageFactory.getPortrait(it) }
        // A blank description becomes null, which also makes isDescriptionAvailable false.
        val description = course.description
            ?.takeUnless { it.isBlank() }
            ?.let { richTextUiModelMapper.map(it) }

        // The attempt's elements take precedence over the course's, so the progress indices found
        // in mapElements refer to the list that is actually shown; with no attempt, the course
        // list is used.
        val elements = attempt?.elements ?: course.elements
        val unplayableScorm = course.isScorm && !course.isScormMobileFriendly
        val unplayableMessage = getUnplayableMessage(
            unplayableScorm = unplayableScorm,
            isLocked = isLocked,
        )
        // Elements are hidden, and canBeStarted is false, when the course is locked or is an
        // unplayable SCORM.
        val displayElements = !isLocked && !unplayableScorm
        // Offline play requires an offline-capable, downloaded course outside an online session.
        // Translations are offered only when other languages exist, the course is not downloaded
        // and it is playable. Switching language is allowed only while there is no attempt.
        return ModuleUiModel.Course(
            moduleUiModel = ModuleView.UiModel(
                image = courseImageFactory.getImage(course.id.raw).apply { withColorPlaceholder = false },
                title = course.name.removeSuffix("\n"),
                authorName = author?.name.orEmpty(),
                authorImages = listOfNotNull(authorImage),
                options = attemptOptions?.mapToUiModel().orEmpty(),
                isDescriptionAvailable = description != null && unplayableMessage == null,
                unplayableMessage = unplayableMessage,
            ),
            authorImage = authorImage,
            description = description,
            externalContentLabelResId = course.externalContent?.externalPlatform?.let { externalContentLabelMapper.map(it) },
            externalContentUrl = course.externalContent?.launchUrl,
            elements = if (displayElements) {
                mapElements(
                    elements = elements.orEmpty(),
                    attempt = attempt,
                    courseId = course.id,
                    isScorm = course.isScorm,
                )
            } else {
                emptyList()
            },
            stats = course.stats?.let { mapToUiModel(it) },
            canBePlayedOffline = course.canBeOffline
                    && isCourseDownloaded
                    && !isInOnlineSessionContext,
            isScorm = course.isScorm,
            canBeStarted = isPlayable && displayElements,
            courseLanguage = course.currentLanguage.toDisplayLanguageCode().uppercase(),
            shouldShowTranslations = course.languages.isNotEmpty() && !isCourseDownloaded && isPlayable,
            courseTranslations = course.languages
                .map { it.toDisplayLanguageCode().uppercase() }
                .sorted(),
            attemptId = attempt?.id,
            attemptContext = attemptContext,
            canSwitchLanguage = attempt == null,
        )
    }

    /**
     * The SCORM case is checked first, so a locked non-mobile-friendly SCORM shows the SCORM
     * message and not the lock message.
     */
    private fun getUnplayableMessage(
        unplayableScorm: Boolean,
        isLocked: Boolean
    ): ModuleView.UiModel.UnplayableMessage? = when {
        unplayableScorm -> ModuleView.UiModel.UnplayableMessage(
            title = resourcesRepository.getString(R.string.unplayable_scorm_title),
            text = resourcesRepository.getString(R.string.unplayable_scorm_text),
        )
        isLocked -> ModuleView.UiModel.UnplayableMessage(
            title = resourcesRepository.getString(R.string.locked_course_title),
            text = resourcesRepository.getString(R.string.locked_course_text),
        )
        else -> null
    }

    private fun mapElements(
        elements: List<CourseElementSummary>,
        attempt: Attempt?,
        courseId: Id<Course>,
        isScorm: Boolean,
    ): List<CourseElementUiModel> {

        // Finds the index of the last element counted as done, or -1 if there is none. With no
        // attempt, element ids are compared with a null last-played id.
        val currentElementIndex = elements.indexOfFirst {
            it.id == attempt?.lastPlayedElementId
        }.takeIf { it >= 0 }?.let { index ->
            // When resuming a course at a question not answered yet, bring the user back
            // to the previous element so that he can play the current one.
            val currentElement = elements[index]
            val answer = attempt?.answers?.find { it.courseElementId == currentElement.id }
            val isMissingAnswerToQuestion = listOf(CourseElement.Type.QUESTION, CourseElement.Type.POLL).contains(
                currentElement.type
            ) && answer == null
            // Example: for [SHEET, QUESTION, MEDIA] with the last played element at index 1 and
            // that question unanswered, the result is 0. Element 0 is then finished, element 1 is
            // current and enabled, and element 2 is disabled. If the question was answered, the
            // result is 1 and element 2 becomes current. An unanswered question at index 0 gives
            // -1, so element 0 is current.
            if (isMissingAnswerToQuestion) index - 1 else index
        } ?: -1

        // A finished attempt marks every element as finished, which makes all of them enabled.
        val isAttemptFinished = attempt?.finished == true

        return elements.mapIndexed { index, element ->
            val isElementFinished = isAttemptFinished || currentElementIndex >= index
            // Only the element right after the last done one is current; for index -1 that is the
            // first element.
            val isCurrentElement = index == currentElementIndex + 1

            CourseElementUiModel(
                id = element.id.raw,
                icon = when {
                    // The finished icon overrides the SCORM icon, and the SCORM icon overrides the
                    // per-type icon.
                    isElementFinished -> R.drawable.ic_course_element_finished
                    isScorm -> R.drawable.ic_course_element_scorm
                    else -> element.type.getElementIcon()
                },
                title = element.name.orEmpty().removeSuffix("\n"),
                type = element.type.getApiName(),
                courseId = courseId.raw,
                isEnabled = isElementFinished || isCurrentElement,
            )
        }
    }

    /**
     * Because this is a when expression over the enum, adding a new element type will not compile
     * until it is given an icon here.
     */
    private fun CourseElement.Type.getElementIcon(): Int = when (this) {
        CourseElement.Type.MEDIA,
        CourseElement.Type.EXTERNAL_CONTENT,
            -> R.drawable.ic_course_media
        CourseElement.Type.QUESTION,
        CourseElement.Type.POLL,
            -> R.drawable.ic_course_question
        CourseElement.Type.SHEET -> R.drawable.ic_course_sheet
    }

    /**
     * NumberFormat's percent instance multiplies its input by 100, which is why the success value
     * is divided by 100 before formatting. Both fields are null when the matching stat is missing.
     */
    private fun mapToUiModel(
        stats: Course.Stats,
    ): ModuleUiModel.Course.Stats = ModuleUiModel.Course.Stats(
        time = stats.medianTime?.toInt()?.toTimeString(),
        medianScore = stats.success?.let { successRate ->
            NumberFormat.getPercentInstance().format((successRate / 100))
        },
    )

    /**
     * Reads the receiver as milliseconds. For example, 5,400,000 gives 1 hour and 30 minutes,
     * shown as "01:30". A value of 45,000 gives 0 hours and 0 minutes, so it falls back to the
     * seconds template with 45.
     */
    private fun Int.toTimeString(): String {
        val hours = this / 3600000
        val minutes = (this - hours * 3600000) / 60000
        return if (hours > 0 || minutes > 0) {
            String.format("%02d:%02d", hours, minutes)
        } else {
            resourcesRepository.getString(R.string.seconds_template, this / 1000)
        }
    }

    /**
     * UNKNOWN and NOT_DOWNLOADABLE both return null, meaning no download UI is shown. Only the
     * DOWNLOADING state carries the cancel flag.
     */
    fun getDownloadState(
        downloadState: DownloadState,
        isDownloadCancelable: Boolean,
    ): CourseUiDownloadState? = when (downloadState) {
        DownloadState.UNKNOWN -> null
        DownloadState.ERROR_WHILE_DOWNLOADING -> CourseUiDownloadState.Error(getDownloadError())
        DownloadState.DOWNLOADABLE -> CourseUiDownloadState.Downloadable
        DownloadState.DOWNLOADING -> CourseUiDownloadState.Downloading(isDownloadCancelable)
        DownloadState.DOWNLOADED -> CourseUiDownloadState.Downloaded
        DownloadState.NOT_DOWNLOADABLE -> null
    }

    /**
     * The generic message, also used for the ERROR_WHILE_DOWNLOADING state above.
     */
    fun getDownloadError(): String {
        return resourcesRepository.getString(R.string.error_occured_while_downloading_course)
    }

    /**
     * Success has no message and throws IllegalArgumentException, so callers must pass only
     * failure responses.
     */
    fun getDownloadError(errorResponse: CourseDownloadInteractor.Response): String {
        val message = when (errorResponse) {
            CourseDownloadInteractor.Response.Failure -> {
                R.string.error_occured_while_downloading_course
            }

            CourseDownloadInteractor.Response.NotEnoughSpace -> {
                R.string.error_storage_insufficient_message
            }

            CourseDownloadInteractor.Response.CourseInProgram -> {
                R.string.alert_download_forbidden_if_in_program
            }

            CourseDownloadInteractor.Response.CourseInPath -> {
                R.string.alert_download_forbidden_if_in_linear_path
            }

            CourseDownloadInteractor.Response.Success -> {
                throw IllegalArgumentException()
            }
        }

        return resourcesRepository.getString(message)
    }

    /**
     * Builds up to two chips: the score chip first, then the attempts chip. Chips whose source
     * value is absent are dropped, so the list holds 0, 1 or 2 items.
     */
    private fun AttemptOptions.mapToUiModel(): List<OptionChipUiModel> {
        // A null or zero minimum score produces no chip.
        val minimalScoreChip = minScore
            ?.takeIf { minimalScore ->
                minimalScore > 0
            }?.let { minimalScore ->
                OptionChipUiModel(
                    iconId = R.drawable.ic_trophy,
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.W400
                            )
                        ) {
                            // The score is rounded before display, so 79.6 shows as "80" followed
                            // by the percent sign.
                            append(String.format(Locale.getDefault(), "%s", minimalScore.roundToInt()))
                        }
                        append('%')
                    },
                    tint = null,
                )
            }

        // A null remainingAttempts produces no chip. Zero gives the localized no-attempts text
        // with a red tint. Any other count n gives a bold n, a space, and the plural form chosen
        // for n, with no tint; for example, 3 gives "3 " followed by the plural text.
        val maxAttemptChip = remainingAttempts?.let { remainingAttempt ->
            val color = when (remainingAttempt) {
                // The color resource is converted to Long because that is the type of the chip's
                // tint.
                0 -> resourcesRepository.getColor(R.color.torchRed).toLong()
                else -> null
            }

            OptionChipUiModel(
                text = buildAnnotatedString {
                    when (remainingAttempt) {
                        0 -> append(resourcesRepository.getString(R.string.zero_remaining_attempt))
                        else -> {
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.W600,
                                ),
                            ) {
                                append(remainingAttempt.toString())
                            }

                            append(' ')
                            append(
                                resourcesRepository.getQuantityString(
                                    R.plurals.remaining_attempts,
                                    remainingAttempt,
                                ),
                            )
                        }
                    }
                },
                tint = color,
            )
        }

        return listOf(
            minimalScoreChip,
            maxAttemptChip,
        ).filterNotNull()
    }

    /**
     * Only "sa" is remapped, to "ar"; every other code passes through unchanged. The callers
     * uppercase the result, so "sa" is displayed as "AR".
     */
    private fun String.toDisplayLanguageCode() = if (this == "sa") {
        "ar"
    } else {
        this
    }
}
