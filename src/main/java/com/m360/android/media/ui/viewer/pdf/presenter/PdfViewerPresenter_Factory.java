/*
 * Creates PdfViewerPresenter objects for Dagger from three providers: a coroutine scope, the PDF
 * viewer contract's view and a LoadPdfFileInteractor. The constructor only stores the providers;
 * get() resolves all three and forwards them to newInstance, which calls the presenter
 * constructor, so each get() builds a separate presenter.
 */
package com.m360.android.media.ui.viewer.pdf.presenter;

import com.m360.android.media.ui.viewer.pdf.PdfViewerContract;
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PdfViewerPresenter_Factory implements Factory<PdfViewerPresenter> {
  /**
   * Supplies the CoroutineScope passed as the presenter's first constructor argument, named
   * uiScope in newInstance.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<PdfViewerContract.View> viewProvider;

  private final Provider<LoadPdfFileInteractor> loadPdfFileInteractorProvider;

  public PdfViewerPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<PdfViewerContract.View> viewProvider,
      Provider<LoadPdfFileInteractor> loadPdfFileInteractorProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.loadPdfFileInteractorProvider = loadPdfFileInteractorProvider;
  }

  @Override
  public PdfViewerPresenter get() {
    // Providers are resolved in the same order as the presenter's constructor parameters (scope,
    // view, interactor); an exception from one stops the later ones from being called.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), loadPdfFileInteractorProvider.get());
  }

  public static PdfViewerPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<PdfViewerContract.View> viewProvider,
      Provider<LoadPdfFileInteractor> loadPdfFileInteractorProvider) {
    return new PdfViewerPresenter_Factory(uiScopeProvider, viewProvider, loadPdfFileInteractorProvider);
  }

  public static PdfViewerPresenter newInstance(CoroutineScope uiScope,
      PdfViewerContract.View view, LoadPdfFileInteractor loadPdfFileInteractor) {
    return new PdfViewerPresenter(uiScope, view, loadPdfFileInteractor);
  }
}
