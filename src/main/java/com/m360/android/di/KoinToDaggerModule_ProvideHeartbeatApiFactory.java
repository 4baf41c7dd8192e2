/*
 * Hands HeartbeatApi to Dagger by asking KoinToDaggerModule.INSTANCE each time it is requested;
 * this class keeps no copy of the API between calls.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.data.api.HeartbeatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the HeartbeatApi that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_ProvideHeartbeatApiFactory implements Factory<HeartbeatApi> {
  @Override
  public HeartbeatApi get() {
    return provideHeartbeatApi();
  }

  public static KoinToDaggerModule_ProvideHeartbeatApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so generated component code can call it without a factory instance; a null result
   * throws NullPointerException.
   */
  public static HeartbeatApi provideHeartbeatApi() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideHeartbeatApi());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProvideHeartbeatApiFactory INSTANCE = new KoinToDaggerModule_ProvideHeartbeatApiFactory();
  }
}
