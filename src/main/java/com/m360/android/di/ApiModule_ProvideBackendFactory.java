/*
 * Derives a Service360Interface from an Api through ApiModule.provideBackend. get fetches the Api
 * from its provider on each call and delegates to the static provideBackend. That method can also
 * be used directly with an existing Api.
 */
package com.m360.android.di;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBackendFactory implements Factory<Service360Interface> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideBackendFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Service360Interface get() {
    return provideBackend(module, apiProvider.get());
  }

  public static ApiModule_ProvideBackendFactory create(ApiModule module, Provider<Api> apiProvider) {
    return new ApiModule_ProvideBackendFactory(module, apiProvider);
  }

  public static Service360Interface provideBackend(ApiModule module, Api api) {
    // A null from the module surfaces here as NullPointerException rather than later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBackend(api));
  }
}
