/*
 * Turns KoinToDaggerModule.getReactionsInteractor() into a Dagger Factory with no inputs. Every
 * get() calls the module object anew without caching, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the GetReactionsInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_GetReactionsInteractorFactory implements Factory<GetReactionsInteractor> {
  @Override
  public GetReactionsInteractor get() {
    return getReactionsInteractor();
  }

  public static KoinToDaggerModule_GetReactionsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetReactionsInteractor getReactionsInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getReactionsInteractor());
  }

  /**
   * Lazy holder: the JVM builds this shared factory once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetReactionsInteractorFactory INSTANCE = new KoinToDaggerModule_GetReactionsInteractorFactory();
  }
}
