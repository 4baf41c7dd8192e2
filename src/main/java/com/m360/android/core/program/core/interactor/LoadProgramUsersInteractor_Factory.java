/*
 * Dagger factory for LoadProgramUsersInteractor, which needs a ProgramRepository and a
 * ProgramUserRepository. get() pulls both from their providers on each call and builds a new
 * interactor, so nothing is cached here. create wraps the two providers in a new factory, while
 * newInstance takes the repositories themselves.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadProgramUsersInteractor_Factory implements Factory<LoadProgramUsersInteractor> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ProgramUserRepository> programUserRepositoryProvider;

  public LoadProgramUsersInteractor_Factory(Provider<ProgramRepository> programRepositoryProvider, Provider<ProgramUserRepository> programUserRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.programUserRepositoryProvider = programUserRepositoryProvider;
  }

  @Override
  public LoadProgramUsersInteractor get() {
    // Both providers are queried on every call, in constructor order.
    return newInstance(programRepositoryProvider.get(), programUserRepositoryProvider.get());
  }

  public static LoadProgramUsersInteractor_Factory create(Provider<ProgramRepository> programRepositoryProvider, Provider<ProgramUserRepository> programUserRepositoryProvider) {
    return new LoadProgramUsersInteractor_Factory(programRepositoryProvider, programUserRepositoryProvider);
  }

  public static LoadProgramUsersInteractor newInstance(ProgramRepository programRepository, ProgramUserRepository programUserRepository) {
    return new LoadProgramUsersInteractor(programRepository, programUserRepository);
  }
}
