/*
 * Builds GlobalDownloadNotificationHandler for Dagger from a resources repository and a
 * notification center, asking both providers on every get().
 */
package com.m360.android.offline.download;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.utils.notification.NotificationCenter;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalDownloadNotificationHandler_Factory implements Factory<GlobalDownloadNotificationHandler> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  // Keeps the providers unread until get() is called.
  public GlobalDownloadNotificationHandler_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public GlobalDownloadNotificationHandler get() {
    // Each call constructs a new handler. DownloadManager, a @Singleton, holds the one it received
    // at construction.
    return newInstance(resourcesRepositoryProvider.get(), notificationCenterProvider.get());
  }

  // Static twin of the constructor, for the component's wiring code.
  public static GlobalDownloadNotificationHandler_Factory create(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new GlobalDownloadNotificationHandler_Factory(resourcesRepositoryProvider, notificationCenterProvider);
  }

  // Takes the two dependencies in the constructor's order: the resources repository, then the
  // notification center.
  public static GlobalDownloadNotificationHandler newInstance(ResourcesRepository resourcesRepository, NotificationCenter notificationCenter) {
    return new GlobalDownloadNotificationHandler(resourcesRepository, notificationCenter);
  }
}
