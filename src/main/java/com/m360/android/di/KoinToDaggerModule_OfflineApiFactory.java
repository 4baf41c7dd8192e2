/*
 * Routes OfflineApi from KoinToDaggerModule into Dagger, fetching it from the module again on
 * every get() with no caching in this class.
 */
package com.m360.android.di;

import com.m360.mobile.offline.data.api.OfflineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the OfflineApi that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_OfflineApiFactory implements Factory<OfflineApi> {
  @Override
  public OfflineApi get() {
    return offlineApi();
  }

  public static KoinToDaggerModule_OfflineApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineApi offlineApi() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.offlineApi());
  }

  /**
   * Lazily built shared instance; this holder class loads only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_OfflineApiFactory INSTANCE = new KoinToDaggerModule_OfflineApiFactory();
  }
}
