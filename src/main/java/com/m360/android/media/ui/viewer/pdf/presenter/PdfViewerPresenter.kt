/*
 * Drives a PDF viewer screen: start stores the media id and loads it, refresh loads the same id
 * again, and onError turns a viewer failure into the error state. Each load first shows Loading,
 * then calls LoadPdfFileInteractor in a coroutine of the ui scope this presenter delegates to. The
 * response then shows Content with the file path, or Error.
 */
package com.m360.android.media.ui.viewer.pdf.presenter

import com.m360.android.media.ui.viewer.pdf.PdfViewerContract
import com.m360.android.media.ui.viewer.pdf.model.PdfViewUiModel
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Downloads the PDF file of a media (or its PDF conversion) and shows it, or an error with a retry.
 */
class PdfViewerPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: PdfViewerContract.View,
    private val loadPdfFileInteractor: LoadPdfFileInteractor,
) : PdfViewerContract.Presenter, CoroutineScope by uiScope {

    /**
     * Null until start is called, so a refresh before start does nothing.
     */
    private var mediaId: String? = null

    override fun start(mediaId: String) {
        this.mediaId = mediaId
        load(mediaId)
    }

    override fun refresh() {
        mediaId?.let(::load)
    }

    override fun onError(error: Throwable?) {
        // A null error still shows the error state; only the logging is skipped.
        error?.let { log(it, Logger.Level.ERROR) }
        view.setUiModel(PdfViewUiModel.Error)
    }

    private fun load(mediaId: String) {
        view.setUiModel(PdfViewUiModel.Loading)
        launch {
            when (val response = loadPdfFileInteractor.load(LoadPdfFileInteractor.Request(mediaId.toId()))) {
                is LoadPdfFileInteractor.Response.Success -> view.setUiModel(PdfViewUiModel.Content(response.filePath))
                is LoadPdfFileInteractor.Response.Failure -> view.setUiModel(PdfViewUiModel.Error)
            }
        }
    }
}
