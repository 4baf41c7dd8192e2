/*
 * Passes KoinToDaggerModule.getLegalUrlsInteractor() to Dagger via an input-free Factory. Every
 * get() goes back to the module object and stores no result. A null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the GetLegalUrlsInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_GetLegalUrlsInteractorFactory implements Factory<GetLegalUrlsInteractor> {
  @Override
  public GetLegalUrlsInteractor get() {
    return getLegalUrlsInteractor();
  }

  public static KoinToDaggerModule_GetLegalUrlsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLegalUrlsInteractor getLegalUrlsInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getLegalUrlsInteractor());
  }

  /**
   * The single factory is made lazily the first time create() loads this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetLegalUrlsInteractorFactory INSTANCE = new KoinToDaggerModule_GetLegalUrlsInteractorFactory();
  }
}
