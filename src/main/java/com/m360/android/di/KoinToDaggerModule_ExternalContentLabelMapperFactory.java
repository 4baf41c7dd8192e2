/*
 * Exposes KoinToDaggerModule.externalContentLabelMapper() to Dagger through a Factory with no
 * dependencies. Every get() repeats the module call without caching, so any reuse of one mapper
 * depends on the module. A null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the ExternalContentLabelMapper that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_ExternalContentLabelMapperFactory implements Factory<ExternalContentLabelMapper> {
  @Override
  public ExternalContentLabelMapper get() {
    return externalContentLabelMapper();
  }

  public static KoinToDaggerModule_ExternalContentLabelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalContentLabelMapper externalContentLabelMapper() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.externalContentLabelMapper());
  }

  /**
   * Class initialization builds this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ExternalContentLabelMapperFactory INSTANCE = new KoinToDaggerModule_ExternalContentLabelMapperFactory();
  }
}
