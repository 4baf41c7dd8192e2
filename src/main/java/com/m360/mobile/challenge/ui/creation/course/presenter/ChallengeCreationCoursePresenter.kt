/*
 * Drives the course-picking step: start stores the groups and any preselected course and fetches
 * the courses, then search and selection events re-render from the cached list. Screen state flows
 * out through a StateFlow that starts at Loading, and validation is emitted as a one-off
 * navigation event. Coroutines run in the injected scope, which the presenter delegates to. start
 * must run before onRetry, because loading reads groupIds.
 */
package com.m360.mobile.challenge.ui.creation.course.presenter

import com.m360.mobile.challenge.core.interactor.GetChallengeCreationCoursesInteractor
import com.m360.mobile.challenge.ui.creation.ChallengeCreationCourseNavigation
import com.m360.mobile.challenge.ui.creation.course.model.ChallengeCreationCourseUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ChallengeCreationCoursePresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: ChallengeCreationCourseUiModelMapper,
    private val getCourses: GetChallengeCreationCoursesInteractor,
) : CoroutineScope by uiScope {

    private val _uiModel =
        MutableStateFlow<ChallengeCreationCourseUiModel>(ChallengeCreationCourseUiModel.Loading)
    val uiModel: StateFlow<ChallengeCreationCourseUiModel> = _uiModel
    /**
     * There is no replay, so an event emitted while nothing collects is not delivered to a later
     * collector.
     */
    private val _courseValidatedNavigation = MutableSharedFlow<ChallengeCreationCourseNavigation>()
    val courseValidatedNavigation: SharedFlow<ChallengeCreationCourseNavigation> = _courseValidatedNavigation

    var selectedCourseId: Id<Course>? = null
    private lateinit var groupIds: List<Id<Group>>

    private var searchText: String = ""
    /**
     * Null until a fetch succeeds, and refreshUiModel does nothing meanwhile, so search text typed
     * during Loading is kept and applied once the courses arrive.
     */
    private var courses: List<TrainingUiModel>? = null

    fun start(groupIds: List<Id<Group>>, courseId: Id<Course>?) {
        this.groupIds = groupIds
        selectedCourseId = courseId
        loadCourses()
    }

    fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText
        refreshUiModel()
    }

    fun onCourseSelectionChanged(courseId: Id<Course>) {
        // This toggles: picking the already selected course clears the selection, which also
        // disables Next.
        selectedCourseId = if (selectedCourseId == courseId) null else courseId
        refreshUiModel()
    }

    private fun refreshUiModel() {
        courses?.let { courses ->
            _uiModel.value = uiModelMapper.map(
                courses = courses,
                searchText = searchText,
                selectedCourseId = selectedCourseId,
            )
        }
    }

    fun onRetry() {
        loadCourses()
    }

    private fun loadCourses() {
        // Every call resets to Loading, retries included, before the fetch runs asynchronously.
        _uiModel.value = ChallengeCreationCourseUiModel.Loading
        launch {
            val request = GetChallengeCreationCoursesInteractor.Request(groupIds)
            when (val response = getCourses.get(request)) {
                is GetChallengeCreationCoursesInteractor.Response.Success -> {
                    // Caches the mapped courses so that later searches and selections re-render
                    // without a new fetch.
                    courses = uiModelMapper.mapCourses(response.courses, response.authors)
                    refreshUiModel()
                }

                is GetChallengeCreationCoursesInteractor.Response.Failure -> {
                    _uiModel.value = ChallengeCreationCourseUiModel.Failure
                }
            }
        }
    }

    /**
     * Returns the Job so callers can wait for it or cancel it; with no selection, nothing is
     * emitted.
     */
    fun onNext(): Job = launch {
        val courseId = selectedCourseId ?: return@launch
        _courseValidatedNavigation.emit(
            ChallengeCreationCourseNavigation(courseId)
        )
    }

}
