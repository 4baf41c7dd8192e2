/*
 * Shows a PDF that is either fetched by media id through the injected presenter or opened straight
 * from a Uri passed in the intent. With a media id, the presenter drives the screen through
 * setUiModel, which switches between the loading, error and content views. Content is then read
 * from a local file path. On the Uri path, presenter.start is never called and the PDF is shown at
 * once. Load errors from either path go to presenter.onError, and the error view's action button
 * calls presenter.refresh.
 */
package com.m360.android.media.ui.viewer.pdf.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.github.polesapart.pdfviewer.PDFView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.pdf.PdfViewerContract
import com.m360.android.media.ui.viewer.pdf.model.PdfViewUiModel
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import javax.inject.Inject

class PdfViewerActivity : DaggerAppCompatActivity(), PdfViewerContract.View {

    @Inject
    lateinit var presenter: PdfViewerContract.Presenter

    private lateinit var pdfView: PDFView
    private lateinit var loadingView: View
    private lateinit var errorView: PlaceholderView
    private lateinit var back: ImageView
    /**
     * Null when the activity was started with the Uri factory, which sets only PDF_URI_ARG.
     */
    private val mediaId by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(MEDIA_ID_ARG)) intent.getStringExtra(MEDIA_ID_ARG) else null
    }
    private val pdfUri by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(PDF_URI_ARG)) intent.getParcelableExtra<Uri>(PDF_URI_ARG) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        pdfView = findViewById<PDFView>(R.id.pdfView)
        loadingView = findViewById<View>(R.id.loadingView)
        errorView = findViewById<PlaceholderView>(R.id.errorView)
        back = findViewById<ImageView>(R.id.back)
        errorView.setOnActionButtonClickListener {
            presenter.refresh()
        }
        back.setOnClickListener {
            finish()
        }

        // Copied into a local val so the null check smart-casts it for presenter.start.
        val mediaId = mediaId
        if (mediaId != null) {
            presenter.start(mediaId)
        } else {
            // Throws if neither extra is present, so the activity must be launched with one of the
            // Factory intents.
            val pdfUri = pdfUri!!
            showContentFromUri(pdfUri)
        }
    }

    /**
     * Sets visibility itself because no ui model arrives on this path; errorView keeps its layout
     * state.
     */
    private fun showContentFromUri(uri: Uri) {
        pdfView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        pdfView.fromUri(uri)
            .enableSwipe(true)
            .scrollHandle(null)
            .onError {
                presenter.onError(it)
            }
            .load()

    }

    /**
     * Loading and Error match as single objects, while Content matches by type because it carries
     * the file path.
     */
    override fun setUiModel(uiModel: PdfViewUiModel) {
        when (uiModel) {
            PdfViewUiModel.Loading -> showLoading()
            PdfViewUiModel.Error -> showError()
            is PdfViewUiModel.Content -> showContent(uiModel)
        }
    }

    /**
     * Each show method sets all three views, so exactly one of them is visible afterwards.
     */
    private fun showLoading() {
        pdfView.visibility = View.GONE
        errorView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    private fun showError() {
        pdfView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    private fun showContent(uiModel: PdfViewUiModel.Content) {
        pdfView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        loadingView.visibility = View.GONE
        pdfView.fromFile(File(uiModel.path))
            .enableSwipe(true)
            .scrollHandle(null)
            .onError {
                presenter.onError(it)
            }
            .load()

    }

    companion object Factory {

        /**
         * Puts only the raw id string, which the mediaId lazy reads back.
         */
        fun createIntent(
            context: Context,
            mediaId: Id<Media>
        ): Intent =
            Intent(context, PdfViewerActivity::class.java)
                .putExtra(MEDIA_ID_ARG, mediaId.raw)

        fun createIntent(
            context: Context,
            uri: Uri
        ): Intent =
            Intent(context, PdfViewerActivity::class.java)
                .putExtra(PDF_URI_ARG, uri)

        private const val MEDIA_ID_ARG = "MEDIA_ID_ARG"
        private const val PDF_URI_ARG = "PDF_URI_ARG"
    }
}
