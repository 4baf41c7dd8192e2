/*
 * Sets the presenter field of a PdfViewerActivity that already exists, taking the presenter from
 * the provider each time injectMembers runs.
 */
package com.m360.android.media.ui.viewer.pdf.view;

import com.m360.android.media.ui.viewer.pdf.PdfViewerContract;
import dagger.MembersInjector;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<PdfViewerContract.Presenter> presenterProvider;

  public PdfViewerActivity_MembersInjector(Provider<PdfViewerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PdfViewerActivity> create(Provider<PdfViewerContract.Presenter> presenterProvider) {
    return new PdfViewerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PdfViewerActivity instance) {
    // The provider is read once per injection, so whether activities share a presenter depends on
    // how it is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so it must not be private on the activity.
  public static void injectPresenter(PdfViewerActivity instance, PdfViewerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
