/*
 * Hands Dagger whatever ApiConfigModule.provideApiLogger() returns, with no provider inputs, so
 * every consumer must cope with a null HttpLogger.
 */
package com.m360.android.di;

import androidx.annotation.Nullable;
import com.m360.android.core.network.api.HttpLogger;

import dagger.internal.Factory;

/**
 * Dagger factory for the API logger; the module may provide none, so null passes through unchecked.
 */
public final class ApiConfigModule_ProvideApiLoggerFactory implements Factory<HttpLogger> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideApiLoggerFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public HttpLogger get() {
    return provideApiLogger(module);
  }

  public static ApiConfigModule_ProvideApiLoggerFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideApiLoggerFactory(module);
  }

  /**
   * The sibling factories wrap their result in Preconditions.checkNotNullFromProvides, but this
   * one does not, because that check would throw on a null result.
   */
  @Nullable
  public static HttpLogger provideApiLogger(ApiConfigModule module) {
    return module.provideApiLogger();
  }
}
