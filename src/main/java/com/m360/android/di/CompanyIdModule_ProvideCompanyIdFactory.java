/*
 * Supplies the company ID as a String by passing an AccountRepository from its provider to
 * CompanyIdModule.provideCompanyId. Nothing is cached in this factory. Each get returns the
 * module's answer at the moment of the call, taken from the repository instance the provider hands
 * out.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyIdModule_ProvideCompanyIdFactory implements Factory<String> {
  private final CompanyIdModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CompanyIdModule_ProvideCompanyIdFactory(CompanyIdModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public String get() {
    // The repository is resolved anew for each call. Two calls can therefore give different IDs if
    // the module's answer changes between them.
    return provideCompanyId(module, accountRepositoryProvider.get());
  }

  public static CompanyIdModule_ProvideCompanyIdFactory create(CompanyIdModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CompanyIdModule_ProvideCompanyIdFactory(module, accountRepositoryProvider);
  }

  public static String provideCompanyId(CompanyIdModule module,
      AccountRepository accountRepository) {
    // A null ID from the module throws NullPointerException here. An absent company ID can never
    // be injected as null.
    return Preconditions.checkNotNullFromProvides(module.provideCompanyId(accountRepository));
  }
}
