/*
 * Supplies LoadProgramMembersInteractor objects for dependency injection using providers for a
 * ProgramRepository, a ProgramUserRepository and a UserRepository. The factory stores the
 * providers at construction. get() resolves them in that order and passes them to newInstance(),
 * which calls the interactor constructor and can also be used on its own with repositories already
 * built.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProgramMembersInteractor_Factory implements Factory<LoadProgramMembersInteractor> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ProgramUserRepository> programUserRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadProgramMembersInteractor_Factory(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ProgramUserRepository> programUserRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.programUserRepositoryProvider = programUserRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadProgramMembersInteractor get() {
    // Providers are resolved anew on each call, so every get() returns a separate interactor, even
    // when the repositories behind it are shared instances.
    return newInstance(programRepositoryProvider.get(), programUserRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoadProgramMembersInteractor_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ProgramUserRepository> programUserRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only wraps the given providers; no repository is created until get() runs.
    return new LoadProgramMembersInteractor_Factory(programRepositoryProvider, programUserRepositoryProvider, userRepositoryProvider);
  }

  public static LoadProgramMembersInteractor newInstance(ProgramRepository programRepository,
      ProgramUserRepository programUserRepository, UserRepository userRepository) {
    // The three repositories go to the constructor in the order program, program user, then user,
    // matching the parameter list of newInstance().
    return new LoadProgramMembersInteractor(programRepository, programUserRepository, userRepository);
  }
}
