/*
 * Supplies a GetUserExternalLinksInteractor to Dagger by handing a Koin container to the
 * HomeModule companion's provider method, so Dagger-built objects can receive a dependency that
 * Koin resolves.
 */
package com.m360.android.navigation.home.di;

import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.koin.core.Koin;

public final class HomeModule_Companion_ProvideGetUserExternalLinksInteractorFactory implements Factory<GetUserExternalLinksInteractor> {
  /**
   * Resolved on every get() call, so the Koin instance is fetched each time an interactor is
   * requested.
   */
  private final Provider<Koin> koinProvider;

  public HomeModule_Companion_ProvideGetUserExternalLinksInteractorFactory(
      Provider<Koin> koinProvider) {
    this.koinProvider = koinProvider;
  }

  @Override
  public GetUserExternalLinksInteractor get() {
    return provideGetUserExternalLinksInteractor(koinProvider.get());
  }

  public static HomeModule_Companion_ProvideGetUserExternalLinksInteractorFactory create(
      Provider<Koin> koinProvider) {
    return new HomeModule_Companion_ProvideGetUserExternalLinksInteractorFactory(koinProvider);
  }

  public static GetUserExternalLinksInteractor provideGetUserExternalLinksInteractor(
      Koin koin) {
    // Throws instead of letting a null result from the companion method enter the graph.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideGetUserExternalLinksInteractor(koin));
  }
}
