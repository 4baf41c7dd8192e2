/*
 * Chooses and starts a viewer screen for a Media based on its type, and reports the outcome as a
 * Response instead of throwing. start gets an Intent from getIntent, adds FLAG_ACTIVITY_NEW_TASK
 * and launches it through the injected context. The private InternalError exception carries the
 * non-success responses from the intent builders back to start. Excel, Word, Slideshow and
 * Attachment media open in the PDF viewer once converted. Otherwise they are downloaded through
 * MediaContentRepository and routed by the extension of the local file.
 */
package com.m360.android.media.ui.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.m360.android.media.ui.viewer.TimedYouTubePlayerActivity
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.WebViewerActivity
import com.m360.android.media.ui.viewer.dailymotion.DailymotionActivity
import com.m360.android.media.ui.viewer.embed.EmbedMediaActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.mapFailure
import java.io.File
import javax.inject.Inject
import javax.inject.Named

internal class MediaViewerStarter @Inject constructor(
    @Named("activity_context") private val context: Context,
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * SUCCESS only means startActivity returned without throwing; it says nothing about whether
     * the content could be shown.
     */
    enum class Response {
        SUCCESS,
        ACTIVITY_NOT_FOUND,
        NOT_VIEWABLE_ON_MOBILE,
        SHOULD_BE_PLAYED_IN_ATTEMPT,
        DOWNLOAD_FAILED,
    }

    /**
     * Only ActivityNotFoundException and InternalError become responses; other exceptions, such as
     * a NullPointerException from a missing self reference, propagate to the caller.
     */
    suspend fun start(media: Media): Response {
        return try {
            getIntent(media)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also(context::startActivity)
            Response.SUCCESS
        } catch (e: ActivityNotFoundException) {
            Response.ACTIVITY_NOT_FOUND
        } catch (e: InternalError) {
            e.response
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun getIntent(media: Media): Intent = when (media.mediaType) {
        // getMediaId strips whitespace from self, and the !! throws when self is null.
        MediaType.Dailymotion -> DailymotionActivity.newIntent(context, media.getMediaId()!!)
        MediaType.Youtube -> TimedYouTubePlayerActivity.createIntent(
            context,
            media.getMediaId()!!,
            media.videoStartTime,
            media.videoEndTime
        )

        // Scorm and Flash never yield an intent, so start returns the matching response without
        // launching anything.
        MediaType.Scorm -> throw InternalError(Response.SHOULD_BE_PLAYED_IN_ATTEMPT)
        MediaType.Video -> VideoPlayerActivity.createIntent(context, media.id)
        MediaType.Slideshare -> WebViewerActivity.newIntent(context, "http://fr.slideshare.net/${media.getMediaId()}")
        MediaType.Vimeo -> WebViewerActivity.newIntent(
            context,
            "https://player.vimeo.com/video/${media.getMediaId()}?api=1&wmode=opaque"
        )

        MediaType.Embed, MediaType.Googledoc -> EmbedMediaActivity.newIntent(context, media.self!!)
        MediaType.Flash -> throw InternalError(Response.NOT_VIEWABLE_ON_MOBILE)
        MediaType.Image -> FullScreenImageViewerActivity.newMediaIntent(context, media.id, media.companyId)
        MediaType.Pdf -> PdfViewerActivity.createIntent(context, media.id)
        MediaType.Excel, MediaType.Word, MediaType.Slideshow, MediaType.Attachment -> getFileIntent(media)
    }

    @Suppress("DEPRECATION")
    private suspend fun getFileIntent(media: Media): Intent {
        if (media.convertedToPdf) {
            return PdfViewerActivity.createIntent(context, media.id)
        }
        // A failed download is replaced by an InternalError holding DOWNLOAD_FAILED, so the caller
        // of start receives that response.
        return mediaContentRepository.downloadMediaContent(media).mapFailure { InternalError(Response.DOWNLOAD_FAILED) }
            .flatMap { content: MediaContent ->
                try {
                    // A missing local copy throws inside the try and turns into a plain Failure
                    // rather than an InternalError.
                    val localFile = content.local!!
                    Success(getLocalFileMediaIntent(File(localFile.filePath)))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            .getOrThrow()
    }

    /**
     * The viewer is picked from the downloaded file's extension, not from the media's own type, so
     * an attachment that is a video or image still gets the in-app player.
     */
    private fun getLocalFileMediaIntent(file: File): Intent = when (MediaType.fromExtension(file.extension)) {
        MediaType.Video -> VideoPlayerActivity.createFileIntent(context, file.path)
        MediaType.Image -> FullScreenImageViewerActivity.newLocalFileIntent(context, file.path)
        else -> getLocalFileIntent(file)
    }

    /**
     * MimeTypeMap returns null for an unknown extension, leaving the intent with a URI but no
     * type.
     */
    private fun getLocalFileIntent(file: File): Intent = Intent().apply {
        action = Intent.ACTION_VIEW
        setDataAndType(
            getFileUri(context, file, this),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        )
    }

    private fun getFileUri(
        context: Context,
        file: File,
        intent: Intent
    ) = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        // Assigning flags here replaces any earlier ones, which is harmless because the intent is
        // new; NEW_TASK is added later in start with addFlags, so both flags survive.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The content URI's authority is the app package name plus ".provider", and it must match
        // a declared FileProvider.
        FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
    } else {
        Uri.fromFile(file)
    }

    /**
     * Extends IllegalArgumentException so it can be thrown out of the when branches and Either
     * chain, carrying a Response for start to return.
     */
    private class InternalError(val response: Response) : IllegalArgumentException()
}

// Media id taken from the media's self reference, with all whitespace removed
internal fun Media.getMediaId(): String? = self?.replace(Regex("\\s"), "")
