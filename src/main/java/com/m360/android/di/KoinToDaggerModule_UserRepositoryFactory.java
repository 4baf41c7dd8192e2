/*
 * Bridges UserRepository into Dagger by calling KoinToDaggerModule.INSTANCE.userRepository() each
 * time get() runs, keeping no reference in this class.
 */
package com.m360.android.di;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the UserRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_UserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return userRepository();
  }

  /**
   * Always the same shared factory instance.
   */
  public static KoinToDaggerModule_UserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepository userRepository() {
    // A null from the module throws NullPointerException, so injected UserRepository values are
    // never null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.userRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UserRepositoryFactory INSTANCE = new KoinToDaggerModule_UserRepositoryFactory();
  }
}
