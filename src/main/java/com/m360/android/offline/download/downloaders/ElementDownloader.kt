/*
 * Downloads a course element for offline use: it fetches the element by type, works out which
 * media it depends on, stores an offline-content record and then downloads each media's thumbnail
 * and content. Progress is tracked as a tree of Tracker objects: the caller's tracker is the
 * father of an element tracker, which in turn is the father of one tracker per media, and each
 * tracker is told how many children to wait for. Per-id locks from locker, together with
 * downloadManager.isAlreadyDownloading, keep the same id from being downloaded twice at once.
 * Repository calls are bridged with runBlocking, so the public methods block the calling thread,
 * while the thumbnail and content transfers run later in GlobalScope coroutines.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.downloaders.NotificationTypeWrapper.ElementNotificationWrapper
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.InvalidServerResponseException
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.raws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig

import java.io.IOException

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Inherits the shared download plumbing from Downloader and hands it a RichTextParser built from
 * the injected path provider, network checker, URL activator and dark-mode adapter.
 */
class ElementDownloader @Inject constructor(
    urlConfig: UrlConfig,
    private val courseElementRepository: CourseElementRepository,
    private val correctionRepository: CorrectionRepository,
    private val offlineRepository: OfflineRepository,
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
    downloadManager: DownloadManager,
    private val scormDownloader: ScormAttemptTemplateDownloader,
    notificationHandler: GlobalDownloadNotificationHandler,
    pathProvider: MediaPathProvider,
    networkChecker: NetworkChecker,
    urlActivator: RichTextUrlActivator,
    darkModeAdapter: RichTextDarkModeAdapter,
    diskSpaceWatcher: DiskSpaceWatcher,
) : Downloader(
    urlConfig = urlConfig,
    richTextParser = RichTextParser(pathProvider, networkChecker, urlActivator, darkModeAdapter),
    downloadManager = downloadManager,
    notificationHandler = notificationHandler,
    diskSpaceWatcher = diskSpaceWatcher,
) {

    /**
     * Elements are processed one after another on the calling thread, so an exception rethrown by
     * download stops the remaining elements.
     */
    fun downloadElements(
        elements: List<Dependencies.Element>,
        courseTracker: Tracker,
    ) {
        elements.forEach { element ->
            download(element.id, element.type, courseTracker)
        }
    }

    /**
     * The lock for this id is held for the whole metadata fetch and dependency setup, so a
     * concurrent request for the same id waits and then sees it as already downloading.
     */
    fun download(
        id: String,
        type: CourseElement.Type,
        parentTracker: Tracker,
    ): Unit = synchronized(locker.getLocker(id)) {
        // This returns before any tracker is created, so a duplicate request leaves the existing
        // download untouched.
        if (downloadManager.isAlreadyDownloading(id, parentTracker)) return

        checkDiskSpace()

        val elementTracker = Tracker(
            id,
            downloadManager,
            ElementNotificationWrapper(notificationHandler, id),
        )
        // The parent tracker is attached before any work starts, so a failure reported on the
        // element tracker already has a father to report to.
        elementTracker.addFatherTracker(parentTracker)
        try {
            val element = runBlocking {
                courseElementRepository.getCourseElement(type, Id(id), Duration.ZERO)
            }
            when (element) {
                is Either.First -> {
                    // The branch is chosen by the element's subtype; media, question and sheet
                    // elements each resolve their dependencies differently.
                    when (element.value) {
                        is CourseElement.Media -> downloadMediaElement(element.value as CourseElement.Media, elementTracker)
                        is CourseElement.Question -> downloadQuestionElement(element.value as CourseElement.Question, elementTracker)
                        is CourseElement.Sheet -> downloadSheetElement(element.value as CourseElement.Sheet, elementTracker)
                    }
                }
                is Either.Second -> {
                    throw InvalidServerResponseException("Element not downloaded")
                }
            }
        } catch (e: IOException) {
            // The tracker is marked failed before rethrowing, so the caller sees the exception and
            // the tracker tree records the failure.
            elementTracker.failed(e)
            throw e
        }
    }

    private fun downloadMediaElement(
        mediaElement: CourseElement.Media,
        elementTracker: Tracker,
    ) {
        Logger.w("downloadMediaElement ${mediaElement.id}")
        // A media element is itself the media to download, so its own id is used and the element
        // tracker serves directly as the media tracker, without an extra child.
        val media = downloadMedia(mediaElement.id.raw, elementTracker)
        // For SCORM the attempt template is saved as soon as the metadata call returns, even
        // though the thumbnail and content transfers may still be running in the background.
        if (mediaElement.mediaType == MediaType.Scorm) {
            saveScormAttemptTemplate(media, elementTracker)
        }
    }

    private fun saveScormAttemptTemplate(
        scormMedia: Media,
        elementTracker: Tracker,
    ) {
        // A false result from the SCORM downloader is turned into a tracker failure followed by an
        // exception.
        if (!scormDownloader.saveScormAttemptTemplate(scormMedia.id)) {
            val exception = InvalidServerResponseException("SCORM template is not fetched")
            elementTracker.failed(exception)
            throw exception
        }
    }

    private fun downloadQuestionElement(
        question: CourseElement.Question,
        elementTracker: Tracker,
    ) {
        Logger.w("downloadQuestion")
        // getOrNull yields null when the repository returns its failure branch, and that case is
        // handled just below.
        val correction = runBlocking { correctionRepository.getCorrection(
            question.id,
            question.isPoll,
            Duration.ZERO,
        ).getOrNull() }

        if (correction == null) {
            val exception = InvalidServerResponseException("ApiQuestionResponse not downloaded")
            elementTracker.failed(exception)
            throw exception
        }

        val elementsToDownload = getQuestionDependencies(question, correction)
        val offlineContent = OfflineContent.createElementOfflineContent(
            question.id.raw,
            elementsToDownload.raws.toSet(),
        )
        // The offline record, listing every dependency id, is stored before any of those media are
        // downloaded.
        offlineRepository.storeOfflineContent(offlineContent)

        downloadDependencies(elementsToDownload, question.id, elementTracker)
    }

    private fun downloadSheetElement(
        sheet: CourseElement.Sheet,
        elementTracker: Tracker,
    ) {
        Logger.w("downloadSheet")
        val elementsToDownload = getSheetDependencies(sheet)
        val offlineContent = OfflineContent.createElementOfflineContent(
            sheet.id.raw,
            elementsToDownload.raws.toSet(),
        )
        offlineRepository.storeOfflineContent(offlineContent)

        downloadDependencies(elementsToDownload, sheet.id, elementTracker)
    }

    private fun downloadDependencies(
        mediaIds: List<Id<CourseElement>>,
        elementId: Id<CourseElement>,
        elementTracker: Tracker,
    ) {
        // With no media to fetch, the element is finished at once and is never registered with the
        // download manager.
        if (mediaIds.isEmpty()) {
            elementTracker.finished()
            return
        }

        // The element waits for one child per media id; each media tracker created in
        // downloadMedias is attached as one of those children.
        elementTracker.setRunningChildNumber(mediaIds.size)
        downloadManager.addDownloadTrackerSynchronized(elementId.raw, elementTracker)

        downloadMedias(mediaIds.raws, elementTracker)
    }

    /**
     * A media id that is already downloading skips only that id through return@forEach, and the
     * loop carries on with the others.
     */
    fun downloadMedias(
        collection: Collection<String>,
        parentTracker: Tracker,
    ) {
        collection.forEach { mediaId ->
            synchronized(locker.getLocker(mediaId)) {
                if (downloadManager.isAlreadyDownloading(mediaId, parentTracker)) return@forEach

                val mediaTracker = Tracker(
                    mediaId,
                    downloadManager,
                    ElementNotificationWrapper(notificationHandler, mediaId),
                )
                mediaTracker.addFatherTracker(parentTracker)
                downloadMedia(mediaId, mediaTracker)
            }
        }
    }

    private fun downloadMedia(
        mediaId: String,
        mediaTracker: Tracker,
    ): Media {
        try {
            // The tracker is registered before the metadata fetch, so later duplicate checks for
            // this id can see it.
            downloadManager.addDownloadTrackerSynchronized(mediaId, mediaTracker)
            when (val media = runBlocking {
                mediaRepository.getMedia(mediaId.toId(), Duration.ZERO)
            }) {
                is Either.First -> {
                    val mediaValue = media.value

                    // An offline record with no dependencies is stored only when the media has
                    // online content.
                    if (mediaContentRepository.getMediaContent(mediaValue).online != null) {
                        offlineRepository.storeOfflineContent(OfflineContent.createElementOfflineContent(mediaId, emptySet()))
                    }

                    // One child for the thumbnail, one for the content
                    mediaTracker.setRunningChildNumber(2)

                    // The thumbnail and then the content are downloaded one after the other inside
                    // the coroutine, and errors there are reported only through the tracker, never
                    // thrown to the caller.
                    GlobalScope.launch {
                        when (val mediaThumbnail = mediaContentRepository.downloadMediaThumbnail(mediaValue, mediaDownloadCallback)) {
                            is Either.First -> mediaTracker.childHasFinished()
                            is Either.Second -> mediaTracker.failed(mediaThumbnail.value as? Exception)
                        }

                        // The content transfer still runs after a failed thumbnail.
                        when (val content = mediaContentRepository.downloadMediaContent(mediaValue, mediaDownloadCallback)) {
                            is Either.First -> mediaTracker.childHasFinished()
                            is Either.Second -> mediaTracker.failed(content.value as? Exception)
                        }
                    }

                    // The media is returned while both transfers may still be in flight.
                    return media.value
                }
                is Either.Second -> {
                    val exception = InvalidServerResponseException("Media not downloaded")
                    mediaTracker.failed(exception)
                    throw exception
                }
            }
        } catch (e: IOException) {
            mediaTracker.failed(e)
            throw e
        }
    }

    private fun getQuestionDependencies(
        question: CourseElement.Question,
        correction: Correction,
    ): List<Id<CourseElement>> {
        // LinkedHashSet removes duplicates but keeps first-seen order; for example a linked media
        // a, explanation media b and a, and description media c give [a, b, c].
        val result = LinkedHashSet<Id<CourseElement>>()

        question.linkedMediaId?.let { result.add(it.toId()) }
        result.addAll(getMediasInRichText(correction.explanation).toIds())
        result.addAll(getMediasInRichText(question.description).toIds())

        // Only Area questions also depend on their image.
        if (question is CourseElement.Question.Area) {
            question.image?.id?.let { result.add(it.toId()) }
        }

        return result.toList()
    }

    private fun getSheetDependencies(
        sheet: CourseElement.Sheet,
    ): List<Id<CourseElement>> {
        val result = LinkedHashSet<Id<CourseElement>>()

        sheet.linkedMediaId?.let { result.add(it.toId()) }
        // Dependencies are the linked media plus every media found in the sheet's HTML body, with
        // duplicates removed in the same way as for questions.
        result.addAll(getMediasInRichText(sheet.htmlBody).toIds())

        return result.toList()
    }

    override fun cancel(id: String) {
        // Cancellation is handed straight to the download manager, without taking the per-id lock.
        downloadManager.hasBeenCancelled(id)
    }

}
