/*
 * Puts Koin into the Dagger graph by handing the injected Application to
 * ApplicationModule.Companion.provideKoin on every get(). A null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import android.app.Application;
import org.koin.core.Koin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Koin that the M360Application started.
 */
public final class ApplicationModule_Companion_ProvideKoinFactory implements Factory<Koin> {
  /**
   * The Application is fetched per get() and not stored, so this factory keeps no reference of its
   * own beyond the provider.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideKoinFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Koin get() {
    return provideKoin(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideKoinFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideKoinFactory(applicationProvider);
  }

  public static Koin provideKoin(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideKoin(application));
  }
}
