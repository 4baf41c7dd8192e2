/*
 * Drives a course screen: start stores the attempt context and launches a coroutine that asks the
 * course loader for a result, then either pushes a content or error UI model to the view or routes
 * the view to a session or path. The UI model is an observable property, so each assignment
 * reaches the view. Choosing a language updates it and then reloads the course with the stored
 * context, so start must run first.
 */
package com.m360.android.navigation.course.presenter

import com.m360.android.core.course.core.interactor.LoadCourseToPlayInteractor
import com.m360.android.navigation.course.CourseContract
import com.m360.android.navigation.course.model.CourseUiModel
import com.m360.android.player.analytics.PlayerAnalyticsImpl
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.Course
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoursePresenter @Inject constructor(
    private val view: CourseContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: CourseUiModelMapper,
    private val courseToPlayLoader: LoadCourseToPlayInteractor,
    private val updateLanguageInteractor: UpdateLanguageInteractor,
    private val playerAnalytics: PlayerAnalyticsImpl
) : CourseContract.Presenter,
    CoroutineScope by uiScope {

    /**
     * Each assignment calls view.setUiModel with the new value, even when it equals the old one;
     * the initial Loading is not sent until start assigns it.
     */
    private var uiModel: CourseUiModel by Delegates.observable(
        CourseUiModel.Loading
    ) { _, _, new ->
        view.setUiModel(new)
    }

    /**
     * Reading this before start has run throws UninitializedPropertyAccessException, which also
     * covers a language selection made before start.
     */
    private lateinit var attemptContext: AttemptContext

    override fun start(attemptContext: AttemptContext) {
        this.attemptContext = attemptContext
        this.uiModel = CourseUiModel.Loading

        launch {
            loadCourse(LoadCourseToPlayInteractor.Request(attemptContext))
        }
    }

    private suspend fun loadCourse(request: LoadCourseToPlayInteractor.Request) {
        // Both redirect branches leave uiModel untouched, so the view keeps the last model set,
        // such as Loading.
        when (val result = courseToPlayLoader.load(request)) {
            is LoadCourseToPlayInteractor.Response.Success -> {
                logAmplitudeEvent(result.course)
                // The online-session flag is fixed to false on this path.
                uiModel = uiModelMapper.getContentUiModel(
                    course = result.course,
                    author = result.author,
                    attempt = result.attempt,
                    attemptContext = attemptContext,
                    attemptOptions = result.attemptOptions,
                    isInOnlineSessionContext = false,
                    isCourseDownloaded = result.isCourseDownloaded,
                )
            }

            is LoadCourseToPlayInteractor.Response.RedirectToSession -> {
                view.routeToSession(result.sessionId)
            }

            is LoadCourseToPlayInteractor.Response.RedirectToPath -> {
                view.routeToPath(
                    pathId = result.pathId.raw,
                    remainingAttempts = result.remainingAttempts
                )
            }

            is LoadCourseToPlayInteractor.Response.Failure -> {
                uiModel = CourseUiModel.Error
            }
        }
    }

    override fun onLanguageSelected(language: String) {
        selectLanguage(language)
    }

    private fun selectLanguage(language: String) {
        launch {
            updateLanguageInteractor.execute(UpdateLanguageInteractor.Request(language))
            // Runs only after execute returns, so the reload follows the language update in order.
            loadCourse(LoadCourseToPlayInteractor.Request(attemptContext))
        }
    }

    private fun logAmplitudeEvent(course: Course) {
        playerAnalytics.onPlayTraining(
            courseId = course.id.raw,
            programId = null
        )
    }
}
