/*
 * Dagger Factory that supplies RequestProgramRegistrationInteractor. Its constructor takes the
 * same three dependencies as the cancel interactor. Each get() call reads all three providers
 * again and returns a new interactor, keeping nothing between calls.
 */
package com.m360.android.core.programregistration.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory holds providers rather than their values, so dependencies are resolved at each
 * get().
 */
public final class RequestProgramRegistrationInteractor_Factory implements Factory<RequestProgramRegistrationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRegistrator> programRegistratorProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public RequestProgramRegistrationInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRegistratorProvider = programRegistratorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public RequestProgramRegistrationInteractor get() {
    // The three values are passed in constructor order: account repository, registrator, program
    // repository.
    return newInstance(accountRepositoryProvider.get(), programRegistratorProvider.get(), programRepositoryProvider.get());
  }

  public static RequestProgramRegistrationInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new RequestProgramRegistrationInteractor_Factory(accountRepositoryProvider, programRegistratorProvider, programRepositoryProvider);
  }

  public static RequestProgramRegistrationInteractor newInstance(AccountRepository accountRepository, ProgramRegistrator programRegistrator, ProgramRepository programRepository) {
    // Direct construction from ready dependencies, with no providers involved.
    return new RequestProgramRegistrationInteractor(accountRepository, programRegistrator, programRepository);
  }
}
