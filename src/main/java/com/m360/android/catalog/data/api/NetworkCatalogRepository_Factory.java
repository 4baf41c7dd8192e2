/*
 * Builds NetworkCatalogRepository for Dagger from a CatalogApi and a UserRepository. get asks both
 * providers for values and calls newInstance, so each call to get constructs a new repository.
 * create is the static entry point that stores the providers; newInstance also lets code that
 * already holds both values build one directly.
 */
package com.m360.android.catalog.data.api;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkCatalogRepository_Factory implements Factory<NetworkCatalogRepository> {
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetworkCatalogRepository_Factory(Provider<CatalogApi> catalogApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NetworkCatalogRepository get() {
    // catalogApi is fetched before userRepository, matching the constructor's order.
    return newInstance(catalogApiProvider.get(), userRepositoryProvider.get());
  }

  public static NetworkCatalogRepository_Factory create(Provider<CatalogApi> catalogApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetworkCatalogRepository_Factory(catalogApiProvider, userRepositoryProvider);
  }

  public static NetworkCatalogRepository newInstance(CatalogApi catalogApi,
      UserRepository userRepository) {
    return new NetworkCatalogRepository(catalogApi, userRepository);
  }
}
