/*
 * Builds the section screen's CoroutineScope from the activity by calling the module's provider
 * method, and refuses a null result.
 */
package com.m360.android.catalog.ui.section.di;

import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the section screen's coroutine scope, the activity's lifecycle scope.
 */
public final class CatalogSectionModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CatalogSectionActivity> lifecycleProvider;

  public CatalogSectionModule_ProvideCoroutineScopeFactory(
      Provider<CatalogSectionActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached: each call fetches the activity again and asks the module anew.
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static CatalogSectionModule_ProvideCoroutineScopeFactory create(
      Provider<CatalogSectionActivity> lifecycleProvider) {
    return new CatalogSectionModule_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(CatalogSectionActivity lifecycle) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null scope.
    return Preconditions.checkNotNullFromProvides(CatalogSectionModule.provideCoroutineScope(lifecycle));
  }
}
