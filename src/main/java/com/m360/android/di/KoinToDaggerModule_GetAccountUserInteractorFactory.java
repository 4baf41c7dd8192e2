/*
 * Wraps KoinToDaggerModule.getAccountUserInteractor() as a Dagger Factory with no inputs. Each
 * get() calls the module object again and holds nothing between calls, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.interactor.GetAccountUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the GetAccountUserInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_GetAccountUserInteractorFactory implements Factory<GetAccountUserInteractor> {
  @Override
  public GetAccountUserInteractor get() {
    return getAccountUserInteractor();
  }

  public static KoinToDaggerModule_GetAccountUserInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAccountUserInteractor getAccountUserInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getAccountUserInteractor());
  }

  /**
   * The lazy holder yields one shared stateless factory, created on first use of create() and
   * never rebuilt.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetAccountUserInteractorFactory INSTANCE = new KoinToDaggerModule_GetAccountUserInteractorFactory();
  }
}
