/*
 * Downloads courses for offline use. For each course it fetches the course, collects its media and
 * element dependencies, stores that list as offline content, then registers a Tracker with the
 * download manager. It then hands the dependencies to ElementDownloader and fetches the course
 * thumbnail. Completion reaches CourseDownloadCallback, which marks the course downloaded; a
 * failed download makes the callback force-delete the course, and cancel force-deletes it too. A
 * per-id lock stops two threads from starting the same course at once.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.utils.BaseDownloadCallback
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.InvalidServerResponseException
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.toId
import java.io.IOException
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking

class CourseDownloader @Inject constructor(
    urlConfig: UrlConfig,
    richTextParser: RichTextParser,
    private val courseRepository: CourseRepository,
    private val courseOfflineRepository: CourseOfflineRepository,
    private val elementDownloader: ElementDownloader,
    private val mediaContentRepository: MediaContentRepository,
    downloadManager: DownloadManager,
    notificationHandler: GlobalDownloadNotificationHandler,
    private val accountRepository: AccountRepository,
    private val offlineRepository: OfflineRepository,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    diskSpaceWatcher: DiskSpaceWatcher,
) : Downloader(urlConfig, richTextParser, downloadManager, notificationHandler, diskSpaceWatcher) {

    /**
     * Ends the shared-course notification on both success and error, so a failed download does not
     * leave it open.
     */
    private val sharedModeDownloadCallback: DownloadCallback = object : BaseDownloadCallback() {
        override fun finished(id: String) {
            finishSharedCourse()
        }

        override fun error(e: Exception?, id: String) {
            finishSharedCourse()
        }
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    fun downloadCourses(
        courseIds: List<String>,
        notDownloadableCourses: List<String>,
        programTracker: Tracker?,
        sharedMode: Boolean,
    ) {
        // Courses are downloaded in list order; an exception from one stops the loop, so later
        // courses and every not-downloadable course are skipped.
        courseIds.forEach {
            Logger.i("downloadCourses($it)")
            download(it, programTracker, sharedMode)
        }

        // Only the course record and thumbnail are fetched here, and they are reported against the
        // program tracker rather than a course tracker.
        notDownloadableCourses.forEach {
            downloadInfo(it, programTracker)
        }
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    fun download(id: String, parentTracker: Tracker?, sharedMode: Boolean) {
        // Callers for the same id run one after another; the second one then finds the id already
        // downloading and returns.
        synchronized(locker.getLocker(id)) {
            Logger.i("download(final String $id)")

            if (downloadManager.isAlreadyDownloading(id, parentTracker)) {
                return
            }

            val notificationTypeWrapper = NotificationTypeWrapper.CourseNotificationWrapper(notificationHandler, id)
            val courseTracker = Tracker(id, downloadManager, notificationTypeWrapper)

            try {
                val (course, dependencies) = downloadCourse(id, parentTracker)
                // The tracker waits for every dependency plus one more child, which the thumbnail
                // step reports through childHasFinished or failed. For example, a
                // dependenciesCount of 5 gives 6 running children.
                courseTracker.setRunningChildNumber(dependencies.dependenciesCount + 1)
                courseTracker.addFatherTracker(parentTracker)
                // The callback keeps sharedMode so that finishing can skip recording the current
                // user.
                downloadManager.startDownload(
                    id,
                    courseTracker,
                    CourseDownloadCallback(sharedMode),
                )
                downloadDependencies(courseTracker, dependencies)
                downloadThumbnail(course, courseTracker)
            } catch (exception: IOException) {
                courseTracker.failed(exception)
                throw exception
            } catch (e: NotEnoughSpaceException) {
                courseTracker.failed(e)
                throw e
            }
        }
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadCourse(courseId: String, parentTracker: Tracker?): Pair<Course, Dependencies> {
        Logger.w("download($courseId)")
        // Disk space is checked before any fetch or store, so a full disk fails before anything is
        // written.
        checkDiskSpace()
        val dependencies = Dependencies()
        val course = getCourse(courseId, parentTracker)
        // Media come from the main media id and from media referenced in the rich-text
        // description.
        course.mainMediaId?.let(dependencies.mediaIds::add)
        dependencies.mediaIds.addAll(getMediasInRichText(course.description))
        course.elements.forEach {
            dependencies.elements.add(Dependencies.Element(it.id.raw, it.type))
        }
        // The dependency list is stored before any download starts, so it exists even if later
        // steps fail.
        offlineRepository.storeOfflineContent(dependencies.toCourseOfflineContent(courseId))
        return course to dependencies
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadDependencies(courseTracker: Tracker, dependencies: Dependencies) {
        // Media are queued before elements; either call can throw and abort the course.
        elementDownloader.downloadMedias(dependencies.mediaIds, courseTracker)
        elementDownloader.downloadElements(dependencies.elements, courseTracker)
    }

    @Throws(IOException::class)
    private fun downloadInfo(courseId: String, parentTracker: Tracker?) {
        downloadThumbnail(getCourse(courseId, parentTracker), parentTracker)
    }

    @Throws(IOException::class)
    private fun getCourse(courseId: String, parentTracker: Tracker?): Course {
        // This blocks the calling thread until the repository answers. A null result fails the
        // parent tracker with no cause and throws.
        return runBlocking {
            courseRepository.getCourse(courseId.toId(), Duration.ZERO).getOrNull()
        } ?: run {
            Logger.i("download : course null")
            parentTracker?.failed(null)
            throw InvalidServerResponseException("Course not downloaded")
        }
    }

    private fun downloadThumbnail(course: Course, parentTracker: Tracker?) {
        // This blocks the caller on the IO dispatcher until the thumbnail result is known.
        runBlocking(Dispatchers.IO) {
            // A course without an image has no thumbnail to wait for.
            val courseImage = mediaContentRepository.getCourseImage(course.id, course.companyId)
                ?: return@runBlocking run { parentTracker?.childHasFinished() }
            mediaContentRepository.downloadMediaThumbnail(courseImage, mediaDownloadCallback)
                .onSuccess {
                    parentTracker?.childHasFinished()
                }.onFailure {
                    // A failure that is not an Exception is passed to the tracker as null.
                    parentTracker?.failed(it as? Exception)
                }
        }
    }

    @Throws(CannotBeDeletedException::class)
    private fun forceDelete(courseId: String): Boolean {
        Logger.i("deleteCourse : $courseId")
        // getOrThrow turns a failed delete result into an exception for the caller to handle.
        return runBlocking { deleteOfflineCourse.forceDelete(courseId) }.getOrThrow()
    }

    /**
     * The manager is told of the cancellation first, then local data is deleted; a failed delete
     * is only logged.
     */
    override fun cancel(id: String) {
        Logger.i("cancelCourseDownload : $id")
        downloadManager.hasBeenCancelled(id)
        try {
            forceDelete(id)
        } catch (e: CannotBeDeletedException) {
            log(e)
        }
    }

    /**
     * This is an inner class so it can reach forceDelete and the outer repositories.
     */
    private inner class CourseDownloadCallback(private val isSharedMode: Boolean) : DownloadCallback {

        override fun started(id: String) {
            // nothing to do here
        }

        override fun finished(id: String) {
            // The course is marked downloaded in both modes; only outside shared mode is the
            // current user also recorded.
            courseOfflineRepository.setDownloaded(id.toId(), true)
            if (isSharedMode) return

            runBlocking(Dispatchers.IO) {
                // If the account user cannot be loaded, the downloaded-by entry is skipped without
                // an error.
                accountRepository.getAccountUser().onSuccess {
                    courseOfflineRepository.addDownloadedBy(id.toId(), it.id)
                }
            }
        }

        /**
         * A failed course is force-deleted so partial offline data does not remain; a failed
         * delete is only logged.
         */
        override fun error(exception: Exception?, id: String) {
            try {
                forceDelete(id)
            } catch (ce: CannotBeDeletedException) {
                log(ce)
            }
        }

        override fun cancel(id: String) {
            // nothing to do here
        }
    }

    /**
     * Refreshing only ends the shared-course notification.
     */
    fun refreshCourse() {
        finishSharedCourse()
    }

    private fun finishSharedCourse() {
        notificationHandler.endSharedCourse()
    }

    /**
     * The shared-mode callback is subscribed for the given id, which may be null.
     */
    fun subscribeSharedModeCallback(id: String?) {
        downloadManager.subscribe(id, sharedModeDownloadCallback)
    }

    fun getDownloadStatus(id: String): DownloadState {
        // An in-progress download reports DOWNLOADING whatever offline state is stored.
        return if (downloadManager.currentDownloads.containsKey(id)) {
            DownloadState.DOWNLOADING
        } else {
            courseOfflineRepository.getOfflineState(id.toId())
        }
    }
}
