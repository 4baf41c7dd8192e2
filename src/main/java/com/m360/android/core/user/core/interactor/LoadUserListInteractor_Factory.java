/*
 * Creates LoadUserListInteractor instances for Dagger from a single UserRepository provider; get()
 * resolves the repository at call time and forwards it to newInstance, producing a new interactor
 * on each call.
 */
package com.m360.android.core.user.core.interactor;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserListInteractor_Factory implements Factory<LoadUserListInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoadUserListInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadUserListInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static LoadUserListInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadUserListInteractor_Factory(userRepositoryProvider);
  }

  public static LoadUserListInteractor newInstance(UserRepository userRepository) {
    // Direct path for callers that already hold a repository instead of a provider.
    return new LoadUserListInteractor(userRepository);
  }
}
