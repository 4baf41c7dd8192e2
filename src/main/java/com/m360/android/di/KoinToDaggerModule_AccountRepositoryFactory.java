/*
 * Bridges KoinToDaggerModule.accountRepository() into Dagger as a Factory with no inputs. Each
 * get() calls the module object again and keeps nothing, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the AccountRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_AccountRepositoryFactory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return accountRepository();
  }

  public static KoinToDaggerModule_AccountRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepository accountRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.accountRepository());
  }

  /**
   * Lazy holder: the one stateless factory is created when create() first runs, exactly once per
   * class load.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AccountRepositoryFactory INSTANCE = new KoinToDaggerModule_AccountRepositoryFactory();
  }
}
