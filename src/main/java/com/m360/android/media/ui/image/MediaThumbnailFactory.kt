/*
 * Maps each media type to a thumbnail Image. Types with a fetchable thumbnail get a ThumbnailImage
 * built from the repository's thumbnail content. That image may be decorated with a placeholder
 * and a tinted overlay icon. Types without one get a NoImageThumbnailImage that pairs a background
 * color with an icon.
 */
package com.m360.android.media.ui.image

import com.m360.android.media.ui.R
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

class MediaThumbnailFactory @Inject constructor(
    private val mediaContentRepository: MediaContentRepository
) {
    /**
     * Converts to SimpleMedia so that both overloads share one mapping.
     */
    fun getThumbnail(media: Media): Image = getThumbnail(media.toSimpleMedia())

    fun getThumbnail(media: SimpleMedia): Image {
        // The when returns a value and has no else branch, so it must name every MediaType, and a
        // new type will not compile until it gets a branch here.
        return when (media.mediaType) {
            MediaType.Youtube, MediaType.Vimeo, MediaType.Dailymotion, MediaType.Video -> getThumbnailImage(media).asVideo()
            MediaType.Excel -> getThumbnailImage(media).asFile(R.drawable.ic_excel)
            MediaType.Scorm -> NoImageThumbnailImage(R.color.doc_background_sco, R.drawable.ic_scorm)
            MediaType.Word -> getThumbnailImage(media).asFile(R.drawable.ic_word)
            MediaType.Flash -> NoImageThumbnailImage(R.color.doc_background_swf, R.drawable.ic_flash)
            MediaType.Attachment, MediaType.Slideshow -> getThumbnailImage(media).asFile(R.drawable.ic_dots)
            // Images, PDFs and embeds are shown plainly, with no placeholder and no overlay.
            MediaType.Image, MediaType.Pdf -> getThumbnailImage(media)
            MediaType.Slideshare -> NoImageThumbnailImage(R.color.doc_background_doc, R.drawable.ic_dots)
            MediaType.Googledoc -> NoImageThumbnailImage(R.color.doc_background_plus, R.drawable.ic_drive)
            MediaType.Embed -> getThumbnailImage(media)
        }
    }

    private fun getThumbnailImage(media: SimpleMedia): ThumbnailImage {
        val mediaThumbnail = mediaContentRepository.getMediaThumbnail(media)
        return ThumbnailImage(mediaThumbnail)
    }

    /**
     * For videos and files, the icon serves both as the placeholder and as the centered overlay
     * icon drawn on the transparentBlack_33 color.
     */
    private fun ThumbnailImage.asVideo() = withPlaceholder(R.drawable.ic_play)
        .withOverlay(R.color.transparentBlack_33, R.drawable.ic_play)

    private fun ThumbnailImage.asFile(iconResId: Int) = withPlaceholder(iconResId)
        .withOverlay(R.color.transparentBlack_33, iconResId)
}
