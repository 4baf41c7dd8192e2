/*
 * Dagger member injector for MyGroupsActivity. Three providers, one for each field to fill, are
 * read on every injectMembers call, and their values are written into the activity in a fixed
 * order.
 */
package com.m360.android.navigation.groups.mygroups.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.groups.mygroups.MyGroupsContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of MyGroupsActivity after the framework creates it.
 */
public final class MyGroupsActivity_MembersInjector implements MembersInjector<MyGroupsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  private final Provider<MyGroupsContract.Presenter> presenterProvider;

  /**
   * Stores the providers rather than their values, so nothing is built until injectMembers runs.
   */
  public MyGroupsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureAnalytics> analyticsProvider,
      Provider<MyGroupsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; it only forwards the three providers.
   */
  public static MembersInjector<MyGroupsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureAnalytics> analyticsProvider,
      Provider<MyGroupsContract.Presenter> presenterProvider) {
    return new MyGroupsActivity_MembersInjector(androidInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupsActivity instance) {
    // The base class's Android injector is set first, then analytics, then the presenter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // MyGroupsModule binds the presenter without a scope, so each injection builds a new
    // MyGroupsPresenter with its own coroutine scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Both static setters write the activity's fields directly, so those fields must be visible from
   * this package.
   */
  public static void injectAnalytics(MyGroupsActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(MyGroupsActivity instance, MyGroupsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
