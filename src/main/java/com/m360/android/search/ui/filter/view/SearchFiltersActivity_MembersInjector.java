/*
 * Completes a SearchFiltersActivity after the platform has constructed it. injectMembers takes one
 * value from each stored provider and writes it straight into the activity: first the base class's
 * android injector, then the presenter. The presenter is therefore in place once injection
 * returns.
 */
package com.m360.android.search.ui.filter.view;

import com.m360.android.search.ui.filter.SearchFiltersContract;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a SearchFiltersActivity that the platform already created.
 */
public final class SearchFiltersActivity_MembersInjector implements MembersInjector<SearchFiltersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchFiltersContract.Presenter> presenterProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public SearchFiltersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchFiltersContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFiltersActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchFiltersContract.Presenter> presenterProvider) {
    return new SearchFiltersActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchFiltersActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so a caller holding a presenter can assign it to an activity without
   * any provider.
   */
  public static void injectPresenter(SearchFiltersActivity instance, SearchFiltersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
