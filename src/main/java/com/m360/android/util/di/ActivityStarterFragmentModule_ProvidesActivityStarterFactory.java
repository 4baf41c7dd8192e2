/*
 * Dagger factory for ActivityForResultStarter on the fragment side. Each get() pulls the Fragment
 * from its provider and calls providesActivityStarter on the held module. A new adapter is made
 * per call, wrapping whichever fragment the provider returns.
 */
package com.m360.android.util.di;

import androidx.fragment.app.Fragment;
import com.m360.android.util.ActivityForResultStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the starter of activities for a result from the fragment.
 */
public final class ActivityStarterFragmentModule_ProvidesActivityStarterFactory implements Factory<ActivityForResultStarter> {
  private final ActivityStarterFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ActivityStarterFragmentModule_ProvidesActivityStarterFactory(ActivityStarterFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityForResultStarter get() {
    return providesActivityStarter(module, fragmentProvider.get());
  }

  public static ActivityStarterFragmentModule_ProvidesActivityStarterFactory create(ActivityStarterFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ActivityStarterFragmentModule_ProvidesActivityStarterFactory(module, fragmentProvider);
  }

  /**
   * Static form taking the module and fragment directly; a null from the module becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ActivityForResultStarter providesActivityStarter(ActivityStarterFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStarter(fragment));
  }
}
