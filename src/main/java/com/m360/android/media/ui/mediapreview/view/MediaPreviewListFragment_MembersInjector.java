/*
 * Fills the presenter field of MediaPreviewListFragment for Dagger. injectMembers asks the
 * provider for a presenter on each call and stores it through injectPresenter, which writes the
 * lateinit field directly. The field has to be set this way before onViewCreated reads it, or that
 * read throws.
 */
package com.m360.android.media.ui.mediapreview.view;

import com.m360.android.media.ui.mediapreview.MediaPreviewListContract;
import dagger.MembersInjector;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPreviewListFragment_MembersInjector implements MembersInjector<MediaPreviewListFragment> {
  private final Provider<MediaPreviewListContract.Presenter> presenterProvider;

  public MediaPreviewListFragment_MembersInjector(Provider<MediaPreviewListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MediaPreviewListFragment> create(Provider<MediaPreviewListContract.Presenter> presenterProvider) {
    return new MediaPreviewListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MediaPreviewListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MediaPreviewListFragment instance, MediaPreviewListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
