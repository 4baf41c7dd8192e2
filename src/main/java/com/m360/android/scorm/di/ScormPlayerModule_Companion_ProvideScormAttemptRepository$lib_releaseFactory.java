/*
 * Picks the SCORM attempt repository for the player. get() hands three things to the module
 * companion, which returns the repository to use: the network repository, the other
 * ScormAttemptRepository binding and the offline flag. All three providers are resolved on every
 * call, so both candidate repositories are obtained before the choice is made. A null result
 * throws rather than being injected.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory implements Factory<ScormAttemptRepository> {
  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<ScormAttemptRepository> realmRepositoryProvider;

  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory(Provider<NetworkScormAttemptRepository> networkRepositoryProvider, Provider<ScormAttemptRepository> realmRepositoryProvider, Provider<Boolean> offlineProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public ScormAttemptRepository get() {
    // offlineProvider.get() returns a Boolean that is unboxed into the boolean parameter, so it
    // must not yield null. The offline factory of this package checks its value for null before
    // handing it on.
    return provideScormAttemptRepository(networkRepositoryProvider.get(), realmRepositoryProvider.get(), offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory create(Provider<NetworkScormAttemptRepository> networkRepositoryProvider, Provider<ScormAttemptRepository> realmRepositoryProvider, Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory(networkRepositoryProvider, realmRepositoryProvider, offlineProvider);
  }

  public static ScormAttemptRepository provideScormAttemptRepository(NetworkScormAttemptRepository networkRepository, ScormAttemptRepository realmRepository, boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormAttemptRepository$app(networkRepository, realmRepository, offline));
  }
}
