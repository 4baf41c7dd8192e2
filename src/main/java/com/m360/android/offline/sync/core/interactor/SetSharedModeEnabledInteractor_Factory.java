/*
 * Builds SetSharedModeEnabledInteractor objects for Dagger by keeping two providers and, on each
 * get(), pulling a shared-mode repository and an offline service launcher from them and passing
 * both to newInstance.
 */
package com.m360.android.offline.sync.core.interactor;

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSharedModeEnabledInteractor_Factory implements Factory<SetSharedModeEnabledInteractor> {
  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<OfflineServiceLauncher> offlineServiceLauncherProvider;

  public SetSharedModeEnabledInteractor_Factory(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineServiceLauncher> offlineServiceLauncherProvider) {
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.offlineServiceLauncherProvider = offlineServiceLauncherProvider;
  }

  /**
   * Each provider is asked once per call, repository first. Whether the objects come back shared
   * or fresh depends on the providers' own bindings, since this factory keeps no instance.
   */
  @Override
  public SetSharedModeEnabledInteractor get() {
    return newInstance(sharedModeRepositoryProvider.get(), offlineServiceLauncherProvider.get());
  }

  public static SetSharedModeEnabledInteractor_Factory create(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineServiceLauncher> offlineServiceLauncherProvider) {
    return new SetSharedModeEnabledInteractor_Factory(sharedModeRepositoryProvider, offlineServiceLauncherProvider);
  }

  /**
   * Takes ready objects instead of providers, so callers can build the interactor without a
   * provider graph. The argument order must match the interactor's constructor.
   */
  public static SetSharedModeEnabledInteractor newInstance(
      SharedModeRepository sharedModeRepository, OfflineServiceLauncher offlineServiceLauncher) {
    return new SetSharedModeEnabledInteractor(sharedModeRepository, offlineServiceLauncher);
  }
}
