/*
 * Dagger factory for NetworkSharedModeSource. get() takes an OfflineApi from the provider on each
 * call and builds a new source with it. create and newInstance let a provider or an API be passed
 * in directly.
 */
package com.m360.android.core.offline.data.api;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkSharedModeSource_Factory implements Factory<NetworkSharedModeSource> {
  private final Provider<OfflineApi> offlineApiProvider;

  public NetworkSharedModeSource_Factory(Provider<OfflineApi> offlineApiProvider) {
    this.offlineApiProvider = offlineApiProvider;
  }

  @Override
  public NetworkSharedModeSource get() {
    return newInstance(offlineApiProvider.get());
  }

  public static NetworkSharedModeSource_Factory create(Provider<OfflineApi> offlineApiProvider) {
    return new NetworkSharedModeSource_Factory(offlineApiProvider);
  }

  public static NetworkSharedModeSource newInstance(OfflineApi offlineApi) {
    return new NetworkSharedModeSource(offlineApi);
  }
}
