/*
 * Builds AppNetworkChecker objects for Dagger: the Context is read from contextProvider at each
 * get(), not at construction, so every call yields a new checker from whatever Context the
 * provider returns then.
 */
package com.m360.android.core.utils.network;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppNetworkChecker_Factory implements Factory<AppNetworkChecker> {
  private final Provider<Context> contextProvider;

  public AppNetworkChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNetworkChecker get() {
    return newInstance(contextProvider.get());
  }

  public static AppNetworkChecker_Factory create(Provider<Context> contextProvider) {
    return new AppNetworkChecker_Factory(contextProvider);
  }

  public static AppNetworkChecker newInstance(Context context) {
    return new AppNetworkChecker(context);
  }
}
