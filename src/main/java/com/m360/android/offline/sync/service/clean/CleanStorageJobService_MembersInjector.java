/*
 * Fills CleanStorageJobService's injected field for Dagger. AndroidInjection.inject in the service
 * leads to injectMembers, which takes a CleanOfflineContent from the provider and assigns it
 * through injectCleanOfflineContent. That static helper writes the lateinit field directly, so the
 * field must stay non-private.
 */
package com.m360.android.offline.sync.service.clean;

import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent;
import dagger.MembersInjector;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanStorageJobService_MembersInjector implements MembersInjector<CleanStorageJobService> {
  private final Provider<CleanOfflineContent> cleanOfflineContentProvider;

  public CleanStorageJobService_MembersInjector(Provider<CleanOfflineContent> cleanOfflineContentProvider) {
    this.cleanOfflineContentProvider = cleanOfflineContentProvider;
  }

  public static MembersInjector<CleanStorageJobService> create(Provider<CleanOfflineContent> cleanOfflineContentProvider) {
    return new CleanStorageJobService_MembersInjector(cleanOfflineContentProvider);
  }

  @Override
  public void injectMembers(CleanStorageJobService instance) {
    // Runs each time the service injects itself, which is on every onStartJob.
    injectCleanOfflineContent(instance, cleanOfflineContentProvider.get());
  }

  public static void injectCleanOfflineContent(CleanStorageJobService instance, CleanOfflineContent cleanOfflineContent) {
    instance.cleanOfflineContent = cleanOfflineContent;
  }
}
