/*
 * Builds DownloadManager objects for a Dagger object graph from a
 * GlobalDownloadNotificationHandler provider and a ConfigRepository provider. create() only stores
 * the two providers. Each get() resolves both and passes them, handler first, to newInstance,
 * which calls the DownloadManager constructor.
 */
package com.m360.android.offline.download.downloadManager;

import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<GlobalDownloadNotificationHandler> handlerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public DownloadManager_Factory(Provider<GlobalDownloadNotificationHandler> handlerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.handlerProvider = handlerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Nothing is cached, so each call yields a new DownloadManager unless the graph scopes this
    // factory's binding.
    return newInstance(handlerProvider.get(), configRepositoryProvider.get());
  }

  public static DownloadManager_Factory create(
      Provider<GlobalDownloadNotificationHandler> handlerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new DownloadManager_Factory(handlerProvider, configRepositoryProvider);
  }

  public static DownloadManager newInstance(GlobalDownloadNotificationHandler handler,
      ConfigRepository configRepository) {
    return new DownloadManager(handler, configRepository);
  }
}
