/*
 * Builds CachedSearchRepository for Dagger from a Provider of the network repository. The provider
 * stays unresolved until get(), which asks it for a NetworkSearchRepository and wraps that in a
 * new cache.
 */
package com.m360.android.search.data.cache;

import com.m360.android.search.data.api.NetworkSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the cached search repository over the network one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CachedSearchRepository_Factory implements Factory<CachedSearchRepository> {
  private final Provider<NetworkSearchRepository> networkSearchRepositoryProvider;

  public CachedSearchRepository_Factory(Provider<NetworkSearchRepository> networkSearchRepositoryProvider) {
    this.networkSearchRepositoryProvider = networkSearchRepositoryProvider;
  }

  @Override
  public CachedSearchRepository get() {
    return newInstance(networkSearchRepositoryProvider.get());
  }

  // Unlike the no-argument factories, create() returns a new factory each time, because each
  // factory holds its own provider.
  public static CachedSearchRepository_Factory create(Provider<NetworkSearchRepository> networkSearchRepositoryProvider) {
    return new CachedSearchRepository_Factory(networkSearchRepositoryProvider);
  }

  public static CachedSearchRepository newInstance(NetworkSearchRepository networkSearchRepository) {
    return new CachedSearchRepository(networkSearchRepository);
  }
}
