/*
 * Produces a ForumApi from an Api by calling ApiModule.provideForumApi. Each get obtains the Api
 * from its provider and passes it through the static helper. That helper is where the non-null
 * rule on the result is enforced.
 */
package com.m360.android.di;

import com.m360.android.core.network.api.Api;
import com.m360.android.forum.data.api.ForumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideForumApiFactory implements Factory<ForumApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideForumApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForumApi get() {
    return provideForumApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideForumApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideForumApiFactory(module, apiProvider);
  }

  public static ForumApi provideForumApi(ApiModule module, Api api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. A returned
    // ForumApi is therefore never null.
    return Preconditions.checkNotNullFromProvides(module.provideForumApi(api));
  }
}
