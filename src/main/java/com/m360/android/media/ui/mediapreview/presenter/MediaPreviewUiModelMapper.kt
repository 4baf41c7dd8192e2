/*
 * Turns core Media entities into the cards and error texts that the preview list shows. map fills
 * a card from the media's name, its type name and a thumbnail from MediaThumbnailFactory.
 * getMediaError turns each result of opening a media into a localized message read through the
 * activity context.
 */
package com.m360.android.media.ui.mediapreview.presenter

import android.content.Context
import com.m360.android.media.ui.R
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.mobile.media.core.entity.Media
import javax.inject.Inject
import javax.inject.Named

internal class MediaPreviewUiModelMapper @Inject constructor(
    private val mediaThumbnailFactory: MediaThumbnailFactory,
    @Named("activity_context") private val context: Context,
) {
    /**
     * A missing name becomes an empty title, and the type text is mediaType's name as it stands;
     * isLoading and error keep their defaults, so a fresh card shows no loader and no message.
     */
    fun map(media: Media): MediaPreview = MediaPreview(
        title = media.name.orEmpty(),
        type = media.mediaType.name,
        thumbnail = mediaThumbnailFactory.getThumbnail(media),
    )

    /** The message shown under the media when the viewer could not open it, none on success. */
    fun getMediaError(response: MediaViewerStarter.Response): String? = when (response) {
        // The when has no else branch, so a new Response value must get its own branch here before
        // the code compiles.
        MediaViewerStarter.Response.SUCCESS -> null
        MediaViewerStarter.Response.ACTIVITY_NOT_FOUND -> context.getString(R.string.error_media_no_app)
        MediaViewerStarter.Response.NOT_VIEWABLE_ON_MOBILE -> context.getString(R.string.error_media_not_viewable)
        MediaViewerStarter.Response.SHOULD_BE_PLAYED_IN_ATTEMPT -> context.getString(R.string.error_media_in_attempt)
        MediaViewerStarter.Response.DOWNLOAD_FAILED -> context.getString(R.string.error_media_download)
    }
}
