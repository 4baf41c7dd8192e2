/*
 * Builds the sheet screen's UI model from a course-element response, then updates its media
 * preview as the media viewer loads. map makes the Content model and hands the HTML body, preview
 * and thumbnail to the injected mappers. withMediaLoading and withMediaStarted change only the
 * preview of a model they are given, through one private helper.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

internal class SheetUiModelMapper @Inject constructor(
  private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
  private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
  private val mediaThumbnailFactory: MediaThumbnailFactory,
) {

  /**
   * A null body or null media gives null content, preview and thumbnail, and Next is enabled only
   * when the response carries an attempt.
   */
  fun map(response: GetCourseElementInteractor.Response.Success): SheetContract.UiModel.Content {
    // The cast throws if the element is not a Sheet, so only sheet responses may be passed here.
    val sheet = response.courseElement as CourseElement.Sheet
    return SheetContract.UiModel.Content(
      title = sheet.title,
      content = sheet.htmlBody?.let { descriptionAndMediaUiModelMapper.map(it) },
      mediaPreview = response.media?.let(mediaPreviewUiModelMapper::map),
      // Thumbnails are only shown for videos and images
      mediaImage = response.media?.takeIf { it.mediaType.isVideoOrImage }?.let(mediaThumbnailFactory::getThumbnail),
      isNextEnabled = response.attempt != null,
    )
  }

  fun withMediaLoading(
    uiModel: SheetContract.UiModel,
    isLoading: Boolean,
  ): SheetContract.UiModel = uiModel.withUpdatedMedia { media ->
    media.copy(isLoading = isLoading)
  }

  /**
   * Loading always ends here, and the preview mapper turns the viewer's start response into the
   * error to show.
   */
  fun withMediaStarted(
    uiModel: SheetContract.UiModel,
    response: MediaViewerStarter.Response,
  ): SheetContract.UiModel = uiModel.withUpdatedMedia { media ->
    media.copy(
      isLoading = false,
      error = mediaPreviewUiModelMapper.getMediaError(response),
    )
  }

  /**
   * Models that are not Content, and Content whose preview is null, come back unchanged.
   */
  private fun SheetContract.UiModel.withUpdatedMedia(
    mediaUpdated: (MediaPreview) -> MediaPreview,
  ): SheetContract.UiModel = when (this) {
    is SheetContract.UiModel.Content -> copy(mediaPreview = mediaPreview?.let(mediaUpdated))
    else -> this
  }
}
