/*
 * Supplies the Delegate that ApiVersionInterceptor uses. Each get() resolves an
 * ApiVersionInterceptorDelegate from its provider, hands it to
 * ApiConfigModule.provideVersionDelegate, and returns the result as the interceptor's nested
 * Delegate type. The module instance is fixed at construction and reused on every call.
 */
package com.m360.android.di;

import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.util.ApiVersionInterceptorDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the version check delegate of the API version interceptor.
 */
public final class ApiConfigModule_ProvideVersionDelegateFactory implements Factory<ApiVersionInterceptor.Delegate> {
  private final ApiConfigModule module;

  /**
   * This provider is resolved on every get() and never stored, so the delegate's scoping depends
   * on this provider alone.
   */
  private final Provider<ApiVersionInterceptorDelegate> versionDelegateProvider;

  public ApiConfigModule_ProvideVersionDelegateFactory(ApiConfigModule module, Provider<ApiVersionInterceptorDelegate> versionDelegateProvider) {
    this.module = module;
    this.versionDelegateProvider = versionDelegateProvider;
  }

  @Override
  public ApiVersionInterceptor.Delegate get() {
    return provideVersionDelegate(module, versionDelegateProvider.get());
  }

  public static ApiConfigModule_ProvideVersionDelegateFactory create(ApiConfigModule module, Provider<ApiVersionInterceptorDelegate> versionDelegateProvider) {
    return new ApiConfigModule_ProvideVersionDelegateFactory(module, versionDelegateProvider);
  }

  /**
   * This static path is also usable without a factory instance. It throws NullPointerException if
   * the module returns null.
   */
  public static ApiVersionInterceptor.Delegate provideVersionDelegate(ApiConfigModule module, ApiVersionInterceptorDelegate versionDelegate) {
    return Preconditions.checkNotNullFromProvides(module.provideVersionDelegate(versionDelegate));
  }
}
