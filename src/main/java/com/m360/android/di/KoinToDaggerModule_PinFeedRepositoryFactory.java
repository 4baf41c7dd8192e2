/*
 * Exposes the PinFeedRepository from KoinToDaggerModule.INSTANCE as a Dagger Factory; each get()
 * asks the module again and throws NullPointerException if it returns null.
 */
package com.m360.android.di;

import com.m360.mobile.pin.core.boundary.PinFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_PinFeedRepositoryFactory implements Factory<PinFeedRepository> {
  @Override
  public PinFeedRepository get() {
    return pinFeedRepository();
  }

  public static KoinToDaggerModule_PinFeedRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinFeedRepository pinFeedRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.pinFeedRepository());
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily, when create() first touches InstanceHolder; the factory holds no state
     * of its own.
     */
    private static final KoinToDaggerModule_PinFeedRepositoryFactory INSTANCE = new KoinToDaggerModule_PinFeedRepositoryFactory();
  }
}
