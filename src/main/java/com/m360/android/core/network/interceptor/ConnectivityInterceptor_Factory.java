/*
 * Dagger factory that builds a ConnectivityInterceptor around a NetworkChecker. get() asks the
 * provider for a NetworkChecker on every call, so each interceptor gets whatever checker the
 * provider hands out at that moment. create wraps a provider in a new factory. newInstance builds
 * the interceptor directly from a checker, with no provider involved.
 */
package com.m360.android.core.network.interceptor;

import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  public ConnectivityInterceptor_Factory(Provider<NetworkChecker> networkCheckerProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return newInstance(networkCheckerProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(
      Provider<NetworkChecker> networkCheckerProvider) {
    return new ConnectivityInterceptor_Factory(networkCheckerProvider);
  }

  public static ConnectivityInterceptor newInstance(NetworkChecker networkChecker) {
    return new ConnectivityInterceptor(networkChecker);
  }
}
