/*
 * A single injected facade over the course and program downloaders, the download manager and the
 * global notification handler. Each call forwards to one of them, so callers can download,
 * refresh, cancel, check status and subscribe to callbacks without knowing which component does
 * the work. Shared-mode sync starts by seeding the expected item counts in the notification
 * handler.
 */
package com.m360.android.offline.download

import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.downloaders.CourseDownloader
import com.m360.android.offline.download.downloaders.ProgramDownloader
import com.m360.android.offline.download.downloaders.Tracker
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.NotEnoughSpaceException

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadCenter @Inject constructor(
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val downloadManager: DownloadManager,
    private val courseDownloader: CourseDownloader,
    private val programDownloader: ProgramDownloader
) {

    @Throws(NotEnoughSpaceException::class, IOException::class, InterruptedException::class)
    fun downloadProgram(id: String, tracker: Tracker?, sharedMode: Boolean) {
        programDownloader.download(id, tracker, sharedMode)
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    fun downloadCourse(id: String, sharedMode: Boolean) {
        // Courses are downloaded without a progress tracker; only program downloads pass one
        // through.
        courseDownloader.download(id, null, sharedMode)
    }

    fun refreshProgram() {
        programDownloader.refreshProgram()
    }

    fun refreshCourse() {
        courseDownloader.refreshCourse()
    }

    /**
     * Only programs can be deleted from here, and the downloader may refuse by throwing
     * CannotBeDeletedException.
     */
    @Throws(CannotBeDeletedException::class)
    fun deleteProgram(id: String) {
        programDownloader.delete(id)
    }

    fun cancelCourseDownload(id: String) {
        courseDownloader.cancel(id)
    }

    fun cancelProgramDownload(id: String) {
        programDownloader.cancel(id)
    }

    fun subscribeCourseSharedModeCallback(id: String) {
        courseDownloader.subscribeSharedModeCallback(id)
    }

    fun subscribeProgramSharedModeCallback(id: String) {
        programDownloader.subscribeSharedModeCallback(id)
    }

    /**
     * Sets, rather than adds to, the number of shared-mode courses the handler waits for before it
     * shows its "modules updated" notice, so a second call replaces the first count.
     */
    fun beginCourseSharedModeSync(coursesNumber: Int) {
        notificationHandler.addSharedCourses(coursesNumber)
    }

    fun beginProgramSharedModeSync(programsNumber: Int) {
        notificationHandler.addSharedProgram(programsNumber)
    }

    /**
     * Subscription is passed straight to the download manager; the id is nullable, and the meaning
     * of a null id is left to that manager.
     */
    fun subscribe(id: String?, callback: DownloadCallback) {
        downloadManager.subscribe(id, callback)
    }

    fun unsubscribe(callback: DownloadCallback) {
        downloadManager.unsubscribe(callback)
    }

    fun getCourseDownloadStatus(courseId: String): DownloadState {
        return courseDownloader.getDownloadStatus(courseId)
    }

    @Throws(InterruptedException::class)
    fun getProgramDownloadStatus(programId: String): DownloadState {
        return programDownloader.getDownloadStatus(programId)
    }
}
