/*
 * Runs a three-step challenge creation flow (groups, course, expiry date) and publishes each
 * screen state through uiModel. The on...Selected methods only store a choice. The on...Validated
 * methods store it, advance step and rebuild the state, except the expiry date one, which launches
 * creation in the injected scope. onBack walks step backwards and clears the choice of the step
 * being left.
 */
package com.m360.mobile.challenge.ui.creation.main.presenter

import com.m360.mobile.challenge.core.interactor.CreateChallengeInteractor
import com.m360.mobile.challenge.ui.creation.main.model.ChallengeCreationUiModel
import com.m360.mobile.challenge.ui.presenter.ChallengeAnalytics
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Strings
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChallengeCreationPresenter(
    uiScope: CoroutineScope,
    private val challengeCreator: CreateChallengeInteractor,
    private val analytics: ChallengeAnalytics,
): CoroutineScope by uiScope {

    /**
     * Current wizard position; only the Validated methods and onBack change it.
     */
    private var step: Step = Step.Group
    private var selectedGroupIds: List<Id<Group>> = emptyList()
    private var selectedCourseId: Id<Course>? = null
    private var selectedExpiryDate: Timestamp? = null

    /**
     * Starts on the group step with no groups selected.
     */
    private val _uiModel = MutableStateFlow<ChallengeCreationUiModel>(
        ChallengeCreationUiModel.GroupsSelection(selectedGroupIds)
    )

    val uiModel: StateFlow<ChallengeCreationUiModel> = _uiModel

    fun start() {
        analytics.onChallengeCreationStarted()
    }

    /**
     * Stores the choice without emitting a new state, so it shows up only at the next
     * refreshUiModel, for example after going back from the course step.
     */
    fun onGroupsSelected(groupIds: List<Id<Group>>) {
        selectedGroupIds = groupIds
    }

    fun onGroupsValidated(groupIds: List<Id<Group>>) {
        selectedGroupIds = groupIds
        step = Step.Course
        refreshUiModel()

        analytics.onChallengeCreationGroupValidated(groupIds)
    }

    fun onCourseSelected(courseId: Id<Course>?) {
        selectedCourseId = courseId
    }

    fun onCourseValidated(courseId: Id<Course>) {
        selectedCourseId = courseId
        step = Step.ExpiryDate
        refreshUiModel()

        analytics.onChallengeCreationCourseValidated(courseId)
    }

    fun onExpiryDateSelected(expiryDate: Timestamp) {
        selectedExpiryDate = expiryDate
    }

    /**
     * Leaves step at ExpiryDate, so a failed creation shows the expiry date step again and onBack
     * goes to the course step.
     */
    fun onExpiryDateValidated(expiryDate: Timestamp) {
        selectedExpiryDate = expiryDate
        createChallenge()
    }

    private fun refreshUiModel() {
        _uiModel.value = when (step) {
            Step.Group -> ChallengeCreationUiModel.GroupsSelection(selectedGroupIds)
            Step.Course -> ChallengeCreationUiModel.CourseSelection(selectedGroupIds, selectedCourseId)
            // With no stored date the default is shown but not stored; for example, reaching this
            // step on day D shows D plus 14 days.
            Step.ExpiryDate -> ChallengeCreationUiModel.ExpiryDateSelection(
                selectedExpiryDate = selectedExpiryDate ?: getDefaultExpiryDate(),
            )
        }
    }

    private fun getDefaultExpiryDate(): Timestamp {
        return Timestamp.now() + 14.toDuration(DurationUnit.DAYS)
    }

    /**
     * Emits Creating, reports analytics, then awaits the interactor; success emits Finished and
     * failure re-emits the expiry date step with the stored date and a localized error.
     */
    private fun createChallenge(): Job = launch {
        _uiModel.value = ChallengeCreationUiModel.Creating

        analytics.onChallengeCreated(
            groupIds = selectedGroupIds,
            courseId = selectedCourseId!!,
            expiryDate = selectedExpiryDate!!,
        )
        challengeCreator.create(
            request = CreateChallengeInteractor.Request(
                groupIds = selectedGroupIds,
                courseId = selectedCourseId!!,
                expiryDate = selectedExpiryDate!!,
            )
        ).let { response ->
            when {
                response is CreateChallengeInteractor.Response.Success -> {
                    _uiModel.value = ChallengeCreationUiModel.Finished
                }
                response is CreateChallengeInteractor.Response.Failure -> {
                    _uiModel.value = ChallengeCreationUiModel.ExpiryDateSelection(
                        selectedExpiryDate = selectedExpiryDate!!,
                        error = Strings["challengeCreation_error"],
                    )
                }
            }
        }
    }

    fun onBack() {
        when (step) {
            // Backing out of the first step ends the flow by emitting Finished.
            Step.Group -> _uiModel.value = ChallengeCreationUiModel.Finished
            Step.Course -> {
                step = Step.Group
                // Clearing the later choice means revisiting that step starts empty, or with the
                // default date for the expiry step.
                selectedCourseId = null
                refreshUiModel()
            }
            Step.ExpiryDate -> {
                step = Step.Course
                selectedExpiryDate = null
                refreshUiModel()
            }
        }
    }

    enum class Step {
        Group,
        Course,
        ExpiryDate,
    }
}
