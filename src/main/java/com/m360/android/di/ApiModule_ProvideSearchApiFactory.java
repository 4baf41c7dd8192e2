/*
 * Produces a SearchApi from an Api through ApiModule.provideSearchApi. Each get fetches the Api
 * from its provider and hands it to the static helper. That helper is also usable directly with an
 * existing Api.
 */
package com.m360.android.di;

import com.m360.android.core.network.api.Api;
import com.m360.android.search.data.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideSearchApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideSearchApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideSearchApiFactory(module, apiProvider);
  }

  public static SearchApi provideSearchApi(ApiModule module, Api api) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException. A null
    // SearchApi therefore never reaches a caller.
    return Preconditions.checkNotNullFromProvides(module.provideSearchApi(api));
  }
}
