/*
 * Adapts SearchModule.provideSearchRepository into a Dagger Factory. It holds providers for the
 * cached repository and the cache registry, resolves both on each get(), and delegates to the
 * static method, which callers can also use directly.
 */
package com.m360.android.search.di;

import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.mobile.util.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app-wide SearchRepository: the cached repository, registered with the cache registry.
 */
public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<CachedSearchRepository> repositoryProvider;

  private final Provider<CacheContainerRegistry> registryProvider;

  public SearchModule_ProvideSearchRepositoryFactory(Provider<CachedSearchRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(repositoryProvider.get(), registryProvider.get());
  }

  /**
   * create() only wraps the providers without resolving them, so building the factory registers
   * nothing.
   */
  public static SearchModule_ProvideSearchRepositoryFactory create(Provider<CachedSearchRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(repositoryProvider, registryProvider);
  }

  public static SearchRepository provideSearchRepository(CachedSearchRepository repository, CacheContainerRegistry registry) {
    // checkNotNullFromProvides throws if the module method returns null, since this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(SearchModule.provideSearchRepository(repository, registry));
  }
}
