/*
 * Dagger factory for the validations-access interactor, which it gets by passing the Koin instance
 * to the HomeModule companion's provider method.
 */
package com.m360.android.navigation.home.di;

import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.koin.core.Koin;

/**
 * Dagger factory for HomeModule.provideHasAccessToValidationsInteractor.
 */
public final class HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory implements Factory<HasAccessToValidationsInteractor> {
  private final Provider<Koin> koinProvider;

  public HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory(Provider<Koin> koinProvider) {
    this.koinProvider = koinProvider;
  }

  @Override
  public HasAccessToValidationsInteractor get() {
    // The Koin instance is fetched from its provider on each call, and nothing is cached here.
    return provideHasAccessToValidationsInteractor(koinProvider.get());
  }

  /**
   * A static shortcut to the constructor that only forwards the Koin provider.
   */
  public static HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory create(Provider<Koin> koinProvider) {
    return new HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory(koinProvider);
  }

  public static HasAccessToValidationsInteractor provideHasAccessToValidationsInteractor(Koin koin) {
    // If the provider method returns null, this throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideHasAccessToValidationsInteractor(koin));
  }
}
