/*
 * Builds CachedCatalogRepository instances from two providers, one for a NetworkCatalogRepository
 * and one for a LoadCatalogOffline. get() pulls a value from each provider and hands both to
 * newInstance, which calls the constructor, while create() only wraps the providers in a new
 * factory.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.catalog.data.api.NetworkCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedCatalogRepository_Factory implements Factory<CachedCatalogRepository> {
  private final Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;

  private final Provider<LoadCatalogOffline> offlineCatalogLoaderProvider;

  public CachedCatalogRepository_Factory(
      Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider,
      Provider<LoadCatalogOffline> offlineCatalogLoaderProvider) {
    this.networkCatalogRepositoryProvider = networkCatalogRepositoryProvider;
    this.offlineCatalogLoaderProvider = offlineCatalogLoaderProvider;
  }

  @Override
  public CachedCatalogRepository get() {
    // Each call asks both providers again, network first, so whether the dependencies are shared
    // depends on the providers passed in, not on this factory.
    return newInstance(networkCatalogRepositoryProvider.get(), offlineCatalogLoaderProvider.get());
  }

  public static CachedCatalogRepository_Factory create(
      Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider,
      Provider<LoadCatalogOffline> offlineCatalogLoaderProvider) {
    return new CachedCatalogRepository_Factory(networkCatalogRepositoryProvider, offlineCatalogLoaderProvider);
  }

  public static CachedCatalogRepository newInstance(
      NetworkCatalogRepository networkCatalogRepository, LoadCatalogOffline offlineCatalogLoader) {
    return new CachedCatalogRepository(networkCatalogRepository, offlineCatalogLoader);
  }
}
