/*
 * Dagger factory for the fragment-side "activity_context". Each get() resolves the Fragment from
 * its provider and asks the held module for its activity, so the fragment must already be attached
 * when the Context is requested.
 */
package com.m360.android.util.di;

import android.content.Context;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the hosting activity's context named "activity_context".
 */
public final class FragmentActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentActivityContextModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentActivityContextModule_ProvideContextFactory(FragmentActivityContextModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static FragmentActivityContextModule_ProvideContextFactory create(FragmentActivityContextModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentActivityContextModule_ProvideContextFactory(module, fragmentProvider);
  }

  /**
   * Static form for a caller holding the module and fragment; a null result throws a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static Context provideContext(FragmentActivityContextModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
