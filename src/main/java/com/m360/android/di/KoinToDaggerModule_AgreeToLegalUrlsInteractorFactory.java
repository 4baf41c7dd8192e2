/*
 * Adapts KoinToDaggerModule.agreeToLegalUrlsInteractor() to a Dagger Factory without inputs. Every
 * get() re-invokes the module object rather than storing a result, so any reuse depends on the
 * module. A null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the AgreeToLegalUrlsInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory implements Factory<AgreeToLegalUrlsInteractor> {
  @Override
  public AgreeToLegalUrlsInteractor get() {
    return agreeToLegalUrlsInteractor();
  }

  public static KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreeToLegalUrlsInteractor agreeToLegalUrlsInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.agreeToLegalUrlsInteractor());
  }

  /**
   * INSTANCE is built on first create() through class initialization, which the JVM runs only
   * once.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory INSTANCE = new KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory();
  }
}
