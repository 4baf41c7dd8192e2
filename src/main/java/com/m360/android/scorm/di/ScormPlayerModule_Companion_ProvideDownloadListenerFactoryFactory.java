/*
 * Provides a DownloadListenerFactory to Dagger: get() reads the offline flag from its provider and
 * passes it to ScormPlayerModule.Companion.provideDownloadListenerFactory, rejecting a null
 * result.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory implements Factory<DownloadListenerFactory> {
  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory(Provider<Boolean> offlineProvider) {
    this.offlineProvider = offlineProvider;
  }

  @Override
  public DownloadListenerFactory get() {
    // The provider's Boolean is unboxed into the boolean parameter; a null value would throw
    // NullPointerException here.
    return provideDownloadListenerFactory(offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory create(Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory(offlineProvider);
  }

  public static DownloadListenerFactory provideDownloadListenerFactory(boolean offline) {
    // The offline flag is the module's only input, and a null factory from it fails with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideDownloadListenerFactory(offline));
  }
}
