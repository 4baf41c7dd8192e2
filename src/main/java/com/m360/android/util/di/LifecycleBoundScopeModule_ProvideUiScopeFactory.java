/*
 * Dagger factory for the lifecycle-bound CoroutineScope. It holds the module, since provideUiScope
 * is an instance method, and a LifecycleOwner provider. Each get() resolves the owner and returns
 * that owner's lifecycleScope.
 */
package com.m360.android.util.di;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the coroutine scope bound to the injected screen's lifecycle.
 */
public final class LifecycleBoundScopeModule_ProvideUiScopeFactory implements Factory<CoroutineScope> {
  private final LifecycleBoundScopeModule module;

  /**
   * Which owner this yields decides the lifecycle the scope follows.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public LifecycleBoundScopeModule_ProvideUiScopeFactory(LifecycleBoundScopeModule module, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideUiScope(module, lifecycleOwnerProvider.get());
  }

  public static LifecycleBoundScopeModule_ProvideUiScopeFactory create(LifecycleBoundScopeModule module, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new LifecycleBoundScopeModule_ProvideUiScopeFactory(module, lifecycleOwnerProvider);
  }

  /**
   * Static form taking the module and owner directly; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static CoroutineScope provideUiScope(LifecycleBoundScopeModule instance, LifecycleOwner lifecycleOwner) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiScope(lifecycleOwner));
  }
}
