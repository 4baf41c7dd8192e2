/*
 * Passes TimeToTextMapper from KoinToDaggerModule to Dagger, with each get() calling the module
 * again instead of reusing an earlier result.
 */
package com.m360.android.di;

import com.m360.mobile.util.TimeToTextMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the TimeToTextMapper that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_TimeToTextMapperFactory implements Factory<TimeToTextMapper> {
  @Override
  public TimeToTextMapper get() {
    return timeToTextMapper();
  }

  public static KoinToDaggerModule_TimeToTextMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Also callable directly by component code; a null from the module is turned into
   * NullPointerException.
   */
  public static TimeToTextMapper timeToTextMapper() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.timeToTextMapper());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_TimeToTextMapperFactory INSTANCE = new KoinToDaggerModule_TimeToTextMapperFactory();
  }
}
