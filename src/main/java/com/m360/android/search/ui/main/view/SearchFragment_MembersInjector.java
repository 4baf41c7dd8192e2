/*
 * Completes a SearchFragment after the platform has constructed it. injectMembers writes four
 * fields in order: first the android injector of its DaggerFragment base, then presenter,
 * flowController and analytics. It takes a fresh get() from each provider on every call, so the
 * providers, not this class, decide whether fragments share an instance.
 */
package com.m360.android.search.ui.main.view;

import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.ui.SearchFlowController;
import com.m360.android.search.ui.main.SearchMainContract;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a SearchFragment that the platform already created.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Supplies the injector of the DaggerFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchMainContract.Presenter> presenterProvider;

  private final Provider<SearchFlowController> flowControllerProvider;

  private final Provider<SearchAnalytics> analyticsProvider;

  /**
   * Providers are stored, not resolved, so nothing is created before injectMembers.
   */
  public SearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchMainContract.Presenter> presenterProvider,
      Provider<SearchFlowController> flowControllerProvider,
      Provider<SearchAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static twin of the constructor, building the same injector.
   */
  public static MembersInjector<SearchFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchMainContract.Presenter> presenterProvider,
      Provider<SearchFlowController> flowControllerProvider,
      Provider<SearchAnalytics> analyticsProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base class's injector goes in before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each inject method assigns one field directly and can be called alone on an existing fragment
   * with a ready value.
   */
  public static void injectPresenter(SearchFragment instance, SearchMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(SearchFragment instance, SearchFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(SearchFragment instance, SearchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
