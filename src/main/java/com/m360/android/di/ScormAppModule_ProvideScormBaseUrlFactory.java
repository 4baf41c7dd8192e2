/*
 * Dagger factory for the SCORM base URL string: get() pulls an Api from its provider and passes it
 * to ScormAppModule.provideScormBaseUrl, rejecting a null result with NullPointerException.
 */
package com.m360.android.di;

import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the base URL that online SCORM content loads from.
 */
public final class ScormAppModule_ProvideScormBaseUrlFactory implements Factory<String> {
  /**
   * A Provider rather than the Api itself, so the Api is requested only when get() runs, not when
   * the factory is built.
   */
  private final Provider<Api> apiProvider;

  public ScormAppModule_ProvideScormBaseUrlFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public String get() {
    return provideScormBaseUrl(apiProvider.get());
  }

  /**
   * Unlike the singleton factories, this builds a new factory per call because each one wraps its
   * own provider.
   */
  public static ScormAppModule_ProvideScormBaseUrlFactory create(Provider<Api> apiProvider) {
    return new ScormAppModule_ProvideScormBaseUrlFactory(apiProvider);
  }

  public static String provideScormBaseUrl(Api api) {
    return Preconditions.checkNotNullFromProvides(ScormAppModule.provideScormBaseUrl(api));
  }
}
