/*
 * Builds file paths for media thumbnails in a "thumbnail" directory. It prefers the app's external
 * files directory and falls back to a directory under internal storage when that is unavailable.
 */
package com.m360.android.core.utils.file

import android.content.Context
import java.io.File
import javax.inject.Inject

class MediaPathProvider @Inject constructor(
    context: Context,
) {
    /**
     * getExternalFilesDir returns null when shared storage is unavailable, which selects the
     * internal fallback.
     */
    private val mediaThumbnailDir: File =
        context.getExternalFilesDir(MEDIA_THUMBNAIL_DIR_TITLE)
            ?: createFileDir(context, MEDIA_THUMBNAIL_DIR_TITLE)

    private fun createFileDir(context: Context, title: String): File {
        val path = context.filesDir.absolutePath.plus(File.separator).plus(title)
        return File(path).apply {
            if (!exists()) mkdirs()
        }
    }

    fun getThumbnailPath(id: String, ext: String): File {
        // For id "a1" and ext "png" the file name is "a1thumb.png".
        return File(mediaThumbnailDir, "$id${THUMBNAIL_SUFFIX}.$ext")
    }

    fun getExistingThumbnailFile(id: String): File? {
        if (id.isEmpty()) return null
        // Extensions are probed in this order; the first file that exists is returned, or null if
        // none exists.
        arrayOf("png", "jpg", "gif", "bmp", "webp")
            .map { getThumbnailPath(id, it) }
            .find { it.exists() }
            .let { file -> return file }
    }

    companion object {
        private const val MEDIA_THUMBNAIL_DIR_TITLE = "thumbnail"
        private const val THUMBNAIL_SUFFIX = "thumb"
        const val USES_EXTERNAL_FILE_DIR = true
    }
}
