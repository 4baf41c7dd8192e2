/*
 * Loads a sheet course element and moves its view through the Loading, Error and Content states.
 * The public start must run first: it stores the element id and builds the request, which the
 * private start then reuses. That same request also backs the error placeholder's retry action. An
 * observable delegate pushes every assignment to uiModel to the view. A successful load keeps the
 * media for onOpenMedia, and onNext passes the element's raw id to the navigator.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter

import androidx.annotation.StringRes
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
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

internal class SheetPresenter @Inject constructor(
    private val view: SheetContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: SheetUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
    private val analytics: PlayerAnalytics,
) : SheetContract.Presenter, CoroutineScope by uiScope {

    /**
     * The delegate fires only when a value is assigned, so the initial Loading value is never sent
     * to the view until start assigns it again.
     */
    private var uiModel: SheetContract.UiModel by Delegates.observable(SheetContract.UiModel.Loading) { _, _, uiModel ->
        view.setUiModel(uiModel)
    }

    /**
     * Only the public start sets these two fields, so calling onNext or the private start before
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var courseElementId: Id<CourseElement>
    private lateinit var startRequest: GetCourseElementInteractor.Request

    /**
     * Stays null until a successful load brings media, and onOpenMedia returns without doing
     * anything while it is null.
     */
    private var media: Media? = null

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        courseElementId = elementId
        startRequest = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        start()
    }

    private fun start() {
        // Going back to Loading makes a retry from the error placeholder show progress again
        // before the request finishes.
        uiModel = SheetContract.UiModel.Loading
        launch {
            val response = getCourseElement.execute(startRequest)
            uiModel = when (response) {
                is GetCourseElementInteractor.Response.Failure -> {
                    mapError(response.error.toStringRes(), response.error.errorLevel)
                }
                is GetCourseElementInteractor.Response.Success -> {
                    uiModelMapper.map(response).also {
                        // Play is reported to analytics only when the response carries an attempt.
                        response.attempt?.let {
                            analytics.onPlayActivity(it, response.courseElement)
                        }
                        media = response.media
                    }
                }
            }
        }
    }

    private fun mapError(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel,
    ): SheetContract.UiModel.Error {
        // The retry lambda calls the private start, which runs the same stored request again.
        val content = errorMapper.mapPlaceholder(
            errorStringRes = errorStringRes,
            errorLevel = errorLevel,
            navigator = navigator,
        ) { start() }

        return SheetContract.UiModel.Error(content)
    }

    override fun onOpenMedia() {
        val media = media ?: return
        uiModel = uiModelMapper.withMediaLoading(uiModel, isLoading = true)
        launch {
            val parameters = mediaViewerStarter.start(media)
            // uiModel is read again after the viewer start returns, so the mapper gets whatever
            // state is current at that moment rather than the loading state set above.
            uiModel = uiModelMapper.withMediaStarted(uiModel, parameters)
        }
    }

    override fun onNext() {
        navigator.onNext(courseElementId.raw)
    }
}
