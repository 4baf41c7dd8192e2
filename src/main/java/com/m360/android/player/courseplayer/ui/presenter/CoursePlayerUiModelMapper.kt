/*
 * Turns a successful course player load response into the content UI model, and also builds
 * failure models and duration text. map passes the same response to separate helpers for the
 * progress percentage, the summary list, the page list and the previous/next flags. The summary
 * covers every step plus an end marker. Pages include only accessible steps, plus an end page once
 * all steps are completed. mapFailed picks a click action from the error level that calls back
 * into the presenter, and mapTimeString formats millisecond durations with strings from the
 * resources repository.
 */
package com.m360.android.player.courseplayer.ui.presenter

import android.view.View
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.player.progress.ElementType
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseplayer.core.entity.CoursePlayerStep
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject

internal class CoursePlayerUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val errorMapper: ErrorViewMapper
) {

    fun map(response: LoadCoursePlayerInteractor.Response.Success): CoursePlayerUiModel.Content {
        return CoursePlayerUiModel.Content(
            spentTime = response.spentTime,
            progress = mapProgress(response),
            summary = PlayerProgressSummaryUiModel(mapProgressItem(response)),
            pages = mapPages(response),
            isPreviousAccessible = mapPreviousAccessible(response),
            isNextAccessible = mapNextAccessible(response),
        )
    }

    /**
     * If a step follows the active one, that step's accessibility decides. Otherwise next is
     * allowed only when the active step is the last one and every step is completed. At the end
     * position, where activeStepIndex equals steps.size, the result is false.
     */
    private fun mapNextAccessible(content: LoadCoursePlayerInteractor.Response.Success): Boolean =
        when {
            content.steps.indices.contains(content.activeStepIndex + 1) -> {
                content.steps[content.activeStepIndex + 1].isAccessible
            }

            content.activeStepIndex != content.steps.lastIndex -> false
            content.steps.any { !it.isCompleted } -> false
            else -> true
        }

    /**
     * False on the first step; at the end position the previous item is the last step.
     */
    private fun mapPreviousAccessible(content: LoadCoursePlayerInteractor.Response.Success) =
        if (content.activeStepIndex > 0) content.steps[content.activeStepIndex - 1].isAccessible else false

    /**
     * Uses the in-progress index when present, else the active one. Integer division truncates:
     * index 1 of 3 steps gives 33 and index 2 of 4 gives 50. An empty step list counts as 100.
     */
    private fun mapProgress(content: LoadCoursePlayerInteractor.Response.Success): Int {
        return if (content.steps.isEmpty()) {
            100
        } else {
            ((content.inProgressStepIndex
                ?: content.activeStepIndex) * 100) / content.steps.size
        }
    }

    /**
     * One summary element per step, in step order, followed by the end element, so the list is
     * always one longer than steps.
     */
    private fun mapProgressItem(content: LoadCoursePlayerInteractor.Response.Success): List<PlayerProgressSummaryUiModel.Element> {
        val elements = content.steps.mapIndexed { index, step ->
            mapStepToElement(content, step, index)
        }
        return elements + listOf(getEndElement(content))
    }

    private fun mapStepToElement(
        content: LoadCoursePlayerInteractor.Response.Success,
        step: CoursePlayerStep,
        index: Int
    ) = PlayerProgressSummaryUiModel.Element(
        id = step.courseElement.id.raw,
        type = getElementType(step),
        isActive = index == content.activeStepIndex,
        isInProgress = content.inProgressStepIndex?.let {
            // A step is never flagged both active and in progress; the active flag takes
            // precedence.
            index == it && index != content.activeStepIndex
        } ?: false,
        isDone = step.isCompleted,
        description = getTitle(step.courseElement)
    )

    /**
     * Null Media or Sheet titles become empty text, and every title is trimmed.
     */
    private fun getTitle(courseElement: CourseElement) =
        when (courseElement) {
            is CourseElement.Media -> courseElement.title ?: ""
            is CourseElement.Sheet -> courseElement.title ?: ""
            is CourseElement.Question -> courseElement.question
        }.trim()

    /**
     * The end element stands at index steps.size, so it is active or in progress when the matching
     * index equals the step count. It counts as done only when every step is completed and
     * isActive is false.
     */
    private fun getEndElement(content: LoadCoursePlayerInteractor.Response.Success) =
        PlayerProgressSummaryUiModel.Element.createEndElement(
            isActive = content.activeStepIndex == content.steps.size,
            isInProgress = content.inProgressStepIndex?.let {
                content.inProgressStepIndex == content.steps.size
            } ?: false,
            isDone = isCourseCompleted(content) && !content.isActive,
            description = resourcesRepository.getString(R.string.end_of_course)
        )

    /**
     * True for an empty step list, since all() over no items is true.
     */
    private fun isCourseCompleted(content: LoadCoursePlayerInteractor.Response.Success) =
        content.steps.all { it.isCompleted }

    private fun getElementType(step: CoursePlayerStep): ElementType {
        return when (step.courseElement) {
            is CourseElement.Sheet -> ElementType.SHEET
            is CourseElement.Media -> ElementType.MEDIA
            is CourseElement.Question -> when (step.questionState) {
                // Any other question state, such as NOT_CORRECTABLE or CORRECTION_HIDDEN, shows as
                // unanswered in the summary.
                CoursePlayerStep.QuestionState.WAITING_CORRECTION -> ElementType.QUESTION_WAITING_CORRECTION
                CoursePlayerStep.QuestionState.WRONG -> ElementType.QUESTION_WRONG
                CoursePlayerStep.QuestionState.CORRECT -> ElementType.QUESTION_CORRECT
                else -> ElementType.QUESTION_UNANSWERED
            }
        }
    }

    /**
     * Inaccessible steps are dropped, so a page's position need not match its step index. The end
     * page is added only when all steps are completed, with the inverse of isActive as its third
     * argument.
     */
    private fun mapPages(content: LoadCoursePlayerInteractor.Response.Success): List<CoursePlayerUiModel.Content.Page> {
        val elements = content.steps
            .filter { it.isAccessible }
            .map {
                mapStepToPage(
                    it,
                    content.courseId,
                    content.attemptId,
                    content.isActive,
                    content.isSocialActionsEnabled
                )
            }

        val endOfContent = CoursePlayerUiModel.Content.Page.End(
            content.courseId,
            content.isSocialActionsEnabled,
            !content.isActive
        ).takeIf { isCourseCompleted(content) }
        return elements + listOfNotNull(endOfContent)
    }

    private fun mapStepToPage(
        step: CoursePlayerStep,
        courseId: Id<Course>,
        attemptId: Id<Attempt>,
        isActive: Boolean,
        isSocialActionsEnabled: Boolean
    ): CoursePlayerUiModel.Content.Page {
        return when (step.courseElement) {
            is CourseElement.Media, is CourseElement.Sheet -> CoursePlayerUiModel.Content.Page.CourseElement(
                step.courseElement,
                courseId,
                attemptId,
                isActive,
                isSocialActionsEnabled
            )

            is CourseElement.Question -> when (step.questionState) {
                // These states get a Correction page, which takes neither the attempt id nor
                // isActive. The remaining states reuse the ordinary element page.
                CoursePlayerStep.QuestionState.WAITING_CORRECTION,
                CoursePlayerStep.QuestionState.WRONG,
                CoursePlayerStep.QuestionState.CORRECT,
                CoursePlayerStep.QuestionState.NOT_CORRECTABLE -> CoursePlayerUiModel.Content.Page.Correction(
                    step.courseElement,
                    courseId,
                    isSocialActionsEnabled
                )

                CoursePlayerStep.QuestionState.CORRECTION_HIDDEN,
                CoursePlayerStep.QuestionState.UNANSWERABLE,
                CoursePlayerStep.QuestionState.UNANSWERED -> CoursePlayerUiModel.Content.Page.CourseElement(
                    step.courseElement,
                    courseId,
                    attemptId,
                    isActive,
                    isSocialActionsEnabled,
                )
            }
        }
    }

    /**
     * CRITICAL errors get a click action that closes the player, and any other level gets one that
     * calls start(null). formatArgs pass through to the placeholder mapping and are empty by
     * default.
     */
    fun mapFailed(
        errorStringRes: Int,
        errorLevel: ErrorLevel,
        presenter: CoursePlayerPresenter,
        formatArgs: List<Any> = emptyList()
    ): CoursePlayerUiModel.Failed {
        return CoursePlayerUiModel.Failed(
            errorMapper.mapPlaceholder(
                errorStringRes,
                errorLevel,
                getClickListener(presenter, errorLevel == ErrorLevel.CRITICAL),
                formatArgs
            )
        )
    }

    private fun getClickListener(
        presenter: CoursePlayerPresenter,
        shouldClosePlayer: Boolean
    ) = if (shouldClosePlayer) {
        View.OnClickListener { presenter.onClose() }
    } else {
        View.OnClickListener { presenter.start(null) }
    }

    /**
     * Treats duration as milliseconds and returns null for null input. For example, 5,400,000
     * gives hour 1 and minutes 30, so the hour text is followed by the minute text. Under an hour
     * only the minute text is used. Leftover seconds are dropped, so 59,999 gives 0 minutes.
     */
    fun mapTimeString(duration: Long?): String? = duration?.let {
        val hour = duration / 3_600_000
        val minutes = (duration - hour * 3_600_000) / 60_000
        val minutesText = resourcesRepository.getString(R.string.time_formatted_minute, minutes)
        val hourText = if (hour > 0) {
            resourcesRepository.getString(R.string.time_formatted_hour, hour)
        } else {
            ""
        }
        hourText + minutesText
    }
}
