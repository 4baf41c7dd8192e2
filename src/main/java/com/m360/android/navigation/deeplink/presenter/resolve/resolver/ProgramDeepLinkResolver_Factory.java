/*
 * Creates ProgramDeepLinkResolver objects for Dagger from stored providers of AccountRepository
 * and Service360Interface. The network interface is passed in directly, with no repository in
 * between. Neither provider is touched until get, which passes both results to newInstance.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDeepLinkResolver_Factory implements Factory<ProgramDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Provider for the network interface that the program resolver receives as its second
   * constructor argument.
   */
  private final Provider<Service360Interface> service360InterfaceProvider;

  public ProgramDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<Service360Interface> service360InterfaceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.service360InterfaceProvider = service360InterfaceProvider;
  }

  @Override
  public ProgramDeepLinkResolver get() {
    // Each call resolves the account provider, then the service provider, and returns a new
    // resolver instead of a stored one.
    return newInstance(accountRepositoryProvider.get(), service360InterfaceProvider.get());
  }

  public static ProgramDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Service360Interface> service360InterfaceProvider) {
    // Static equivalent of the constructor.
    return new ProgramDeepLinkResolver_Factory(accountRepositoryProvider, service360InterfaceProvider);
  }

  public static ProgramDeepLinkResolver newInstance(AccountRepository accountRepository,
      Service360Interface service360Interface) {
    // Callers holding both dependencies can build the resolver here without going through
    // providers.
    return new ProgramDeepLinkResolver(accountRepository, service360Interface);
  }
}
