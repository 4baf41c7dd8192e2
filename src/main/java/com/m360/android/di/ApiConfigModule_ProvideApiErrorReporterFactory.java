/*
 * Adapts ApiConfigModule.provideApiErrorReporter to a Dagger Factory. Each get() pulls an
 * ApiErrorReporterImpl from reporterProvider and passes it through the module. It returns the
 * module's result typed as ApiErrorReporter, so consumers never see the concrete class. A null
 * from the module throws NullPointerException instead of entering the graph.
 */
package com.m360.android.di;

import com.m360.android.core.network.ApiErrorReporterImpl;
import com.m360.android.core.network.api.ApiErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the error reporter implementation as the ApiErrorReporter.
 */
public final class ApiConfigModule_ProvideApiErrorReporterFactory implements Factory<ApiErrorReporter> {
  private final ApiConfigModule module;

  /**
   * This provider is asked once per get() and the result is not kept here. Whether callers share
   * one ApiErrorReporterImpl is decided by this provider.
   */
  private final Provider<ApiErrorReporterImpl> reporterProvider;

  public ApiConfigModule_ProvideApiErrorReporterFactory(ApiConfigModule module, Provider<ApiErrorReporterImpl> reporterProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ApiErrorReporter get() {
    return provideApiErrorReporter(module, reporterProvider.get());
  }

  public static ApiConfigModule_ProvideApiErrorReporterFactory create(ApiConfigModule module, Provider<ApiErrorReporterImpl> reporterProvider) {
    return new ApiConfigModule_ProvideApiErrorReporterFactory(module, reporterProvider);
  }

  public static ApiErrorReporter provideApiErrorReporter(ApiConfigModule module, ApiErrorReporterImpl reporter) {
    return Preconditions.checkNotNullFromProvides(module.provideApiErrorReporter(reporter));
  }
}
