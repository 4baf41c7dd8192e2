/*
 * Keeps downloaded media files and their thumbnails on disk and finds them again. Each media gets
 * its own subdirectory of the media directory, named by its raw id, and each file in it is named
 * by the media's modifiedAt milliseconds plus its extension. Lookup first wants a file for the
 * current modifiedAt and otherwise returns an older or legacy file marked outdated. Thumbnails sit
 * flat in a separate directory as id + "thumb" + extension. Both directories are resolved lazily
 * on first use, preferring external app storage.
 */
package com.m360.mobile.media.data

import android.content.Context
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import java.io.File

class AndroidLocalMediaContentSource(context: Context) : LocalMediaContentSource {

    // Falls back to the internal files directory when external storage is unavailable
    private val mediaDir: File by lazy {
        context.getExternalFilesDir(MEDIA_DIR_NAME) ?: createFileDir(context, MEDIA_DIR_NAME)
    }
    private val mediaThumbnailDir: File by lazy {
        context.getExternalFilesDir(MEDIA_THUMBNAIL_DIR_NAME) ?: createFileDir(context, MEDIA_THUMBNAIL_DIR_NAME)
    }

    override fun getMediaContent(media: Media): MediaContent.Local? =
        getUpToDateMediaContent(media.id, media.modifiedAt) ?: getOutdatedMediaContent(media.id)

    /**
     * Finds the file written by getMediaContentDestinationFilePath for the current modifiedAt,
     * e.g. modifiedAt 1700000000000 matches "1700000000000.pdf"; listFiles returns null when the
     * directory does not exist, which yields null here.
     */
    private fun getUpToDateMediaContent(mediaId: Id<Media>, modifiedAt: Timestamp): MediaContent.Local? =
        getMediaDir(mediaId)
            .listFiles { _, name -> name.startsWith("${modifiedAt.milliseconds}") }
            ?.firstOrNull()
            ?.let { MediaContent.Local(it.path, outdated = false) }

    /**
     * Picks the greatest file name as text, so among equal-length millisecond names the newest
     * timestamp wins; the legacy lookup runs only when the directory is missing or empty.
     */
    private fun getOutdatedMediaContent(mediaId: Id<Media>): MediaContent.Local? =
        (
            getMediaDir(mediaId)
                .listFiles()
                ?.maxByOrNull { it.name }
                ?: getLegacyMediaContent(mediaId) // for retro compatibility: mediaDir was containing media files without any parents
            )
            ?.let { MediaContent.Local(it.path, outdated = true) }

    /**
     * Removes both the per-media directory and any legacy flat file, and returns true whatever
     * either delete did.
     */
    override fun deleteMediaContent(mediaId: Id<Media>): Boolean {
        getMediaDir(mediaId).deleteRecursively()
        getLegacyMediaContent(mediaId)?.delete() // for retro compatibility
        return true
    }

    /**
     * Produces the exact name getUpToDateMediaContent looks for, e.g.
     * media/<id>/1700000000000.mp4; the parent directory is not created here.
     */
    override fun getMediaContentDestinationFilePath(media: Media): String =
        File(getMediaDir(media.id), "${media.modifiedAt.milliseconds}.${media.extension}").path

    private fun getMediaDir(mediaId: Id<Media>): File =
        File(mediaDir, mediaId.raw)

    /**
     * The isFile check skips the per-media directories, whose names also start with the raw id.
     */
    private fun getLegacyMediaContent(mediaId: Id<Media>): File? =
        mediaDir
            .listFiles { dir, name -> name.startsWith(mediaId.raw) && File(dir, name).isFile }
            ?.firstOrNull()

    /**
     * Probes the extensions in THUMBNAIL_EXTENSIONS order and returns the first file that exists;
     * a thumbnail is never reported as outdated.
     */
    override fun getMediaThumbnail(id: Id<*>): MediaContent.Local? {
        return THUMBNAIL_EXTENSIONS
            .map { File(mediaThumbnailDir, "${id.raw}${THUMBNAIL_SUFFIX}.$it") }
            .find { it.exists() }
            ?.let {
                MediaContent.Local(filePath = it.path, outdated = false)
            }
    }

    /**
     * Uses the same naming as getMediaThumbnail, so a thumbnail saved with a listed extension is
     * found by that lookup.
     */
    override fun getMediaThumbnailDestinationFilePath(id: Id<*>, extension: String): String {
        val currentMediaThumbnail = File(mediaThumbnailDir, "${id.raw}${THUMBNAIL_SUFFIX}.$extension")
        return currentMediaThumbnail.path
    }

    /**
     * any stops after the first successful delete and returns false when no candidate file could
     * be deleted.
     */
    override fun deleteMediaThumbnail(id: Id<*>): Boolean =
        THUMBNAIL_EXTENSIONS.any { extension ->
            File(mediaThumbnailDir, "${id.raw}${THUMBNAIL_SUFFIX}.$extension").delete()
        }

    /**
     * Builds filesDir/dirName and creates it, with parents, only if it is missing.
     */
    internal fun createFileDir(context: Context, dirName: String): File {
        val filesDir =
            context.filesDir.absolutePath + File.separator + dirName
        val receivedFileDir = File(filesDir)
        if (!receivedFileDir.exists()) {
            receivedFileDir.mkdirs()
        }
        return receivedFileDir
    }

    companion object {
        private const val MEDIA_DIR_NAME = "media"
        private const val MEDIA_THUMBNAIL_DIR_NAME = "thumbnail"
        private const val THUMBNAIL_SUFFIX = "thumb"
        /**
         * Order sets lookup priority; the empty entry matches a file named "<id>thumb." with
         * nothing after the dot.
         */
        private val THUMBNAIL_EXTENSIONS = arrayOf("png", "jpg", "gif", "bmp", "webp", "svg", "")
    }
}
