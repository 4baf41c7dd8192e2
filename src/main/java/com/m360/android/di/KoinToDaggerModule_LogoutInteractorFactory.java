/*
 * Exposes the LogoutInteractor from KoinToDaggerModule.INSTANCE as a dependency with no inputs.
 * create always returns one shared factory, and get asks the module on every call through the
 * static helper.
 */
package com.m360.android.di;

import com.m360.android.login.core.interactor.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_LogoutInteractorFactory implements Factory<LogoutInteractor> {
  @Override
  public LogoutInteractor get() {
    return logoutInteractor();
  }

  public static KoinToDaggerModule_LogoutInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutInteractor logoutInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.logoutInteractor());
  }

  /**
   * The nested holder class delays building the shared factory until create first runs, and class
   * initialisation happens only once.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LogoutInteractorFactory INSTANCE = new KoinToDaggerModule_LogoutInteractorFactory();
  }
}
