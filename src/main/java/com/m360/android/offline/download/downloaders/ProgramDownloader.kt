/*
 * Downloads a program for offline use together with the media and courses it depends on, and
 * deletes or cancels such downloads. download takes a per-id lock and skips work that is already
 * running or already marked downloaded for the account user. Otherwise it fetches the program and
 * its online status, collects media and course ids into Dependencies and persists them. It then
 * registers a Tracker with the DownloadManager and fans out to ElementDownloader, CourseDownloader
 * and the thumbnail download. ProgramDownloadCallback reacts to the outcome by marking the program
 * downloaded, or by force-deleting it on error or cancellation, while delete refuses programs
 * still referenced by shared-mode cached content.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.exception.SharedContentException
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.utils.BaseDownloadCallback
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.InvalidServerResponseException
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.network.UrlConfig
import java.io.IOException
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking

class ProgramDownloader @Inject constructor(
    urlConfig: UrlConfig,
    richTextParser: RichTextParser,
    private val programRepository: ProgramRepository,
    private val attemptRepository: AttemptRepository,
    private val offlineRepository: OfflineRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val courseDownloader: CourseDownloader,
    private val elementDownloader: ElementDownloader,
    downloadManager: DownloadManager,
    notificationHandler: GlobalDownloadNotificationHandler,
    private val accountRepository: AccountRepository,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    private val deleteOfflineElement: DeleteOfflineElement,
    diskSpaceWatcher: DiskSpaceWatcher
) : Downloader(urlConfig, richTextParser, downloadManager, notificationHandler, diskSpaceWatcher) {

    @Throws(IOException::class, NotEnoughSpaceException::class)
    fun download(id: String, tracker: Tracker?, sharedMode: Boolean) {
        // The lock is per program id, so two callers for the same program run one after the other
        // and the second finds it already downloading or already downloaded.
        synchronized(locker.getLocker(id)) {
            if (!downloadManager.isAlreadyDownloading(id, tracker)) {
                val user = runBlocking(Dispatchers.IO) { accountRepository.getAccountUser().getOrThrow() }

                // An already downloaded program still reports one finished child to the caller's
                // tracker and signals the manager, so a parent waiting on its children is not left
                // counting.
                if (programRepository.isDownloadedByUser(id, user.id.raw)) {
                    tracker?.childHasFinished()
                    downloadManager.hasFinished(id)
                    return
                }

                val programNotificationWrapper = NotificationTypeWrapper.ProgramNotificationWrapper(notificationHandler, id)

                // The program tracker is linked to the caller's tracker as its father, so program
                // progress and failure can propagate upward.
                val programTracker = Tracker(id, downloadManager, programNotificationWrapper).apply {
                    addFatherTracker(tracker)
                }

                // Disk and IO failures are recorded on the program tracker before being rethrown
                // to the caller.
                try {
                    downloadProgramAndDependencies(id, tracker, sharedMode, programTracker)
                } catch (iOException: IOException) {
                    iOException.printStackTrace()
                    programTracker.failed(iOException)
                    throw iOException
                } catch (notEnoughSpace: NotEnoughSpaceException) {
                    notEnoughSpace.printStackTrace()
                    programTracker.failed(notEnoughSpace)
                    throw notEnoughSpace
                }
            }
        }
    }

    private fun downloadProgramAndDependencies(id: String, tracker: Tracker?, isSharedMode: Boolean, programTracker: Tracker) {
        val (program, dependencies) = downloadProgram(id, tracker)

        // One child per dependency plus one for the thumbnail, which reports finished or failed on
        // every path in downloadThumbnail; with dependenciesCount 5 the tracker waits for 6
        // children.
        programTracker.setRunningChildNumber(dependencies.dependenciesCount + 1)

        // The callback is registered with the manager before any dependency starts, so it is in
        // place when the children report back.
        downloadManager.startDownload(id, programTracker, ProgramDownloadCallback(isSharedMode))

        downloadDependencies(programTracker, isSharedMode, dependencies)

        downloadThumbnail(program, programTracker)

        log { "Finish program download " }
    }

    private fun downloadProgram(id: String, parentTracker: Tracker?): Pair<Program, Dependencies> {
        log { "download program : $id" }

        // Disk space is checked before any network fetch.
        checkDiskSpace()

        val dependencies = Dependencies()

        // The program is fetched fresh, while a failure to load the account user is thrown rather
        // than defaulted.
        val (program, user) = runBlocking(Dispatchers.IO) {
            val fetchedProgram = programRepository.getProgram(id, Freshness.NOW).getOrNull()
            fetchedProgram to accountRepository.getAccountUser().getOrThrow().id
        }
        val onlineProgramStatus = programRepository.getOnlineProgramStatus(id, user.raw).getOrNull()

        // Both the program and its online status are required; otherwise handleError throws, so
        // the non-null assertion below is only reached with a loaded program.
        if (program != null && onlineProgramStatus != null) {
            addAttemptDependencies(dependencies, parentTracker, onlineProgramStatus)
            addMainMediaDependencies(dependencies, program)
            addDescriptionDependencies(dependencies, program)
            addModuleDependencies(dependencies, program)
            storeDependencies(dependencies, program)
        } else {
            handleError(parentTracker, "Program not downloaded")
        }

        return program!! to dependencies
    }

    private fun addAttemptDependencies(dependencies: Dependencies, parentTracker: Tracker?, onlineProgramStatus: ProgramStatus) {
        // Each online attempt is fetched with a zero duration, and a single attempt that fails to
        // load aborts the whole program through handleError.
        for (attemptId in onlineProgramStatus.onlineAttemptIds.values) {
            val attempt = runBlocking {
                attemptRepository.getAttempt(attemptId.toId(), Duration.ZERO).getOrNull()
            }
            if (attempt != null) {
                addOpenAnswerDependencies(dependencies, attempt)
            } else {
                handleError(parentTracker, "Program course attempt not downloaded")
            }
        }
    }

    /**
     * Only open, video pitch and screencast answers add media ids (every attachment of an open
     * answer, the single attachment of the other two); other answer types add nothing.
     */
    private fun addOpenAnswerDependencies(dependencies: Dependencies, attempt: Attempt) {
        attempt.answers.forEach { answer ->
            when (val content = answer.content) {
                is Answer.Content.Open -> {
                    dependencies.mediaIds.addAll(content.attachments.map { it.mediaId })
                }

                is Answer.Content.VideoPitch -> {
                    dependencies.mediaIds.add(content.attachment.mediaId)
                }

                is Answer.Content.Screencast -> {
                    dependencies.mediaIds.add(content.attachment.mediaId)
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun addMainMediaDependencies(dependencies: Dependencies, program: Program) {
        program.mainMediaId?.let { dependencies.mediaIds.add(it) }
    }

    private fun addDescriptionDependencies(dependencies: Dependencies, program: Program) {
        val richTextMedias = getMediasInRichText(program.description)
        dependencies.mediaIds.addAll(richTextMedias)
    }

    /**
     * Module media ids are always collected, while only course modules with a course id are
     * classified. They count as downloadable when they can be offline and are not in examination
     * mode, and as not downloadable otherwise.
     */
    private fun addModuleDependencies(dependencies: Dependencies, program: Program) {
        for (module in program.modules) {
            module.medias?.let { dependencies.mediaIds.addAll(it) }
            val courseId = module.course

            if (module.type == ApiModuleType.COURSE && courseId != null) {
                if (module.canBeOffline && module.mode != ApiCourseMode.EXAMINATION) {
                    dependencies.downloadableCourseIds.add(courseId)
                } else {
                    dependencies.notDownloadableCourseIds.add(courseId)
                }
            }
        }
    }

    /**
     * Only media ids and downloadable course ids go to the program repository; the full
     * Dependencies are also stored as offline content under the program id.
     */
    private fun storeDependencies(dependencies: Dependencies, program: Program) {
        programRepository.storeOfflineDependencies(
            programId = program.id,
            mediaDependencies = dependencies.mediaIds.toList(),
            courseDependencies = dependencies.downloadableCourseIds.toList()
        )
        offlineRepository.storeOfflineContent(dependencies.toProgramOfflineContent(program.id))
    }

    /**
     * Marks the parent tracker failed without an exception, then always throws, so callers never
     * continue after it.
     */
    private fun handleError(parentTracker: Tracker?, message: String) {
        parentTracker?.failed(null)
        throw InvalidServerResponseException(message)
    }

    /**
     * Media downloads are started before courses; not-downloadable course ids are handed to the
     * course downloader alongside the downloadable ones.
     */
    private fun downloadDependencies(programTracker: Tracker, isSharedMode: Boolean, dependencies: Dependencies) {
        elementDownloader.downloadMedias(dependencies.mediaIds, programTracker)
        courseDownloader.downloadCourses(
            courseIds = dependencies.downloadableCourseIds.toList(),
            notDownloadableCourses = dependencies.notDownloadableCourseIds.toList(),
            programTracker = programTracker,
            sharedMode = isSharedMode
        )
    }

    /**
     * With no saved session image, the thumbnail child counts as finished at once; otherwise the
     * download result decides between finished (first) and failed (second, cast to Exception or
     * null).
     */
    private fun downloadThumbnail(program: Program, parentTracker: Tracker?) {
        val savedMediaId = mediaContentRepository.getProgramSessionImage(
            sessionId = program.id.toId<Any>(),
            companyId = program.company.toId()
        ) ?: return run { parentTracker?.childHasFinished() }

        runBlocking(Dispatchers.IO) {
            mediaContentRepository.downloadMediaThumbnail(
                mediaContent = savedMediaId,
                listener = mediaDownloadCallback
            ).also { result ->
                if (result is Either.First) {
                    parentTracker?.childHasFinished()
                }
                if (result is Either.Second) {
                    parentTracker?.failed(result.value as? Exception)
                }
            }
        }
    }

    /**
     * Throws SharedContentException when any shared-mode cached content lists this id among its
     * session ids; a failed cache read is treated as no cached content and the program is deleted.
     */
    fun delete(id: String): Boolean {
        return if (sharedModeRepository.getAllCachedContents().getOrDefault(emptyList())
                .any { cachedContent -> cachedContent.allSessionIds.any { it == id } }
        ) {
            throw SharedContentException()
        } else {
            forceDelete(id)
        }
    }

    /**
     * Returns true only if the program's media, courses and thumbnail are all deleted.
     */
    private fun forceDelete(id: String): Boolean {
        return try {
            val dependencies = programRepository.delete(id)

            offlineRepository.removeOfflineContent(id)

            // The fold uses a non-short-circuit and, so every media deletion is attempted even
            // after one fails; results true, false, true give false.
            val mediasDeleted = dependencies.mediaIds.fold(true) { acc, mediaId ->
                val isMediaDeleted = runBlocking { deleteOfflineElement.tryDelete(mediaId).getOrDefault(false) }
                acc and isMediaDeleted
            }

            // Course deletion starts from the media result and keeps going past failures; a course
            // throwing CannotBeDeletedException counts as false without stopping the others.
            val coursesDeleted = dependencies.courseIds.fold(mediasDeleted) { acc, courseId ->
                try {
                    val isCourseDeleted = runBlocking { deleteOfflineCourse.tryDelete(courseId).getOrDefault(false) }
                    acc and isCourseDeleted
                } catch (e: CannotBeDeletedException) {
                    false
                }
            }

            // Because of the short-circuit, the thumbnail is only deleted when every media and
            // course deletion succeeded.
            return coursesDeleted && deleteThumbnail(id)

        } catch (exception: NoSuchElementException) {
            // A program missing at deletion time is logged and reported as not deleted rather than
            // thrown.
            log(Logger.Level.ERROR) { "The program to delete doesn't exist" }
            false
        }
    }

    private fun deleteThumbnail(id: String): Boolean {
        return mediaContentRepository.deleteLocalMediaThumbnail(id.toId<Any>())
    }

    /**
     * The manager is told of the cancellation first, then local data is removed;
     * CannotBeDeletedException is only logged.
     */
    override fun cancel(id: String) {
        downloadManager.hasBeenCancelled(id)
        try {
            forceDelete(id)
        } catch (e: CannotBeDeletedException) {
            log(e)
        }
    }

    /**
     * In shared mode, a finished or failed download both end the shared-program notification;
     * cancel and start are ignored.
     */
    private val sharedModeDownloadCallback = object : DownloadCallback {
        override fun error(exception: Exception, id: String) {
            finishSharedProgram()
        }

        override fun finished(id: String) {
            finishSharedProgram()
        }

        override fun cancel(id: String) {
            // Do nothing
        }

        override fun started(id: String) {
            // Do nothing
        }
    }

    fun refreshProgram() {
        finishSharedProgram()
    }

    private fun finishSharedProgram() {
        notificationHandler.endSharedProgram()
    }

    /**
     * Lets shared-mode callers observe the program's download through the manager.
     */
    fun subscribeSharedModeCallback(id: String) {
        downloadManager.subscribe(id, sharedModeDownloadCallback)
    }

    /**
     * Result handler registered for each program download in downloadProgramAndDependencies.
     */
    inner class ProgramDownloadCallback(private val isSharedMode: Boolean) : BaseDownloadCallback() {

        /**
         * A failed program download removes whatever was stored for it.
         */
        override fun error(exception: Exception, id: String) {
            try {
                forceDelete(id)
            } catch (e: CannotBeDeletedException) {
                log(e)
            }
        }

        /**
         * Shared-mode downloads are not marked downloaded for the user; otherwise the flag is set
         * on the IO dispatcher.
         */
        override fun finished(id: String) {
            if (isSharedMode) {
                return
            }
            runBlocking(Dispatchers.IO) {
                finishDownload(this@ProgramDownloader, id)
            }
        }

        /**
         * Cancelling a program also marks each dependent course as cancelled in the manager before
         * the program is force-deleted.
         */
        override fun cancel(id: String) {
            try {
                programRepository.getDependentCourses(id)?.forEach {
                    downloadManager.hasBeenCancelled(it)
                }
                forceDelete(id)
            } catch (e: CannotBeDeletedException) {
                log(e)
            }
        }
    }

    /** Marks the program downloaded for the account user. */
    private suspend fun finishDownload(downloader: ProgramDownloader, id: String) {
        val user = downloader.accountRepository.getAccountUser().getOrThrow()
        downloader.programRepository.setDownloaded(id, user.id.raw, true)
    }

    /**
     * An in-progress download wins over the stored state; with no account user the program is
     * reported as downloadable, otherwise the repository's offline state for that user is
     * returned.
     */
    fun getDownloadStatus(id: String): DownloadState {
        val currentUser = runBlocking(Dispatchers.IO) { accountRepository.getAccountUser().getOrNull()?.id }
        return if (downloadManager.isAlreadyDownloading(id)) {
            DownloadState.DOWNLOADING
        } else if (currentUser != null) {
            programRepository.getOfflineState(id, currentUser.raw)
        } else {
            DownloadState.DOWNLOADABLE
        }
    }
}
