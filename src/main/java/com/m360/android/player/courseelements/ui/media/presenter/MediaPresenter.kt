/*
 * Drives a media element screen. start records the element id and builds the fetch request. load
 * fetches the element with its media and pushes Loading, then Content or Error. onOpenMedia starts
 * the media viewer while the preview shows as loading. The view is updated only by assigning a new
 * model to uiModel, and start must run before load, onOpenMedia or onNext, because it sets the
 * lateinit fields they read.
 */
package com.m360.android.player.courseelements.ui.media.presenter

import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A media element: loads it with its media, and opens the media's viewer when asked. */
internal class MediaPresenter @Inject constructor(
    private val view: MediaContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: MediaUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
    private val analytics: PlayerAnalytics,
) : MediaContract.Presenter, CoroutineScope by uiScope {

    /**
     * Each assignment is forwarded to the view. The initial Loading value is not forwarded, which
     * is why load assigns Loading explicitly.
     */
    private var uiModel: MediaContract.UiModel by Delegates.observable(MediaContract.UiModel.Loading) { _, _, uiModel ->
        view.setUiModel(uiModel)
    }

    private lateinit var courseElementId: Id<CourseElement>
    private lateinit var startRequest: GetCourseElementInteractor.Request
    /**
     * Stays null until a load succeeds with a media, and until then onOpenMedia does nothing.
     */
    private var media: Media? = null

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        courseElementId = elementId
        // Built once here and reused by every load, including retries from the error placeholder.
        startRequest = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        uiModel = MediaContract.UiModel.Loading
        launch {
            uiModel = when (val response = getCourseElement.execute(startRequest)) {
                is GetCourseElementInteractor.Response.Failure -> mapError(response.error)
                is GetCourseElementInteractor.Response.Success -> {
                    // The element is taken to be a media element; any other type makes this cast
                    // throw.
                    val element = response.courseElement as CourseElement.Media
                    val media = response.media
                    // A success that carries no media is shown with the same error as a failed
                    // fetch.
                    if (media == null) {
                        mapError(GetCourseElementInteractor.Error.FAILED_TO_GET_COURSE_ELEMENT)
                    } else {
                        // Play analytics are sent only when the response includes an attempt.
                        response.attempt?.let { analytics.onPlayActivity(it, element) }
                        this@MediaPresenter.media = media
                        uiModelMapper.map(element, media, response.attempt)
                    }
                }
            }
        }
    }

    /**
     * The placeholder's action calls load again, so a retry repeats the whole fetch.
     */
    private fun mapError(error: GetCourseElementInteractor.Error) = MediaContract.UiModel.Error(
        errorMapper.mapPlaceholder(errorStringRes = error.toStringRes(), errorLevel = error.errorLevel, navigator = navigator) { load() }
    )

    /** Opens the media's viewer, only while the element is on screen. */
    override fun onOpenMedia() {
        val media = media ?: return
        if (!view.isViewVisible()) return
        // Only a Content model is changed; with Loading or Error the model stays as it was.
        uiModel = uiModelMapper.withMediaLoading(uiModel, isLoading = true)
        launch {
            val response = mediaViewerStarter.start(media)
            // Reads uiModel when the viewer returns, so any model assigned in the meantime is the
            // one updated.
            uiModel = uiModelMapper.withMediaStarted(uiModel, response)
        }
    }

    override fun onNext() {
        // The navigator receives the raw id of the element recorded by start.
        navigator.onNext(courseElementId.raw)
    }
}
