/*
 * Turns an attempt attachment into the design-system AttachmentUiModel and supplies the
 * upload-flow error strings. The preview image is not loaded during mapping; it loads with Coil
 * only when showInto is called. It shows the local file if the attachment has one, or else the
 * uploaded media's image URL. The company id and media API URL are injected by name and are used
 * only to build that remote URL.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.m360.android.core.attachment.core.entity.displayName
import com.m360.android.core.attachment.core.entity.isUploaded
import com.m360.android.design.AttachmentUiModel
import com.m360.android.player.R
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.media.data.api.url.VideoMedia
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image
import java.io.File
import javax.inject.Inject
import javax.inject.Named

internal class AttachmentUiModelMapper @Inject constructor(
    @Named("companyId")
    private val companyId: String,
    private val context: Context,
    @Named("media_api")
    private val mediaApiUrl: String,
) {

    /**
     * Progress is always null, so this model never shows upload progress; callers decide
     * removability, which defaults to true.
     */
    fun map(attachment: Attachment, isRemovable: Boolean = true) = AttachmentUiModel(
        id = attachment.mediaId,
        preview = PreviewImage(attachment),
        title = attachment.displayName,
        progress = null,
        isRemovable = isRemovable,
    )

    /**
     * Declared inner so the remote branch can read the mapper's companyId and mediaApiUrl.
     */
    private inner class PreviewImage(val attachment: Attachment) : Image {
        override fun showInto(imageView: ImageView) {
            val filePath = attachment.filePath
            // A local file path takes precedence over the remote image. With neither a path nor an
            // uploaded state, nothing is enqueued and the view keeps its current content.
            if (filePath != null) {
                val imageFile = File(filePath)
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(imageFile)
                        .target(imageView)
                        .build()
                )
            } else if (attachment.isUploaded()) {
                // The URL is built from the configured media API base plus the media and company
                // ids, each converted with toId.
                val imageUrl = VideoMedia.getImageUrl(
                    mediaApiUrl = mediaApiUrl,
                    mediaId = attachment.mediaId.toId(),
                    companyId = companyId.toId(),
                )
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .build()
                )
            }
        }
    }

    /**
     * These are getters, not stored values, so each read fetches the string from the resources
     * again.
     */
    val uploadError: String get() = context.getString(R.string.attachment_upload_error)
    val alreadyUploadingError: String get() = context.getString(R.string.video_pitch_already_uploading)
    val alreadyUploadedError: String get() = context.getString(R.string.video_pitch_already_uploaded)
}
