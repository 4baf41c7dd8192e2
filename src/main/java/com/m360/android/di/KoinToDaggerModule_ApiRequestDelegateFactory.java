/*
 * Exposes the ApiRequestDelegate returned by KoinToDaggerModule.INSTANCE as an injectable
 * dependency, and this factory takes no inputs. create always returns one shared factory from a
 * holder class. get defers to the static method, which asks the module on every call.
 */
package com.m360.android.di;

import com.m360.mobile.util.network.ApiRequestDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_ApiRequestDelegateFactory implements Factory<ApiRequestDelegate> {
  @Override
  public ApiRequestDelegate get() {
    return apiRequestDelegate();
  }

  public static KoinToDaggerModule_ApiRequestDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRequestDelegate apiRequestDelegate() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.apiRequestDelegate());
  }

  /**
   * The holder is initialised on first access to create. Because the JVM runs class initialisation
   * once, concurrent first calls still see a single factory instance.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ApiRequestDelegateFactory INSTANCE = new KoinToDaggerModule_ApiRequestDelegateFactory();
  }
}
