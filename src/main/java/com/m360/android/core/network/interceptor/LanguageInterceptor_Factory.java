/*
 * Supplies LanguageInterceptor objects for dependency injection by pairing a stored
 * LocaleRepository provider with the interceptor constructor. create() wires the provider in, and
 * each get() resolves it and builds a new interceptor.
 */
package com.m360.android.core.network.interceptor;

import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public LanguageInterceptor_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LanguageInterceptor get() {
    // The provider is resolved on every call, not when the factory is built, so whether
    // interceptors share one LocaleRepository depends on how that provider is scoped.
    return newInstance(localeRepositoryProvider.get());
  }

  public static LanguageInterceptor_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new LanguageInterceptor_Factory(localeRepositoryProvider);
  }

  public static LanguageInterceptor newInstance(LocaleRepository localeRepository) {
    return new LanguageInterceptor(localeRepository);
  }
}
