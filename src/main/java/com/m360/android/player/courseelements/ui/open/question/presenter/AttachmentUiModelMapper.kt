/*
 * Turns an answer's attachment and its upload state into the row model the attachment list draws,
 * with a preview loaded from the device through Coil.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.m360.android.core.attachment.core.entity.displayName
import com.m360.android.design.AttachmentUiModel
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.util.ui.Image
import java.io.File
import javax.inject.Inject

/** An answer's file as a row: its name, its local preview, and its upload's progress or error. */
class AttachmentUiModelMapper @Inject constructor() {

    /**
     * The caller supplies progress and uploadError, and they pass through unchanged. The row id is
     * the attachment's mediaId, which the presenter's remove and retry calls match on. An
     * attachment without a filePath gets no preview.
     */
    fun map(attachment: Attachment, progress: Int?, uploadError: String?, isRemovable: Boolean) = AttachmentUiModel(
        id = attachment.mediaId,
        preview = attachment.filePath?.let(::LocalFileImage),
        title = attachment.displayName,
        progress = progress,
        uploadError = uploadError,
        isRemovable = isRemovable,
    )

    private class LocalFileImage(private val filePath: String) : Image {
        // The request is only enqueued, so this returns at once and the image appears once the
        // file has been read.
        override fun showInto(imageView: ImageView) {
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).data(File(filePath)).target(imageView).build()
            )
        }
    }
}
