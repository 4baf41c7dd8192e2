/*
 * Drives program downloads and deletions through the download center and reports progress and
 * errors to handler lambdas set by the caller. download launches a coroutine on the IO dispatcher
 * in the injected scope. It subscribes a shared callback that forwards started, finished, cancel
 * and error events to the handlers, records analytics on success, and deletes the program when the
 * download fails. Cancel and delete share the same path, but both are refused with a forbidden
 * error while cached shared-mode content lists the program among its session ids. The callback
 * reads the handler properties as each event fires, so reassigning them affects later events.
 */
package com.m360.android.offline.download.core

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.offline.OfflineAnalytics
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.util.Either
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgramDownloadInteractor @Inject constructor(
    private val downloadCenter: DownloadCenter,
    private val offlineAnalytics: OfflineAnalytics,
    private val sharedModeRepository: SharedModeRepository,
    coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope {
    /**
     * Handlers default to no-ops, so events that fire before a handler is assigned are dropped.
     */
    var downloadStartedHandler: () -> Unit = {}
    var downloadFinishedHandler: () -> Unit = {}
    var downloadDeleteHandler: () -> Unit = {}
    var downloadErrorHandler: (Error) -> Unit = {}

    private val downloadCallback = object : DownloadCallback {
        override fun started(id: String) {
            downloadStartedHandler()
        }

        override fun finished(id: String) {
            downloadFinishedHandler()
        }

        override fun cancel(id: String) {
            downloadDeleteHandler()
        }

        // The exception is ignored; every callback error maps to UNKNOWN.
        override fun error(e: Exception?, id: String) {
            downloadErrorHandler(Error.UNKNOWN)
        }
    }

    fun download(programId: String) {
        launch(Dispatchers.IO) {
            // Subscribing before the download starts means events raised during downloadProgram
            // reach the callback.
            downloadCenter.subscribe(programId, downloadCallback)
            try {
                downloadCenter.downloadProgram(programId, null, false)
                // Analytics are recorded only when downloadProgram returns without throwing.
                offlineAnalytics.onOfflineProgramDownload(false)
            } catch (e: IOException) {
                log(e, Logger.Level.ERROR)
                // A failed download is deleted so no partial program stays on disk; if this delete
                // throws IOException, it is logged and the error handler is still called.
                try {
                    downloadCenter.deleteProgram(programId)
                } catch (deleteError: IOException) {
                    log(deleteError, Logger.Level.ERROR)
                }
                downloadErrorHandler(Error.UNKNOWN)
            } catch (e: NotEnoughSpaceException) {
                log(e, Logger.Level.ERROR)
                downloadCenter.deleteProgram(programId)
                downloadErrorHandler(Error.NOT_ENOUGH_SPACE)
            }
        }
    }

    fun cancelDownload(programId: String) {
        if (isProgramUsedBySharedMode(programId)) {
            downloadErrorHandler(Error.CANCEL_FORBIDDEN)
        } else {
            try {
                downloadCenter.deleteProgram(programId)
                // The delete handler runs only when deleteProgram does not throw; on IOException
                // the error is logged and no handler is called.
                downloadDeleteHandler()
            } catch (e: IOException) {
                log(e, Logger.Level.ERROR)
            }
        }
    }

    fun deleteDownload(programId: String) {
        if (isProgramUsedBySharedMode(programId)) {
            downloadErrorHandler(Error.DELETE_FORBIDDEN)
        } else {
            try {
                downloadCenter.deleteProgram(programId)
                downloadDeleteHandler()
            } catch (e: IOException) {
                log(e, Logger.Level.ERROR)
            }
        }
    }

    private fun isProgramUsedBySharedMode(programId: String): Boolean {
        val sharedModeContents =
            when (val either = sharedModeRepository.getAllCachedContents()) {
                is Either.First -> either.value
                is Either.Second -> emptyList()
            }
        // If reading the cache fails, the list is empty and the program counts as unused, so
        // cancel and delete go ahead. A program found in any content's allSessionIds returns true.
        return sharedModeContents.any { programId in it.allSessionIds }
    }

    enum class Error {
        CANCEL_FORBIDDEN,
        DELETE_FORBIDDEN,
        NOT_ENOUGH_SPACE,
        UNKNOWN
    }
}
