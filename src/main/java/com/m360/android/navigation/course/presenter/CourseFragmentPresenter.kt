/*
 * Shows the download state of one course and routes the screen's play, download, cancel and delete
 * actions. State reaches the view two ways: start reads the current status from the download
 * center, then subscribes a callback whose events are relayed to the view. onDownloadCourse and
 * onDeleteCourse run their interactors in coroutines and set the state from each result. A
 * shared-mode lookup decides whether a running download is shown as cancelable. stop removes the
 * callback, so events after it no longer reach the view.
 */
package com.m360.android.navigation.course.presenter

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.offline.OfflineAnalytics
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Links a course screen to the download center and offline storage. start must run first, because
 * every other method but stop reads courseId.
 */
class CourseFragmentPresenter @Inject constructor(
    private val view: CourseFragmentContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: CourseUiModelMapper,
    private val courseDownloader: CourseDownloadInteractor,
    private val offlineCourseDeleter: DeleteOfflineCourseInteractor,
    private val downloadCenter: DownloadCenter,
    private val offlineAnalytics: OfflineAnalytics,
    private val sharedModeRepository: SharedModeRepository
) : CourseFragmentContract.Presenter, CoroutineScope by uiScope {

    /**
     * Holds the raw string of the Id given to start; reading it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseId: String

    /**
     * Every event ignores its id argument and relies on the subscription made in start being keyed
     * by courseId; each mapped state is passed to the view through launch in the UI scope rather
     * than directly from the callback.
     */
    private val downloadCenterCallback: DownloadCallback = object : DownloadCallback {
        // The cancelable flag is recomputed from the shared-mode cache each time a download
        // starts.
        override fun started(id: String) = setDownloadState(
            downloadState = CourseUiDownloadState.Downloading(
                cancelable = isDownloadCancelable()
            )
        )

        override fun error(e: Exception, id: String) = setDownloadState(
            downloadState = CourseUiDownloadState.Error(uiModelMapper.getDownloadError())
        )

        override fun finished(id: String) {
            setDownloadState(CourseUiDownloadState.Downloaded)
        }

        // A cancelled download returns to Downloadable, the same state a successful delete shows.
        override fun cancel(id: String) {
            setDownloadState(CourseUiDownloadState.Downloadable)
        }

        private fun setDownloadState(downloadState: CourseUiDownloadState) {
            launch {
                view.setDownloadState(downloadState)
            }
        }
    }

    override fun start(courseId: Id<Course>) {
        this.courseId = courseId.raw
        downloadCenter.subscribe(this.courseId, downloadCenterCallback)
        updateDownloadState()
    }

    override fun stop() {
        downloadCenter.unsubscribe(downloadCenterCallback)
    }

    /**
     * Synchronous refresh: the mapper combines the center's status with the cancelable flag, so a
     * course listed in shared mode can map differently from one that is not.
     */
    private fun updateDownloadState() {
        val courseDownloadStatus = downloadCenter.getCourseDownloadStatus(courseId)
        val downloadState =
            uiModelMapper.getDownloadState(courseDownloadStatus, isDownloadCancelable())
        view.setDownloadState(downloadState)
    }

    override fun onStartCourse() {
        // Only DOWNLOADED counts, so a course still downloading opens the player as not
        // downloaded.
        val isDownloaded = downloadCenter.getCourseDownloadStatus(courseId) == DownloadState.DOWNLOADED
        view.showPlayer(isCourseDownloaded = isDownloaded)
    }

    override fun onElementSelected(uiModel: CourseElementUiModel) {
        val isDownloaded = downloadCenter.getCourseDownloadStatus(courseId) == DownloadState.DOWNLOADED
        view.showPlayer(isCourseDownloaded = isDownloaded, startElementId = uiModel.id)
    }

    override fun onDownloadCourse() {
        launch {
            // The download runs on the IO dispatcher and its response is handled back in the UI
            // scope.
            val response = withContext(Dispatchers.IO) {
                courseDownloader.download(courseId)
            }
            // Only these four failure responses reach the error path; any other Response value
            // leaves the view unchanged.
            if (response == CourseDownloadInteractor.Response.Success) {
                offlineAnalytics.onOfflineCourseDownload(isSharedMode = false)
                view.setDownloadState(CourseUiDownloadState.Downloaded)
            } else if (response == CourseDownloadInteractor.Response.Failure ||
                response == CourseDownloadInteractor.Response.NotEnoughSpace ||
                response == CourseDownloadInteractor.Response.CourseInProgram ||
                response == CourseDownloadInteractor.Response.CourseInPath
            ) {
                handleDownloadError(response)
            }
        }
    }

    private suspend fun handleDownloadError(errorResponse: CourseDownloadInteractor.Response) {
        // Partial offline data is cleared before the error is shown; the delete result is ignored.
        offlineCourseDeleter.tryDelete(courseId)
        view.setDownloadState(CourseUiDownloadState.Error(uiModelMapper.getDownloadError(errorResponse)))
    }

    override fun onCancelCourseDownload() {
        // Any throwable from the cancel call is caught and only logged; the view is not updated
        // here.
        val outcome = try {
            downloadCenter.cancelCourseDownload(courseId)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        outcome.logFailure()
    }

    private fun isDownloadCancelable(): Boolean {
        // A failed cache read (Either.Second) counts as no shared contents, so the download is not
        // cancelable. The result is true only when some cached content lists courseId in
        // allCourseIds.
        val contents: List<SharedModeContents> = when (val cached = sharedModeRepository.getAllCachedContents()) {
            is Either.First -> cached.value
            is Either.Second -> emptyList()
        }
        return contents.any {
            it.allCourseIds.contains(courseId)
        }
    }

    override fun onDeleteCourse() {
        launch {
            // On any response other than Success, the state is read again from the download center
            // rather than assumed.
            when (offlineCourseDeleter.tryDelete(courseId)) {
                is DeleteOfflineCourseInteractor.Response.Success -> {
                    view.setDownloadState(CourseUiDownloadState.Downloadable)
                }
                else -> {
                    updateDownloadState()
                }
            }
        }
    }
}
