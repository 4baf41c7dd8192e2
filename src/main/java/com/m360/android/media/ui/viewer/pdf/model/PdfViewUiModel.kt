/*
 * The PDF screen is in exactly one of these states: loading, failed, or content at a path.
 */
package com.m360.android.media.ui.viewer.pdf.model

sealed class PdfViewUiModel {
    object Loading : PdfViewUiModel()
    object Error : PdfViewUiModel()
    data class Content(val path: String) : PdfViewUiModel()
}
