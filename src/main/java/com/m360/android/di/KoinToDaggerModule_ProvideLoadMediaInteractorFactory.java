/*
 * Supplies LoadMediaInteractor to the Dagger graph; get() and the static
 * provideLoadMediaInteractor() both call KoinToDaggerModule.INSTANCE afresh, so nothing is cached
 * in this factory.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.interactor.LoadMediaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the LoadMediaInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_ProvideLoadMediaInteractorFactory implements Factory<LoadMediaInteractor> {
  @Override
  public LoadMediaInteractor get() {
    return provideLoadMediaInteractor();
  }

  /**
   * Returns the single shared factory, since with no fields one instance can serve every
   * component; the holder class defers its creation until this first call.
   */
  public static KoinToDaggerModule_ProvideLoadMediaInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadMediaInteractor provideLoadMediaInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideLoadMediaInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProvideLoadMediaInteractorFactory INSTANCE = new KoinToDaggerModule_ProvideLoadMediaInteractorFactory();
  }
}
