/*
 * Picks the listener once per factory from the offline flag. create() receives both the system
 * download manager and the media folder provider, but only the offline listener uses the provider.
 */
package com.m360.android.scorm.ui.player.view.download

import android.app.DownloadManager
import android.webkit.DownloadListener
import com.m360.android.util.file.MediaFolderProvider

/**
 * The web view's download handling: offline, a file of the local package is copied to the
 * downloads; online, the file is downloaded by the system's download manager.
 */
class DownloadListenerFactory(private val offline: Boolean) {

    fun create(downloadManager: DownloadManager, mediaFolderProvider: MediaFolderProvider): DownloadListener =
        if (offline) {
            OfflineDownloadListener(downloadManager, mediaFolderProvider)
        } else {
            // Each request carries the web view's user agent and MIME type. Content disposition
            // and length are ignored. The notification shows while the download runs and stays
            // after it completes.
            DownloadListener { url, userAgent, _, mimetype, _ ->
                downloadManager.enqueue(
                    DownloadManager.Request(android.net.Uri.parse(url))
                        .addRequestHeader("User-Agent", userAgent)
                        .setMimeType(mimetype)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                )
            }
        }
}
