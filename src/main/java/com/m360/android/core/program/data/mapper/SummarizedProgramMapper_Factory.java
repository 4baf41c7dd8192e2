/*
 * Supplies SummarizedProgramMapper to Dagger. get() takes a DurationMapper from its provider on
 * every call and passes it to newInstance, so each request yields a new mapper; create only keeps
 * the provider for later.
 */
package com.m360.android.core.program.data.mapper;

import com.m360.android.core.training.mapper.DurationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummarizedProgramMapper_Factory implements Factory<SummarizedProgramMapper> {
  private final Provider<DurationMapper> durationMapperProvider;

  public SummarizedProgramMapper_Factory(
      Provider<DurationMapper> durationMapperProvider) {
    this.durationMapperProvider = durationMapperProvider;
  }

  @Override
  public SummarizedProgramMapper get() {
    // Resolved on each call rather than in the constructor.
    return newInstance(durationMapperProvider.get());
  }

  public static SummarizedProgramMapper_Factory create(
      Provider<DurationMapper> durationMapperProvider) {
    return new SummarizedProgramMapper_Factory(durationMapperProvider);
  }

  public static SummarizedProgramMapper newInstance(
      DurationMapper durationMapper) {
    return new SummarizedProgramMapper(durationMapper);
  }
}
