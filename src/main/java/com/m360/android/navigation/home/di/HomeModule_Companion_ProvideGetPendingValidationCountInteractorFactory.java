/*
 * Dagger factory for the pending-validation-count interactor. It hands a Koin instance to the
 * HomeModule companion's provider method, so an object held by Koin can be injected through
 * Dagger.
 */
package com.m360.android.navigation.home.di;

import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.koin.core.Koin;

/**
 * Dagger factory for HomeModule.provideGetPendingValidationCountInteractor.
 */
public final class HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory implements Factory<GetPendingValidationCountInteractor> {
  private final Provider<Koin> koinProvider;

  public HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory(Provider<Koin> koinProvider) {
    this.koinProvider = koinProvider;
  }

  @Override
  public GetPendingValidationCountInteractor get() {
    // The binding is unscoped, so every get goes back to Koin through the provider method.
    return provideGetPendingValidationCountInteractor(koinProvider.get());
  }

  /**
   * A static shortcut to the constructor that only forwards the Koin provider.
   */
  public static HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory create(Provider<Koin> koinProvider) {
    return new HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory(koinProvider);
  }

  public static GetPendingValidationCountInteractor provideGetPendingValidationCountInteractor(Koin koin) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // since the binding is non-null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideGetPendingValidationCountInteractor(koin));
  }
}
