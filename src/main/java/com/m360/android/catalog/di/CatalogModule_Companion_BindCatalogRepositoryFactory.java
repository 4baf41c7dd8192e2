/*
 * Each get asks for a CachedCatalogRepository and a CacheContainerRegistry and passes both to
 * CatalogModule.Companion.bindCatalogRepository, whose result becomes the CatalogRepository. The
 * factory stores only the two providers and caches nothing, so whether get returns the same
 * repository twice depends on what those providers and the companion method return.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.mobile.util.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CatalogRepository that CatalogModule binds: the cached repository, registered with
 * the cache registry.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogModule_Companion_BindCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final Provider<CachedCatalogRepository> repositoryProvider;

  private final Provider<CacheContainerRegistry> registryProvider;

  public CatalogModule_Companion_BindCatalogRepositoryFactory(
      Provider<CachedCatalogRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public CatalogRepository get() {
    // Both providers are read on every call, the repository before the registry.
    return bindCatalogRepository(repositoryProvider.get(), registryProvider.get());
  }

  public static CatalogModule_Companion_BindCatalogRepositoryFactory create(
      Provider<CachedCatalogRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    return new CatalogModule_Companion_BindCatalogRepositoryFactory(repositoryProvider, registryProvider);
  }

  public static CatalogRepository bindCatalogRepository(CachedCatalogRepository repository,
      CacheContainerRegistry registry) {
    // A null from the companion method throws a NullPointerException here, so CatalogRepository is
    // never injected as null.
    return Preconditions.checkNotNullFromProvides(CatalogModule.Companion.bindCatalogRepository(repository, registry));
  }
}
