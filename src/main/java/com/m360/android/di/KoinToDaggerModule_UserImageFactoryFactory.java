/*
 * Hands UserImageFactory from KoinToDaggerModule to Dagger; get() and the static
 * userImageFactory() take the same route and query the module again on every call.
 */
package com.m360.android.di;

import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the UserImageFactory that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_UserImageFactoryFactory implements Factory<UserImageFactory> {
  @Override
  public UserImageFactory get() {
    return userImageFactory();
  }

  public static KoinToDaggerModule_UserImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserImageFactory userImageFactory() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.userImageFactory());
  }

  /**
   * The holder class delays building the single stateless factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UserImageFactoryFactory INSTANCE = new KoinToDaggerModule_UserImageFactoryFactory();
  }
}
