/*
 * Binds PdfViewerActivity as the PDF viewer's View and PdfViewerPresenter as its Presenter, so
 * injecting either side of the contract yields these classes.
 */
package com.m360.android.media.ui.viewer.pdf.di

import com.m360.android.media.ui.viewer.pdf.PdfViewerContract
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import dagger.Binds
import dagger.Module

@Module
abstract class PdfViewerModule {
    @Binds
    abstract fun bindView(view: PdfViewerActivity): PdfViewerContract.View

    @Binds
    abstract fun bindPresenter(presenter: PdfViewerPresenter): PdfViewerContract.Presenter
}
