/*
 * Supplies ProgramStatusMapper to Dagger. get() takes a UserAttemptMapper from its provider on
 * every call and builds a new ProgramStatusMapper through newInstance, while create only wraps the
 * provider.
 */
package com.m360.android.core.program.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramStatusMapper_Factory implements Factory<ProgramStatusMapper> {
  private final Provider<UserAttemptMapper> userAttemptMapperProvider;

  public ProgramStatusMapper_Factory(
      Provider<UserAttemptMapper> userAttemptMapperProvider) {
    this.userAttemptMapperProvider = userAttemptMapperProvider;
  }

  @Override
  public ProgramStatusMapper get() {
    // The provider is read on each request, never at construction.
    return newInstance(userAttemptMapperProvider.get());
  }

  public static ProgramStatusMapper_Factory create(
      Provider<UserAttemptMapper> userAttemptMapperProvider) {
    return new ProgramStatusMapper_Factory(userAttemptMapperProvider);
  }

  public static ProgramStatusMapper newInstance(
      UserAttemptMapper userAttemptMapper) {
    return new ProgramStatusMapper(userAttemptMapper);
  }
}
