/*
 * Fills three fields of a DeepLinkActivity after it exists: the Android injector its
 * DaggerAppCompatActivity base uses, the FeatureAnalytics instance and the deep-link presenter.
 * injectMembers sets them in that order and reads each provider once per call. The static inject
 * methods let each field be set on its own.
 */
package com.m360.android.navigation.deeplink.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.deeplink.DeepLinkContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of DeepLinkActivity after the framework creates it.
 */
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  /**
   * Typed by the contract interface, so the activity works with whichever presenter the graph
   * binds.
   */
  private final Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider;

  public DeepLinkActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureAnalytics> analyticsProvider,
      Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkPresenterProvider = deepLinkPresenterProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureAnalytics> analyticsProvider,
      Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider) {
    return new DeepLinkActivity_MembersInjector(androidInjectorProvider, analyticsProvider, deepLinkPresenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The fields are set one after another with no checks, so a null from a provider is stored as
    // it is.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeepLinkPresenter(instance, deepLinkPresenterProvider.get());
  }

  /**
   * Writes the fields directly, so analytics and deepLinkPresenter must stay non-private on the
   * activity.
   */
  public static void injectAnalytics(DeepLinkActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeepLinkPresenter(DeepLinkActivity instance, DeepLinkContract.Presenter deepLinkPresenter) {
    instance.deepLinkPresenter = deepLinkPresenter;
  }
}
