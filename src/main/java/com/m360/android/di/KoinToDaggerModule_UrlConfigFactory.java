/*
 * Feeds the UrlConfig from KoinToDaggerModule.INSTANCE into Dagger, asking the module on every
 * get() call and failing with NullPointerException on null.
 */
package com.m360.android.di;

import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_UrlConfigFactory implements Factory<UrlConfig> {
  @Override
  public UrlConfig get() {
    return urlConfig();
  }

  /**
   * Returns the one stateless factory, created when InstanceHolder is first loaded.
   */
  public static KoinToDaggerModule_UrlConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlConfig urlConfig() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.urlConfig());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UrlConfigFactory INSTANCE = new KoinToDaggerModule_UrlConfigFactory();
  }
}
