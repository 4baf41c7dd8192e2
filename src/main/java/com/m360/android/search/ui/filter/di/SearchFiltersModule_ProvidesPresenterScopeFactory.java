/*
 * Dagger factory that resolves the filters screen's CoroutineScope from the SearchFiltersActivity.
 * It keeps only the activity provider, so every get() looks the activity up again and calls the
 * module's static providesPresenterScope.
 */
package com.m360.android.search.ui.filter.di;

import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the filters screen's coroutine scope, the activity's lifecycle scope.
 */
public final class SearchFiltersModule_ProvidesPresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<SearchFiltersActivity> activityProvider;

  public SearchFiltersModule_ProvidesPresenterScopeFactory(Provider<SearchFiltersActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesPresenterScope(activityProvider.get());
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static SearchFiltersModule_ProvidesPresenterScopeFactory create(Provider<SearchFiltersActivity> activityProvider) {
    return new SearchFiltersModule_ProvidesPresenterScopeFactory(activityProvider);
  }

  public static CoroutineScope providesPresenterScope(SearchFiltersActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null scope reaches the graph.
    return Preconditions.checkNotNullFromProvides(SearchFiltersModule.providesPresenterScope(activity));
  }
}
