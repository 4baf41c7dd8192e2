/*
 * Serves WebView downloads whose URL points at a file already on the device. The URL path is
 * decoded into a local file and copied into the media download folder under a name guessed from
 * the URL, content disposition and MIME type. The copy is then registered with DownloadManager as
 * a finished download. Copying has to come first, because the registration reads the copy's path
 * and length.
 */
package com.m360.android.scorm.ui.player.view.download

import android.app.DownloadManager
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.m360.android.util.file.MediaFolderProvider
import java.io.File
import java.net.URL

class OfflineDownloadListener(
    private val downloadManager: DownloadManager,
    private val mediaFolderProvider: MediaFolderProvider
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        val file = copyLocalFileToDownloads(url, contentDisposition, mimetype)
        addCopiedFileToDownloads(file, url)
    }

    private fun copyLocalFileToDownloads(
        url: String,
        contentDisposition: String,
        mimetype: String
    ): File {
        val localFile = getLocalFile(url)
        val targetFile = getTargetFile(url, contentDisposition, mimetype)
        // overwrite = true replaces an earlier copy with the same guessed name; if the source is
        // missing, copyTo throws and nothing is registered.
        localFile.copyTo(targetFile, overwrite = true)
        return targetFile
    }

    /**
     * Only the URL path is kept and its escapes are decoded, so a URL path /data/a%20b.pdf opens
     * /data/a b.pdf.
     */
    private fun getLocalFile(url: String) = File(Uri.decode(URL(url).path))

    private fun getTargetFile(url: String, contentDisposition: String, mimetype: String) = File(
        mediaFolderProvider.downloadFolder,
        URLUtil.guessFileName(url, contentDisposition, mimetype)
    )

    /**
     * The file name serves as both title and description; the two true flags make the entry
     * media-scannable and show a completion notification.
     */
    private fun addCopiedFileToDownloads(file: File, url: String) =
        downloadManager.addCompletedDownload(
            file.name,
            file.name,
            true,
            getMimeType(url) ?: getMimeType(file.name) ?: "application/octet-stream",
            file.absolutePath,
            file.length(),
            true
        )

    /**
     * The extension is lowercased so .PDF matches pdf; the caller tries the URL, then the copied
     * name, then application/octet-stream.
     */
    private fun getMimeType(url: String): String? {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
    }
}
