/*
 * Supplies LogoutAuthenticationDelegate objects. Only the Context is resolved when get runs. The
 * logout interactor and account repository are handed over as providers, so the delegate resolves
 * them when and if it needs them.
 */
package com.m360.android.util;

import android.content.Context;

import com.m360.android.login.core.interactor.LogoutInteractor;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogoutAuthenticationDelegate_Factory implements Factory<LogoutAuthenticationDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LogoutAuthenticationDelegate_Factory(Provider<Context> contextProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LogoutAuthenticationDelegate get() {
    // Passing the provider objects rather than their values means this call creates no
    // LogoutInteractor or AccountRepository. Every delegate built by this factory shares the same
    // two provider instances.
    return newInstance(contextProvider.get(), logoutInteractorProvider, accountRepositoryProvider);
  }

  public static LogoutAuthenticationDelegate_Factory create(Provider<Context> contextProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LogoutAuthenticationDelegate_Factory(contextProvider, logoutInteractorProvider, accountRepositoryProvider);
  }

  // Two of the parameters are providers, so a direct caller must wrap those instances rather than
  // pass them plainly.
  public static LogoutAuthenticationDelegate newInstance(Context context,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LogoutAuthenticationDelegate(context, logoutInteractorProvider, accountRepositoryProvider);
  }
}
