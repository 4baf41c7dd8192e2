package com.m360.android.offline.download.downloadManager

import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.config.OfflineConfig
import com.m360.android.offline.download.downloaders.Tracker
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.mobile.config.core.ConfigRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the tracker of every running download by id and tells the callbacks of an id when its
 * download starts, finishes, fails or is cancelled. Callbacks given to [startDownload] last for that
 * download; those given to [subscribe] last until [unsubscribe] (a null id hears every id).
 */
@Singleton
class DownloadManager @Inject constructor(
    private val handler: GlobalDownloadNotificationHandler,
    private val configRepository: ConfigRepository,
) {
    val currentDownloads: MutableMap<String, Tracker> = ConcurrentHashMap()

    private val downloadCallbacks = ConcurrentHashMap<String, DownloadCallback>()
    private val subscribers = ConcurrentHashMap<String, MutableList<DownloadCallback>>()
    private val globalSubscribers = CopyOnWriteArrayList<DownloadCallback>()

    fun subscribe(id: String?, callback: DownloadCallback) {
        val list = if (id == null) globalSubscribers else subscribers.getOrPut(id) { CopyOnWriteArrayList() }
        if (callback !in list) list.add(callback)
    }

    fun unsubscribe(callback: DownloadCallback) {
        globalSubscribers.remove(callback)
        subscribers.values.forEach { it.remove(callback) }
    }

    /**
     * True when [id] is already being downloaded: the [parentTracker], if any, is then told when that
     * download ends, as if it had started it.
     */
    fun isAlreadyDownloading(id: String, parentTracker: Tracker? = null): Boolean {
        val tracker = currentDownloads[id] ?: return false
        tracker.addFatherTracker(parentTracker)
        return true
    }

    @Synchronized
    fun addDownloadTrackerSynchronized(id: String, tracker: Tracker) {
        currentDownloads[id] = tracker
        debugLog()
    }

    fun startDownload(id: String, tracker: Tracker, callback: DownloadCallback) {
        addDownloadTrackerSynchronized(id, tracker)
        downloadCallbacks[id] = callback
        callbacksOf(id).forEach { it.started(id) }
    }

    fun hasFinished(id: String) {
        val callbacks = callbacksOf(id)
        end(id)
        callbacks.forEach { it.finished(id) }
    }

    fun hasFailed(id: String, exception: Exception?) {
        val callbacks = callbacksOf(id)
        end(id)
        callbacks.forEach { it.error(exception, id) }
    }

    fun hasBeenCancelled(id: String) {
        val callbacks = callbacksOf(id)
        end(id)
        callbacks.forEach { it.cancel(id) }
    }

    private fun callbacksOf(id: String): List<DownloadCallback> =
        listOfNotNull(downloadCallbacks[id]) + subscribers[id].orEmpty() + globalSubscribers

    private fun end(id: String) {
        currentDownloads.remove(id)
        downloadCallbacks.remove(id)
        debugLog()
    }

    private fun debugLog() {
        if (configRepository.getConfigValue(OfflineConfig.isDownloadLogEnabled)) {
            handler.debugNotification(
                currentDownloads.keys.joinToString("\n") { "$it (${callbacksOf(it).size})" }
            )
        }
    }
}
