/*
 * Supplies UserAttemptMapper, which takes no dependencies. create always returns the single
 * factory in InstanceHolder, created on first use, while get() builds a new mapper each time.
 */
package com.m360.android.core.program.data.mapper;

import dagger.internal.Factory;

public final class UserAttemptMapper_Factory implements Factory<UserAttemptMapper> {
  @Override
  public UserAttemptMapper get() {
    return newInstance();
  }

  public static UserAttemptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAttemptMapper newInstance() {
    return new UserAttemptMapper();
  }

  private static final class InstanceHolder {
    private static final UserAttemptMapper_Factory INSTANCE = new UserAttemptMapper_Factory();
  }
}
