/*
 * Supplies the SCORM server that the player presenter starts and stops, which the module companion
 * builds from the offline flag and the offline repository. Unlike the other providers in this
 * package, this one passes the result on without a null check. A null server can therefore reach
 * the presenter, which takes a nullable ScormServer and skips start and stop when it is absent.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideScormServerFactory implements Factory<ScormServer> {
  private final Provider<Boolean> offlineProvider;

  private final Provider<OfflineScormRepository> offlineScormRepositoryProvider;

  public ScormPlayerModule_Companion_ProvideScormServerFactory(Provider<Boolean> offlineProvider, Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    this.offlineProvider = offlineProvider;
    this.offlineScormRepositoryProvider = offlineScormRepositoryProvider;
  }

  @Override
  public ScormServer get() {
    return provideScormServer(offlineProvider.get(), offlineScormRepositoryProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormServerFactory create(Provider<Boolean> offlineProvider, Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    return new ScormPlayerModule_Companion_ProvideScormServerFactory(offlineProvider, offlineScormRepositoryProvider);
  }

  public static ScormServer provideScormServer(boolean offline, OfflineScormRepository offlineScormRepository) {
    return ScormPlayerModule.Companion.provideScormServer(offline, offlineScormRepository);
  }
}
