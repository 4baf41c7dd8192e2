/*
 * Combines progress from all concurrent downloads into one system notification. Downloaders report
 * bytes expected through addLength and bytes finished through endLength. Each report calls
 * updateUI, which shows a progress percentage while bytes remain; otherwise it waits a short
 * debounce, posts a finished or error notice, and resets the counters. A separate pair of
 * shared-mode counters is seeded by addSharedCourses and addSharedProgram and counted down by the
 * end calls, and it triggers a "modules updated" notice when both reach zero.
 */
package com.m360.android.offline.download

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.android.offline.R
import com.m360.mobile.util.log.Logger

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class GlobalDownloadNotificationHandler @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val notificationCenter: NotificationCenter
) : CoroutineScope {

    private var totalByteDownloaded: Long = 0
    private var totalByteToDownload: Long = 0

    /**
     * The program, course and element counts appear only in the log line, while the failure counts
     * feed the error notification text.
     */
    private val nbProgram = AtomicInteger(0)
    private val nbCourse = AtomicInteger(0)
    private val nbElement = AtomicInteger(0)

    private val nbFailedProgram = AtomicInteger(0)
    private val nbFailedCourse = AtomicInteger(0)

    /**
     * Set by error() and read when the debounced end notification fires, so that the error text is
     * chosen over the plain finished text.
     */
    private var displayError = false

    override val coroutineContext = Dispatchers.IO

    fun addProgram() = nbProgram.incrementAndGet()
    fun addCourse() = nbCourse.incrementAndGet()
    fun addCourseElement() = nbElement.incrementAndGet()
    fun failProgram() = nbFailedProgram.incrementAndGet()
    fun failCourse() = nbFailedCourse.incrementAndGet()

    /**
     * Called when a download learns its size. Growing the total keeps the notification in progress
     * mode until matching endLength calls catch up.
     */
    fun addLength(byteQuantity: Long, tag: String) {
        Logger.v("$tag adding length $byteQuantity")
        synchronized(byteCountLock) {
            totalByteToDownload += byteQuantity
        }
        updateUI()
    }

    fun endLength(byteQuantity: Long, tag: String) {
        Logger.v("$tag ending length $byteQuantity")
        synchronized(byteCountLock) {
            totalByteDownloaded += byteQuantity
        }
        updateUI()
    }

    private fun resetHandler() {
        totalByteDownloaded = 0
        totalByteToDownload = 0
        nbProgram.set(0)
        nbCourse.set(0)
        nbElement.set(0)
        nbFailedProgram.set(0)
        nbFailedCourse.set(0)
        displayError = false
    }

    private fun updateUI() {
        Logger.v("$totalByteDownloaded / $totalByteToDownload, $nbProgram programs, $nbCourse courses, $nbElement course elements")
        // Example: with 3000 bytes expected and 1000 done, progress is shown; once endLength
        // brings the done count to 3000, the else branch starts the debounce.
        if (totalByteToDownload > totalByteDownloaded) {
            popState()
        } else {
            // Debounce the final notification in case new downloads start right after
            notificationEndJob?.cancel()
            // Cancelling the previous job first means only the last report in a burst can post the
            // end notification. An addLength arriving within 500 ms makes the recheck below fall
            // back to progress.
            notificationEndJob = launch {
                delay(END_NOTIFICATION_DEBOUNCE_MS)
                when {
                    totalByteToDownload > totalByteDownloaded -> {
                        popState()
                    }

                    displayError -> {
                        popFinishedWithError()
                        // Resetting after the end notice makes the next batch of downloads start
                        // from zero bytes and zero failures.
                        resetHandler()
                    }

                    else -> {
                        popFinish()
                        resetHandler()
                    }
                }
            }
        }
    }

    private fun popFinish() {
        val title = resourcesRepository.getString(R.string.title_downloading)

        val contentText = resourcesRepository.getString(R.string.download_done)
        notificationCenter.cancelDownloadNotification()
        notificationCenter.showDownloadNotification(title, contentText)
    }

    private fun popFinishedWithError() {
        val titleText = resourcesRepository.getString(R.string.download_done)
        var finishText = resourcesRepository.getString(R.string.error_download_done)

        val programCounter = nbFailedProgram.get()
        val courseCounter = nbFailedCourse.get()

        // Counts are appended only when at least one program or course failed, with wording taken
        // from the plural resources.
        if (courseCounter != 0 || programCounter != 0) {
            val programCountText = resourcesRepository.getQuantityString(
                R.plurals.conjugated_programs,
                programCounter,
                programCounter
            )
            val courseCountText =
                resourcesRepository.getQuantityString(
                    R.plurals.conjugated_course,
                    courseCounter,
                    courseCounter
                )
            finishText += " ($programCountText, $courseCountText)"
        }

        notificationCenter.cancelDownloadNotification()
        notificationCenter.showDownloadNotification(titleText, finishText)
    }

    private fun popState() {
        val downloadedKb = totalByteDownloaded / BYTES_IN_KB
        val totalKb = totalByteToDownload / BYTES_IN_KB
        // Bytes are truncated to whole kilobytes first: 512000 of 2048000 bytes gives 500 of 2000
        // KB, which is 25 percent. A total under 1024 bytes gives 0 KB and is shown as 100
        // percent, which avoids dividing by zero.
        val percent = if (totalKb == 0L) 100 else (100 * downloadedKb / totalKb).toInt()

        val title = resourcesRepository.getString(R.string.title_downloading)
        val contentText = resourcesRepository.getString(
            R.string.download_progress, downloadedKb, totalKb
        )
        notificationCenter.showDownloadProgressNotification(title, contentText, 100, percent, false)
    }

    private var sharedCourseNumber: Int = 0
    private var sharedProgramNumber: Int = 0

    private val sharedLock = Any()
    private val byteCountLock = Any()

    private var notificationEndJob: Job? = null

    fun addSharedCourses(coursesNumber: Int) {
        synchronized(sharedLock) {
            sharedCourseNumber = coursesNumber
        }
    }

    fun endSharedCourse() {
        synchronized(sharedLock) {
            // The count is floored at zero. After error() sets both counters to -1, the notice
            // appears only once one course end and one program end have each brought their counter
            // to 0.
            sharedCourseNumber = (sharedCourseNumber - 1).coerceAtLeast(0)
            if (sharedCourseNumber == 0 && sharedProgramNumber == 0) {
                showOfflineModulesUpdatedNotification()
            }
        }
    }

    fun addSharedProgram(programNumber: Int) {
        synchronized(sharedLock) {
            sharedProgramNumber = programNumber
        }
    }

    fun endSharedProgram() {
        synchronized(sharedLock) {
            sharedProgramNumber = (sharedProgramNumber - 1).coerceAtLeast(0)
            if (sharedCourseNumber == 0 && sharedProgramNumber == 0) {
                showOfflineModulesUpdatedNotification()
            }
        }
    }

    /**
     * Marks the current batch as failed and sets both shared-mode counters to -1, then reruns
     * updateUI so the debounced end notification can pick the error text.
     */
    fun error() {
        displayError = true
        synchronized(sharedLock) {
            sharedCourseNumber = -1
            sharedProgramNumber = -1
        }
        updateUI()
    }

    fun debugNotification(message: String) {
        notificationCenter.showDownloadDebugNotification("Download Debug", message)
    }

    private fun showOfflineModulesUpdatedNotification() {
        val title = resourcesRepository.getString(R.string.download_done)
        val contentText = resourcesRepository.getString(R.string.offline_mode_modules_updated_alert)

        notificationCenter.showDownloadNotification(title, contentText)
    }

    companion object {
        const val BYTES_IN_KB = 1024
        const val END_NOTIFICATION_DEBOUNCE_MS = 500L
    }
}
