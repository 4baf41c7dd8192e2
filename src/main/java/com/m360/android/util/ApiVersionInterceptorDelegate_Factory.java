/*
 * Builds an ApiVersionInterceptorDelegate from the Application held by its provider; the factory
 * keeps no instance, so every get() constructs a new delegate.
 */
package com.m360.android.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ApiVersionInterceptorDelegate, built on the application's context.
 */
public final class ApiVersionInterceptorDelegate_Factory implements Factory<ApiVersionInterceptorDelegate> {
  private final Provider<Application> contextProvider;

  public ApiVersionInterceptorDelegate_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiVersionInterceptorDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static ApiVersionInterceptorDelegate_Factory create(Provider<Application> contextProvider) {
    return new ApiVersionInterceptorDelegate_Factory(contextProvider);
  }

  /**
   * Direct path when an Application is already at hand; get() goes through it after resolving the
   * provider.
   */
  public static ApiVersionInterceptorDelegate newInstance(Application context) {
    return new ApiVersionInterceptorDelegate(context);
  }
}
