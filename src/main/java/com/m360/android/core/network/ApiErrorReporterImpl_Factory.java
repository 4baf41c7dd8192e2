/*
 * Builds ApiErrorReporterImpl, which takes no dependencies: create always returns the one shared
 * factory, and every get builds a new reporter.
 */
package com.m360.android.core.network;

import dagger.internal.Factory;

public final class ApiErrorReporterImpl_Factory implements Factory<ApiErrorReporterImpl> {
  @Override
  public ApiErrorReporterImpl get() {
    return newInstance();
  }

  public static ApiErrorReporterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorReporterImpl newInstance() {
    return new ApiErrorReporterImpl();
  }

  /**
   * Loaded, and the instance created, only on first use.
   */
  private static final class InstanceHolder {
    private static final ApiErrorReporterImpl_Factory INSTANCE = new ApiErrorReporterImpl_Factory();
  }
}
