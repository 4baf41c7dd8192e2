/*
 * Exposes the app-specific AppNetworkChecker under the shared NetworkChecker type. Each get()
 * fetches an AppNetworkChecker from its provider, lets ApiConfigModule.providesNetworkChecker map
 * it, and returns the result. Callers that depend on NetworkChecker therefore stay unaware of the
 * Android class.
 */
package com.m360.android.di;

import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the app's network checker as the NetworkChecker.
 */
public final class ApiConfigModule_ProvidesNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final ApiConfigModule module;

  /**
   * This provider is read on every get(), so whether one checker is shared is decided there.
   */
  private final Provider<AppNetworkChecker> appNetworkCheckerProvider;

  public ApiConfigModule_ProvidesNetworkCheckerFactory(ApiConfigModule module, Provider<AppNetworkChecker> appNetworkCheckerProvider) {
    this.module = module;
    this.appNetworkCheckerProvider = appNetworkCheckerProvider;
  }

  @Override
  public NetworkChecker get() {
    return providesNetworkChecker(module, appNetworkCheckerProvider.get());
  }

  public static ApiConfigModule_ProvidesNetworkCheckerFactory create(ApiConfigModule module, Provider<AppNetworkChecker> appNetworkCheckerProvider) {
    return new ApiConfigModule_ProvidesNetworkCheckerFactory(module, appNetworkCheckerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
   * null.
   */
  public static NetworkChecker providesNetworkChecker(ApiConfigModule module, AppNetworkChecker appNetworkChecker) {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkChecker(appNetworkChecker));
  }
}
