/*
 * Fills the description dialog. start shows the description, then loads the linked media if there
 * is one and adds its preview. The loaded media is kept so onOpenMedia can open it in the viewer.
 * Meanwhile the preview is marked as loading, and it ends with any error the viewer reports.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QuestionDescriptionPresenter @Inject constructor(
    private val view: QuestionDescriptionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: QuestionDescriptionUiModelMapper,
    private val loadMedia: LoadMediaInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
) : QuestionDescriptionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Starts null, and null is never pushed, so the view gets nothing before start.
     */
    private var uiModel: QuestionDescriptionContract.UiModel? by Delegates.observable(null) { _, _, uiModel ->
        uiModel?.let(view::setUiModel)
    }

    private var media: Media? = null

    override fun start(descriptionAndMedia: QuestionDescriptionAndMedia) {
        // The description shows at once; the media preview follows once it is loaded.
        uiModel = uiModelMapper.map(descriptionAndMedia, media = null)
        // With no media id, the dialog keeps only the description.
        val mediaId = descriptionAndMedia.mediaId ?: return
        launch {
            val response = loadMedia.load(mediaId)
            // After a failed load the preview stays absent, and onOpenMedia does nothing because
            // media stays null.
            if (response is LoadMediaInteractor.Response.Success) {
                media = response.media
                uiModel = uiModelMapper.map(descriptionAndMedia, response.media)
            }
        }
    }

    override fun onOpenMedia() {
        val media = media ?: return
        val current = uiModel ?: return
        uiModel = uiModelMapper.withMediaLoading(current, isLoading = true)
        launch {
            val response = mediaViewerStarter.start(media)
            // uiModel is read again after the viewer returns, so any change made while it ran is
            // kept.
            uiModel = uiModel?.let { uiModelMapper.withMediaStarted(it, response) }
        }
    }
}
