/*
 * Fills the two injectable fields of a SyncSharedModeContentJobService, its shared-mode content
 * syncer and its notification center, from providers handed in at construction. A caller gets the
 * injector through create, then passes each service instance to injectMembers. That method asks
 * each provider for a value and writes it through the static setters. Those setters assign the
 * fields directly, so the fields must stay visible to this package.
 */
package com.m360.android.offline.sync.service.download;

import com.m360.android.core.utils.notification.NotificationCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncSharedModeContentJobService_MembersInjector implements MembersInjector<SyncSharedModeContentJobService> {
  private final Provider<SyncSharedModeContent> syncSharedModeContentProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public SyncSharedModeContentJobService_MembersInjector(
      Provider<SyncSharedModeContent> syncSharedModeContentProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.syncSharedModeContentProvider = syncSharedModeContentProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  public static MembersInjector<SyncSharedModeContentJobService> create(
      Provider<SyncSharedModeContent> syncSharedModeContentProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new SyncSharedModeContentJobService_MembersInjector(syncSharedModeContentProvider, notificationCenterProvider);
  }

  @Override
  public void injectMembers(SyncSharedModeContentJobService instance) {
    injectSyncSharedModeContent(instance, syncSharedModeContentProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
  }

  public static void injectSyncSharedModeContent(SyncSharedModeContentJobService instance,
      SyncSharedModeContent syncSharedModeContent) {
    instance.syncSharedModeContent = syncSharedModeContent;
  }

  public static void injectNotificationCenter(SyncSharedModeContentJobService instance,
      NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }
}
