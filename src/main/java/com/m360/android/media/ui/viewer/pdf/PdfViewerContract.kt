/*
 * Pairs a View that renders one PdfViewUiModel state with a Presenter that is started by media id,
 * refreshed, and told of errors.
 */
package com.m360.android.media.ui.viewer.pdf

import com.m360.android.media.ui.viewer.pdf.model.PdfViewUiModel

interface PdfViewerContract {

    interface View {
        fun setUiModel(uiModel: PdfViewUiModel)
    }

    interface Presenter {
        fun start(mediaId: String)
        fun refresh()
        fun onError(error: Throwable?)
    }
}
