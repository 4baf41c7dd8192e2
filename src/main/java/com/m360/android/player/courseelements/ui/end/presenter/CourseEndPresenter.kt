/*
 * Drives the course end screen. start() shows Loading at once, then loads the end element in a
 * coroutine and sends the view either mapped Content or a mapped Error. Close and retry go
 * straight to the navigator and leave the view as it is.
 */
package com.m360.android.player.courseelements.ui.end.presenter

import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseplayer.core.interactor.LoadCourseEndElementInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is a CoroutineScope by delegation to uiScope, so the launch in start() runs in that
 * scope and is cancelled along with it.
 */
internal class CourseEndPresenter @Inject constructor(
    private val view: CourseEndContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: CourseEndUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val navigator: CourseElementContract.Navigator,
    private val loadCourseEndElement: LoadCourseEndElementInteractor,
) : CourseEndContract.Presenter, CoroutineScope by uiScope {

    override fun start() {
        // Loading is set before launch, so the view shows a loading state while the load suspends.
        view.setUiModel(CourseEndContract.UiModel.Loading)
        launch {
            when (val response = loadCourseEndElement.load()) {
                is LoadCourseEndElementInteractor.Response.Success -> {
                    view.setUiModel(uiModelMapper.map(response))
                }
                is LoadCourseEndElementInteractor.Response.Failure -> {
                    // A failure goes through the shared ErrorUiModelMapper, while a success uses
                    // the course end mapper.
                    view.setUiModel(CourseEndContract.UiModel.Error(errorUiModelMapper.mapError(response.error)))
                }
            }
        }
    }

    override fun onClose() {
        navigator.onClose()
    }

    override fun onRetry() {
        // Retry does not call start() again here; the navigator decides what a retry does.
        navigator.onRetry()
    }
}
