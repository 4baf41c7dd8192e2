package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.media.core.boundary.MediaContentDownloadListener
import com.m360.mobile.util.network.UrlConfig
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * A downloader handles a functional type of task, by starting the sets of sub-downloads and trackers.
 *
 * Trackers are used to track the end of a group of downloads: after the last download has ended, a tracker notifies
 * its parent trackers, and after every child tracker has called it, the parent notifies its own parents.
 */
abstract class Downloader(
   protected val urlConfig: UrlConfig,
   private val richTextParser: RichTextParser,
   protected val downloadManager: DownloadManager,
   protected val notificationHandler: GlobalDownloadNotificationHandler,
   private val diskSpaceWatcher: DiskSpaceWatcher
) {
    /**
     * Media byte counts go to the notification handler under the file path, and a failed file is
     * ended like a finished one, so that every started length is always closed.
     */
    protected val mediaDownloadCallback: MediaContentDownloadListener =
        object : MediaContentDownloadListener {
            override fun onStart(byteQuantity: Long, filePath: String) {
                notificationHandler.addLength(byteQuantity, filePath)
            }
            override fun onFinish(byteQuantity: Long, filePath: String) {
                notificationHandler.endLength(byteQuantity, filePath)
            }
            override fun onError(byteQuantity: Long, filePath: String) {
                notificationHandler.endLength(byteQuantity, filePath)
            }
        }
    protected var locker: Locker = Locker()

    /**
     * Checked before starting work: at least MANDATORY_SPACE_BEFORE bytes must be free, otherwise
     * NotEnoughSpaceException carries the required and available amounts.
     */
    @Throws(IOException::class, NotEnoughSpaceException::class)
    protected fun checkDiskSpace() {
        if (!diskSpaceWatcher.hasMoreSpaceThan(MANDATORY_SPACE_BEFORE)) {
            throw NotEnoughSpaceException(
                MANDATORY_SPACE_BEFORE.toString() + " is needed to perform this operation (" +
                    diskSpaceWatcher.availableSpace() + ") available"
            )
        }
    }

    /**
     * Cancels the download identified by [id].
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    abstract fun cancel(id: String)

    /**
     * A null rich text yields an empty list; otherwise the first component of the parse result is
     * returned, resolved against the rich text base URL.
     */
    protected fun getMediasInRichText(richText: String?): List<String> {
        return if (richText != null) richTextParser.parseRichText(
            urlConfig.richTextBaseUrl,
            richText
        ).component1() else emptyList()
    }

    /**
     * A very basic locking mechanism to prevent concurrent executions of parts of methods.
     */
    class Locker {
        private val locks: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
        /**
         * Returns one shared monitor object per key. putIfAbsent makes two threads racing on a new
         * key end up with the same object, because the loser takes the winner's value instead of
         * its own.
         */
        fun getLocker(str: String): Any {
            var lock = locks[str]
            if (lock == null) {
                val created = Any()
                lock = locks.putIfAbsent(str, created) ?: created
            }
            return lock
        }
    }

    /**
     * 500 * 1024 * 1024 = 524288000 bytes, which still fits in an Int before widening to Long.
     */
    companion object {
        // free disk space required before a download is started (500 MB)
        private const val MANDATORY_SPACE_BEFORE: Long = 500 * 1024 * 1024
    }
}
