/*
 * Bridges the OnlineLoginInteractor held by KoinToDaggerModule.INSTANCE into Dagger; get() defers
 * to the static method, which throws NullPointerException if the module returns null.
 */
package com.m360.android.di;

import com.m360.android.login.core.interactor.OnlineLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_OnlineLoginInteractorFactory implements Factory<OnlineLoginInteractor> {
  @Override
  public OnlineLoginInteractor get() {
    return onlineLoginInteractor();
  }

  public static KoinToDaggerModule_OnlineLoginInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineLoginInteractor onlineLoginInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.onlineLoginInteractor());
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first loads the holder class; every later create() call returns this
     * same object.
     */
    private static final KoinToDaggerModule_OnlineLoginInteractorFactory INSTANCE = new KoinToDaggerModule_OnlineLoginInteractorFactory();
  }
}
