/*
 * Dagger Factory for CancelProgramRegistrationInteractor, holding one provider per constructor
 * dependency. get() fetches a fresh value from each provider and builds a new interactor every
 * time; nothing is cached. create() only stores the providers, and newInstance() takes
 * dependencies the caller already has.
 */
package com.m360.android.core.programregistration.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelProgramRegistrationInteractor_Factory implements Factory<CancelProgramRegistrationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRegistrator> programRegistratorProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public CancelProgramRegistrationInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRegistratorProvider = programRegistratorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public CancelProgramRegistrationInteractor get() {
    // Arguments follow the constructor's order: account repository, registrator, then program
    // repository.
    return newInstance(accountRepositoryProvider.get(), programRegistratorProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Builds a factory without touching the providers; their values are fetched only when get()
   * runs.
   */
  public static CancelProgramRegistrationInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    return new CancelProgramRegistrationInteractor_Factory(accountRepositoryProvider, programRegistratorProvider, programRepositoryProvider);
  }

  /**
   * Skips the providers entirely and calls the constructor with the given objects.
   */
  public static CancelProgramRegistrationInteractor newInstance(AccountRepository accountRepository, ProgramRegistrator programRegistrator, ProgramRepository programRepository) {
    return new CancelProgramRegistrationInteractor(accountRepository, programRegistrator, programRepository);
  }
}
