/*
 * Builds and updates the description dialog's state. map sets the description, and the preview
 * once media is known. The two with functions change only the preview's loading and error fields,
 * and leave the state as it is when there is no preview.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.mobile.media.core.entity.Media
import javax.inject.Inject

internal class QuestionDescriptionUiModelMapper @Inject constructor(
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
) {

    fun map(descriptionAndMedia: QuestionDescriptionAndMedia, media: Media?) = QuestionDescriptionContract.UiModel(
        description = descriptionAndMedia.description,
        mediaPreview = media?.let(mediaPreviewUiModelMapper::map),
    )

    fun withMediaLoading(uiModel: QuestionDescriptionContract.UiModel, isLoading: Boolean) =
        uiModel.copy(mediaPreview = uiModel.mediaPreview?.copy(isLoading = isLoading))

    /**
     * Always ends loading. The error comes from the viewer's response through the preview mapper.
     */
    fun withMediaStarted(uiModel: QuestionDescriptionContract.UiModel, response: MediaViewerStarter.Response) =
        uiModel.copy(
            mediaPreview = uiModel.mediaPreview?.copy(
                isLoading = false,
                error = mediaPreviewUiModelMapper.getMediaError(response),
            )
        )
}
