/*
 * Builds and updates the media Content model. map derives the title, preview, image and embed
 * frame from the element and its media. The two with-functions replace only the preview of a
 * Content model and leave Loading and Error unchanged.
 */
package com.m360.android.player.courseelements.ui.media.presenter

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import javax.inject.Inject

/**
 * Turns a media element and its media into the Content model, and updates the preview part of an
 * existing model.
 */
internal class MediaUiModelMapper @Inject constructor(
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) {

    /** Next is offered in an attempt only; an embed media's frame is the html kept in its self field. */
    fun map(element: CourseElement.Media, media: Media, attempt: Attempt?) = MediaContract.UiModel.Content(
        title = element.title ?: media.name,
        mediaPreview = mediaPreviewUiModelMapper.map(media),
        image = media.takeIf { it.mediaType == MediaType.Image }?.let(mediaThumbnailFactory::getThumbnail),
        embedMediaFrame = media.self?.takeIf { media.mediaType == MediaType.Embed },
        isNextEnabled = attempt != null,
    )

    /**
     * Sets only the preview's loading flag; presenters set it before starting the viewer.
     */
    fun withMediaLoading(uiModel: MediaContract.UiModel, isLoading: Boolean) =
        uiModel.withUpdatedPreview { it.copy(isLoading = isLoading) }

    /**
     * Clears loading and records the error that the preview mapper derives from the viewer's
     * response.
     */
    fun withMediaStarted(uiModel: MediaContract.UiModel, response: MediaViewerStarter.Response) =
        uiModel.withUpdatedPreview { it.copy(isLoading = false, error = mediaPreviewUiModelMapper.getMediaError(response)) }

    /**
     * Shared helper: applies update to the preview of a Content model and returns any other model
     * as it is.
     */
    private fun MediaContract.UiModel.withUpdatedPreview(update: (com.m360.android.media.ui.mediapreview.model.MediaPreview) -> com.m360.android.media.ui.mediapreview.model.MediaPreview) =
        when (this) {
            is MediaContract.UiModel.Content -> copy(mediaPreview = update(mediaPreview))
            else -> this
        }
}
