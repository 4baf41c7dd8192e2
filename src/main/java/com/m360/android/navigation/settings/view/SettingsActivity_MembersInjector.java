/*
 * Sets the four injected members of SettingsActivity: the base class's Android injector, its
 * presenter, a network checker and feature analytics. The constructor and create hold one provider
 * per member. injectMembers asks each provider for a value in a fixed order and hands it to a
 * static setter that writes the field directly.
 */
package com.m360.android.navigation.settings.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.settings.SettingsContract;
import com.m360.mobile.util.network.NetworkChecker;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of SettingsActivity after the framework creates it.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  /**
   * Each provider is read once per injectMembers call. Whether the same checker or analytics
   * object comes back each time depends on its binding's scope.
   */
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public SettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, presenterProvider, networkCheckerProvider, analyticsProvider);
  }

  /**
   * The order is the base class first, then presenter, network checker and analytics. All four are
   * set before the activity's own onCreate body runs.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The static setters assign fields directly, so presenter, networkChecker and analytics must
   * stay non-private fields of SettingsActivity.
   */
  public static void injectPresenter(SettingsActivity instance, SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkChecker(SettingsActivity instance, NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectAnalytics(SettingsActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }
}
