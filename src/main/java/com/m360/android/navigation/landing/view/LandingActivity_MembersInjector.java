/*
 * Injects a LandingActivity after the platform creates it. The DaggerAppCompatActivity injector
 * first sets the Android injector, and then the OnlineLoginInteractor is written straight into the
 * activity's loginInteractor field.
 */
package com.m360.android.navigation.landing.view;

import com.m360.android.login.core.interactor.OnlineLoginInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnlineLoginInteractor> loginInteractorProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineLoginInteractor> loginInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineLoginInteractor> loginInteractorProvider) {
    return new LandingActivity_MembersInjector(androidInjectorProvider, loginInteractorProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // The inherited member is set first, so the base class is ready before the subclass field.
    // Both providers are resolved on every injectMembers() call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLoginInteractor(instance, loginInteractorProvider.get());
  }

  /**
   * Can be called on its own to set only the login interactor, for example from a test, without
   * the Android injector.
   */
  public static void injectLoginInteractor(LandingActivity instance,
      OnlineLoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }
}
