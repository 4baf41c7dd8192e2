/*
 * Sets the two injected members of ProgramModulesActivity: the base class's Android injector and
 * the modules presenter. create keeps one provider for each. Every injectMembers call asks both
 * providers for a value and writes it into the activity.
 */
package com.m360.android.navigation.program.modules.view;

import com.m360.android.navigation.program.modules.ProgramModulesContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of ProgramModulesActivity after the framework creates it.
 */
public final class ProgramModulesActivity_MembersInjector implements MembersInjector<ProgramModulesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramModulesContract.Presenter> presenterProvider;

  public ProgramModulesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramModulesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramModulesActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramModulesContract.Presenter> presenterProvider) {
    return new ProgramModulesActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The base class's injector is set before the presenter, and both are fetched at call time
   * rather than when this injector is built.
   */
  @Override
  public void injectMembers(ProgramModulesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct write, which needs presenter to stay a non-private field of the activity.
   */
  public static void injectPresenter(ProgramModulesActivity instance, ProgramModulesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
