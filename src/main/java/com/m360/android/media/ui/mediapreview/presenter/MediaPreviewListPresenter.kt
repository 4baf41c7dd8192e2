/*
 * Turns a list of media ids into preview cards and opens the card that is tapped. start asks the
 * provider for an interactor, loads every id and pushes the mapped previews to the view.
 * onMediaClicked shows a loader on that card, starts the viewer, and then replaces the loader with
 * the mapped error, or with nothing on success. medias and previews stay index-aligned, so one
 * position from the view picks both the media and its card. All work runs in the injected UI
 * scope.
 */
package com.m360.android.media.ui.mediapreview.presenter

import com.m360.android.media.ui.mediapreview.MediaPreviewListContract
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.util.toId
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the medias of a list (an answer's attachments) and opens the one the user taps.
 * Medias that can't be loaded are left out.
 */
internal class MediaPreviewListPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: MediaPreviewListContract.View,
    private val loadMediaInteractor: Provider<LoadMediaInteractor>,
    private val mediaViewerStarter: MediaViewerStarter,
    private val uiModelMapper: MediaPreviewUiModelMapper,
) : MediaPreviewListContract.Presenter, CoroutineScope by uiScope {

    /**
     * Holds only the medias that loaded, in id order, so a position refers to this list and not to
     * the ids given to start.
     */
    private var medias: List<Media> = emptyList()
    private var previews: List<MediaPreview> = emptyList()

    override fun start(mediaIds: List<String>) {
        launch {
            val interactor = loadMediaInteractor.get()
            medias = mediaIds.mapNotNull {
                (interactor.load(it.toId()) as? LoadMediaInteractor.Response.Success)?.media
            }
            previews = medias.map(uiModelMapper::map)
            view.setMediaPreviews(previews)
        }
    }

    override fun onMediaClicked(position: Int) {
        // A tap at a position that has no media, for example one made before start has finished,
        // is ignored.
        val media = medias.getOrNull(position) ?: return
        updatePreview(position) { it.copy(isLoading = true, error = null) }
        launch {
            val response = mediaViewerStarter.start(media)
            updatePreview(position) { it.copy(isLoading = false, error = uiModelMapper.getMediaError(response)) }
        }
    }

    private fun updatePreview(position: Int, update: (MediaPreview) -> MediaPreview) {
        previews = previews.mapIndexed { index, preview -> if (index == position) update(preview) else preview }
        view.setMediaPreviews(previews)
    }
}
