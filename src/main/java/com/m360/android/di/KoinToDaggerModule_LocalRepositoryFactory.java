/*
 * Exposes the LocaleRepository from KoinToDaggerModule to Dagger; get() and the static
 * localRepository() take the same path, so both query the module again on each call.
 */
package com.m360.android.di;

import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the LocaleRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_LocalRepositoryFactory implements Factory<LocaleRepository> {
  @Override
  public LocaleRepository get() {
    return localRepository();
  }

  /**
   * Always returns the one holder-created instance, since the factory keeps no fields and a fresh
   * one would add nothing.
   */
  public static KoinToDaggerModule_LocalRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleRepository localRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.localRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LocalRepositoryFactory INSTANCE = new KoinToDaggerModule_LocalRepositoryFactory();
  }
}
