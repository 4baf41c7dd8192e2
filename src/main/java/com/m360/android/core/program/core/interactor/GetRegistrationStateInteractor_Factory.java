/*
 * Dagger factory for GetRegistrationStateInteractor, which has a single LoadRegistrationState
 * dependency. get() fetches that dependency from the provider on every call, so each interactor
 * receives whatever the provider supplies then. create wraps a provider in a new factory, and
 * newInstance builds the interactor straight from a LoadRegistrationState.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRegistrationStateInteractor_Factory implements Factory<GetRegistrationStateInteractor> {
  private final Provider<LoadRegistrationState> loadRegistrationStateProvider;

  public GetRegistrationStateInteractor_Factory(Provider<LoadRegistrationState> loadRegistrationStateProvider) {
    this.loadRegistrationStateProvider = loadRegistrationStateProvider;
  }

  @Override
  public GetRegistrationStateInteractor get() {
    // No instance is cached; each call builds a new interactor.
    return newInstance(loadRegistrationStateProvider.get());
  }

  public static GetRegistrationStateInteractor_Factory create(Provider<LoadRegistrationState> loadRegistrationStateProvider) {
    return new GetRegistrationStateInteractor_Factory(loadRegistrationStateProvider);
  }

  public static GetRegistrationStateInteractor newInstance(LoadRegistrationState loadRegistrationState) {
    return new GetRegistrationStateInteractor(loadRegistrationState);
  }
}
