/*
 * Loads one course element for the element viewer screen and reports it to the view as Loading,
 * then Content or Error.
 */
package com.m360.android.player.elementviewer.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.di.ElementViewerModule
import com.m360.mobile.util.toId
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to the named activity scope means launch in start runs in that scope
 * and ends when it is cancelled.
 */
class ElementViewerPresenter @Inject constructor(
    private val view: ElementViewerContract.View,
    @Named(ElementViewerModule.ACTIVITY_SCOPE) scope: CoroutineScope,
    private val getCourseElement: GetCourseElementInteractor,
) : ElementViewerContract.Presenter, CoroutineScope by scope {

    override fun start(params: ElementViewerContract.Params) {
        // Set before launching so the view shows loading at once, even while the read is
        // suspended.
        view.setUiModel(ElementViewerContract.UiModel.Loading)
        launch {
            // Outside a course player there is no attempt: the element is read fresh.
            val request = GetCourseElementInteractor.Request(
                elementId = params.elementId.toId(),
                elementType = params.elementType,
                attemptId = null,
                isActive = false,
            )
            // Only the two response types are handled; an exception thrown by execute goes to the
            // scope instead of producing Error.
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success ->
                    view.setUiModel(ElementViewerContract.UiModel.Content(response.courseElement))
                is GetCourseElementInteractor.Response.Failure ->
                    view.setUiModel(ElementViewerContract.UiModel.Error)
            }
        }
    }
}
