/*
 * Fills three injected fields of ScormPlayerActivity: its presenter, its download listener factory
 * and its media folder provider. injectMembers resolves each provider once per call and assigns
 * the fields directly, in that order. The activity must therefore be injected before it uses any
 * of them. A second injection replaces all three fields with newly resolved values wherever the
 * bindings are unscoped. The static inject methods let the component set a single field from an
 * instance it already holds.
 */
package com.m360.android.scorm.ui.player.view;

import com.m360.android.scorm.ui.player.ScormPlayerContract;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.util.file.MediaFolderProvider;
import dagger.MembersInjector;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerActivity_MembersInjector implements MembersInjector<ScormPlayerActivity> {
  private final Provider<ScormPlayerContract.Presenter> presenterProvider;

  private final Provider<DownloadListenerFactory> downloadListenerFactoryProvider;

  private final Provider<MediaFolderProvider> mediaFolderProviderProvider;

  public ScormPlayerActivity_MembersInjector(Provider<ScormPlayerContract.Presenter> presenterProvider,
      Provider<DownloadListenerFactory> downloadListenerFactoryProvider,
      Provider<MediaFolderProvider> mediaFolderProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.downloadListenerFactoryProvider = downloadListenerFactoryProvider;
    this.mediaFolderProviderProvider = mediaFolderProviderProvider;
  }

  public static MembersInjector<ScormPlayerActivity> create(Provider<ScormPlayerContract.Presenter> presenterProvider,
      Provider<DownloadListenerFactory> downloadListenerFactoryProvider,
      Provider<MediaFolderProvider> mediaFolderProviderProvider) {
    return new ScormPlayerActivity_MembersInjector(presenterProvider, downloadListenerFactoryProvider, mediaFolderProviderProvider);
  }

  @Override
  public void injectMembers(ScormPlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDownloadListenerFactory(instance, downloadListenerFactoryProvider.get());
    injectMediaFolderProvider(instance, mediaFolderProviderProvider.get());
  }

  public static void injectPresenter(ScormPlayerActivity instance, ScormPlayerContract.Presenter presenter) {
    // This is a plain field write, so the activity's field must be non-private, and no null check
    // is made here.
    instance.presenter = presenter;
  }

  public static void injectDownloadListenerFactory(ScormPlayerActivity instance, DownloadListenerFactory downloadListenerFactory) {
    instance.downloadListenerFactory = downloadListenerFactory;
  }

  public static void injectMediaFolderProvider(ScormPlayerActivity instance, MediaFolderProvider mediaFolderProvider) {
    instance.mediaFolderProvider = mediaFolderProvider;
  }
}
