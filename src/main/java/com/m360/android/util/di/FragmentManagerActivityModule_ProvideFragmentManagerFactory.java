/*
 * Dagger factory for the activity's FragmentManager. It keeps the module, whose
 * provideFragmentManager is an instance method, and the FragmentActivity provider. Each get()
 * resolves the activity and returns its support manager, with no caching here.
 */
package com.m360.android.util.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the activity's fragment manager.
 */
public final class FragmentManagerActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentManagerActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public FragmentManagerActivityModule_ProvideFragmentManagerFactory(FragmentManagerActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManagerActivityModule_ProvideFragmentManagerFactory create(FragmentManagerActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new FragmentManagerActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /**
   * Static form for a caller with the module and activity at hand; checkNotNullFromProvides turns
   * a null from the module into a NullPointerException.
   */
  public static FragmentManager provideFragmentManager(FragmentManagerActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
