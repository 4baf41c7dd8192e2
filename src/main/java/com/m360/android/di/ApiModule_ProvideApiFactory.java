/*
 * Builds the Api object from four inputs: the URL configuration, an error reporter, a Moshi
 * instance, and a map of OkHttp clients keyed by OkHttpClientType. get pulls a value from each
 * provider and passes them to ApiModule.provideApi through the static helper, which rejects a null
 * result. The returned Api is the input that the backend, forum, offline, scorm and search
 * factories in this package take.
 */
package com.m360.android.di;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.mobile.util.network.UrlConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<UrlConfig> configProvider;

  private final Provider<ApiErrorReporter> errorReporterProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * All OkHttp clients arrive together as one map keyed by OkHttpClientType. They are passed whole
   * to the module, and this class reads no entry itself.
   */
  private final Provider<Map<OkHttpClientType, OkHttpClient>> clientsProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<UrlConfig> configProvider,
      Provider<ApiErrorReporter> errorReporterProvider, Provider<Moshi> moshiProvider,
      Provider<Map<OkHttpClientType, OkHttpClient>> clientsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.moshiProvider = moshiProvider;
    this.clientsProvider = clientsProvider;
  }

  @Override
  public Api get() {
    // Java evaluates the arguments left to right. If one provider throws, the later providers are
    // never asked and provideApi is not called.
    return provideApi(module, configProvider.get(), errorReporterProvider.get(), moshiProvider.get(), clientsProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(ApiModule module,
      Provider<UrlConfig> configProvider, Provider<ApiErrorReporter> errorReporterProvider,
      Provider<Moshi> moshiProvider, Provider<Map<OkHttpClientType, OkHttpClient>> clientsProvider) {
    return new ApiModule_ProvideApiFactory(module, configProvider, errorReporterProvider, moshiProvider, clientsProvider);
  }

  public static Api provideApi(ApiModule module, UrlConfig config, ApiErrorReporter errorReporter,
      Moshi moshi, Map<OkHttpClientType, OkHttpClient> clients) {
    // A null Api from the module becomes a NullPointerException here, so dependent factories never
    // receive a null Api.
    return Preconditions.checkNotNullFromProvides(module.provideApi(config, errorReporter, moshi, clients));
  }
}
