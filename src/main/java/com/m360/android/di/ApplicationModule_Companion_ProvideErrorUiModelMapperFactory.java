/*
 * A dependency-free Factory that calls ApplicationModule.Companion.provideErrorUiModelMapper()
 * each time get() runs. A null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.design.ErrorUiModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for a new ErrorUiModelMapper on each get().
 */
public final class ApplicationModule_Companion_ProvideErrorUiModelMapperFactory implements Factory<ErrorUiModelMapper> {
  @Override
  public ErrorUiModelMapper get() {
    return provideErrorUiModelMapper();
  }

  public static ApplicationModule_Companion_ProvideErrorUiModelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorUiModelMapper provideErrorUiModelMapper() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideErrorUiModelMapper());
  }

  /**
   * The holder idiom builds the single factory lazily on first create(). The JVM guarantees this
   * happens once, so all callers get the same stateless instance.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideErrorUiModelMapperFactory INSTANCE = new ApplicationModule_Companion_ProvideErrorUiModelMapperFactory();
  }
}
