/*
 * Builds GetPathProgress objects for dependency injection from a PathRepository provider held by
 * the factory. get() resolves that provider and passes the result to newInstance().
 */
package com.m360.android.core.path.core.interactor;

import com.m360.mobile.path.core.boundary.PathRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPathProgress_Factory implements Factory<GetPathProgress> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public GetPathProgress_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  @Override
  public GetPathProgress get() {
    // The repository is fetched from the provider on each get(), so every call returns a new
    // GetPathProgress.
    return newInstance(pathRepositoryProvider.get());
  }

  public static GetPathProgress_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new GetPathProgress_Factory(pathRepositoryProvider);
  }

  public static GetPathProgress newInstance(PathRepository pathRepository) {
    return new GetPathProgress(pathRepository);
  }
}
