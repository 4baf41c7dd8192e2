/*
 * Sets the uploadAttempts field of a SyncOfflineAttemptsJobService from a provider given to
 * create. injectMembers resolves the provider on each call and assigns the value through the
 * static setter, which writes the field directly and so needs it visible within this package.
 */
package com.m360.android.offline.sync.service.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncOfflineAttemptsJobService_MembersInjector implements MembersInjector<SyncOfflineAttemptsJobService> {
  private final Provider<UploadAttempts> uploadAttemptsProvider;

  public SyncOfflineAttemptsJobService_MembersInjector(
      Provider<UploadAttempts> uploadAttemptsProvider) {
    this.uploadAttemptsProvider = uploadAttemptsProvider;
  }

  public static MembersInjector<SyncOfflineAttemptsJobService> create(
      Provider<UploadAttempts> uploadAttemptsProvider) {
    return new SyncOfflineAttemptsJobService_MembersInjector(uploadAttemptsProvider);
  }

  @Override
  public void injectMembers(SyncOfflineAttemptsJobService instance) {
    // One provider lookup per injected service instance.
    injectUploadAttempts(instance, uploadAttemptsProvider.get());
  }

  public static void injectUploadAttempts(SyncOfflineAttemptsJobService instance,
      UploadAttempts uploadAttempts) {
    instance.uploadAttempts = uploadAttempts;
  }
}
