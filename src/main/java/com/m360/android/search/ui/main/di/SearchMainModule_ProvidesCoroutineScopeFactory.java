/*
 * Dagger factory that obtains the search screen's CoroutineScope from the SearchFragment supplied
 * by its provider. No scope is cached here: each get() fetches the fragment and calls the module's
 * static providesCoroutineScope.
 */
package com.m360.android.search.ui.main.di;

import com.m360.android.search.ui.main.view.SearchFragment;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the search screen's coroutine scope, the fragment's lifecycle scope.
 */
public final class SearchMainModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<SearchFragment> searchFragmentProvider;

  public SearchMainModule_ProvidesCoroutineScopeFactory(Provider<SearchFragment> searchFragmentProvider) {
    this.searchFragmentProvider = searchFragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(searchFragmentProvider.get());
  }

  public static SearchMainModule_ProvidesCoroutineScopeFactory create(Provider<SearchFragment> searchFragmentProvider) {
    return new SearchMainModule_ProvidesCoroutineScopeFactory(searchFragmentProvider);
  }

  /**
   * Usable without a provider when the fragment is already at hand; a null from the module becomes
   * a NullPointerException through checkNotNullFromProvides.
   */
  public static CoroutineScope providesCoroutineScope(SearchFragment searchFragment) {
    return Preconditions.checkNotNullFromProvides(SearchMainModule.providesCoroutineScope(searchFragment));
  }
}
