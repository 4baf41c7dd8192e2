/*
 * Dagger Factory for DurationMapper. The mapper has no dependencies, so one shared factory
 * instance is enough.
 */
package com.m360.android.core.training.mapper;

import dagger.internal.Factory;

public final class DurationMapper_Factory implements Factory<DurationMapper> {
  @Override
  public DurationMapper get() {
    return newInstance();
  }

  public static DurationMapper_Factory create() {
    // The holder class is loaded on first use, so the single factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static DurationMapper newInstance() {
    return new DurationMapper();
  }

  private static final class InstanceHolder {
    private static final DurationMapper_Factory INSTANCE = new DurationMapper_Factory();
  }
}
