/*
 * Builds the correction body for questions answered with files or text. Video pitch and screencast
 * answers carry one attachment and no text, while open answers carry both. All three overloads go
 * through map, which drops blank text and turns each attachment into a row that can't be removed.
 * Previews show the local file while the device still has it, and otherwise the uploaded media's
 * image, whose URL is built from the media API address and the company id.
 */
package com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.m360.android.core.attachment.core.entity.displayName
import com.m360.android.core.attachment.core.entity.isUploaded
import com.m360.android.design.AttachmentUiModel
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.OpenEndedCorrectionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.data.api.url.VideoMedia
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * companyId and mediaApiUrl are injected by name and used only to build thumbnail URLs.
 */
class OpenEndedCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    @Named("companyId") private val companyId: String,
    @Named("media_api") private val mediaApiUrl: String,
) {

    /**
     * A video pitch answer is a single attachment, shown with no text.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.VideoPitch,
        answer: Answer.Content.VideoPitch,
        isCorrect: Boolean?,
    ) = map(question, answer = null, attachments = listOf(answer.attachment), isCorrect = isCorrect)

    /**
     * A screencast answer has the same shape as a video pitch: one attachment and no text.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.Screencast,
        answer: Answer.Content.Screencast,
        isCorrect: Boolean?,
    ) = map(question, answer = null, attachments = listOf(answer.attachment), isCorrect = isCorrect)

    /** A poll is never graded, whatever the answer says. */
    fun getCorrectionUiModel(
        question: CourseElement.Question.Open,
        answer: Answer.Content.Open,
        isCorrect: Boolean?,
        isPoll: Boolean,
    ) = map(question, answer.answer, answer.attachments, isCorrect.takeUnless { isPoll })

    /**
     * Example: an answer of only spaces becomes null, so no text row is drawn. An empty attachment
     * list leaves only the text.
     */
    private fun map(
        question: CourseElement.Question,
        answer: String?,
        attachments: List<Attachment>,
        isCorrect: Boolean?,
    ) = OpenEndedCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        answer = answer?.takeIf { it.isNotBlank() },
        attachments = attachments.map { attachment ->
            AttachmentUiModel(
                id = attachment.mediaId,
                preview = PreviewImage(attachment),
                title = attachment.displayName,
                isRemovable = false,
            )
        },
        isCorrect = isCorrect,
    )

    /** The local file while it is still on the device, else the uploaded media's thumbnail. */
    private inner class PreviewImage(private val attachment: Attachment) : Image {
        override fun showInto(imageView: ImageView) {
            // A local path wins even for an uploaded file, so a file still on the device is never
            // fetched. With neither a path nor an uploaded media, nothing is loaded and the
            // ImageView stays empty.
            val data: Any = attachment.filePath?.let(::File)
                ?: attachment.takeIf { it.isUploaded() }?.let {
                    // Every uploaded attachment gets its thumbnail from VideoMedia's image URL,
                    // whatever its kind.
                    VideoMedia.getImageUrl(mediaApiUrl = mediaApiUrl, mediaId = it.mediaId.toId(), companyId = companyId.toId())
                }
                ?: return
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(data).target(imageView).build())
        }
    }
}
