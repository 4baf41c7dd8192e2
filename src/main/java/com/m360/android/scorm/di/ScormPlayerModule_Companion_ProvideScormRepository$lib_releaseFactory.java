/*
 * Picks the SCORM content repository by handing an online repository, an offline repository and
 * the offline flag to the module companion. Both repositories are resolved on every get() before
 * the choice is made, so each must be buildable even in the mode that will not use it. The flag is
 * unboxed from its provider, which therefore must not yield null. A null repository result throws
 * rather than being injected.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory implements Factory<ScormRepository> {
  private final Provider<OnlineScormRepository> onlineRepositoryProvider;

  private final Provider<OfflineScormRepository> offlineRepositoryProvider;

  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory(Provider<OnlineScormRepository> onlineRepositoryProvider, Provider<OfflineScormRepository> offlineRepositoryProvider, Provider<Boolean> offlineProvider) {
    this.onlineRepositoryProvider = onlineRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public ScormRepository get() {
    return provideScormRepository(onlineRepositoryProvider.get(), offlineRepositoryProvider.get(), offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory create(Provider<OnlineScormRepository> onlineRepositoryProvider, Provider<OfflineScormRepository> offlineRepositoryProvider, Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory(onlineRepositoryProvider, offlineRepositoryProvider, offlineProvider);
  }

  // Static, so the component can call it with instances it already holds and skip the providers.
  public static ScormRepository provideScormRepository(OnlineScormRepository onlineRepository, OfflineScormRepository offlineRepository, boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormRepository$app(onlineRepository, offlineRepository, offline));
  }
}
