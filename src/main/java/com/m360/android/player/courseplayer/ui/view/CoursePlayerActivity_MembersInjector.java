/*
 * Fills the injectable fields of a CoursePlayerActivity from five providers. injectMembers asks
 * each provider for a value with get() and passes it to a static per-field setter. The android
 * injector goes first, through the superclass's members injector, and then come the coroutine
 * scope, presenter, analytics and fragment factory in that order. Each static setter writes one
 * field by direct assignment, so it can be called on its own without building an injector, and the
 * target fields must be reachable from this package.
 */
package com.m360.android.player.courseplayer.ui.view;

import com.m360.android.player.analytics.PlayerProgressAnalytics;
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseplayer.ui.CoursePlayerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one provider per injected field. Nothing is fetched from them until injectMembers runs, so
 * building this object changes no activity.
 */
public final class CoursePlayerActivity_MembersInjector implements MembersInjector<CoursePlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoursePlayerContract.Presenter> presenterProvider;

  private final Provider<PlayerProgressAnalytics> analyticsProvider;

  private final Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider;

  public CoursePlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoursePlayerContract.Presenter> presenterProvider,
      Provider<PlayerProgressAnalytics> analyticsProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.courseElementFragmentFactoryProvider = courseElementFragmentFactoryProvider;
  }

  /**
   * Builds a new injector from the same five providers, in the same order the constructor takes
   * them.
   */
  public static MembersInjector<CoursePlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoursePlayerContract.Presenter> presenterProvider,
      Provider<PlayerProgressAnalytics> analyticsProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    return new CoursePlayerActivity_MembersInjector(androidInjectorProvider, coroutineScopeProvider, presenterProvider, analyticsProvider, courseElementFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(CoursePlayerActivity instance) {
    // The android injector field belongs to the DaggerAppCompatActivity superclass, so that
    // class's own setter is reused instead of assigning the field here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call to injectMembers calls get() again on every provider. Whether that yields a shared
    // or a new object is decided by the provider's binding, not here.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCourseElementFragmentFactory(instance, courseElementFragmentFactoryProvider.get());
  }

  /**
   * The Named qualifier selects the binding called activityScope, so the scope written here is
   * that one rather than any other CoroutineScope.
   */
  @InjectedFieldSignature("com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity.coroutineScope")
  @Named("activityScope")
  public static void injectCoroutineScope(CoursePlayerActivity instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity.presenter")
  public static void injectPresenter(CoursePlayerActivity instance,
      CoursePlayerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity.analytics")
  public static void injectAnalytics(CoursePlayerActivity instance,
      PlayerProgressAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity.courseElementFragmentFactory")
  public static void injectCourseElementFragmentFactory(CoursePlayerActivity instance,
      CourseElementFragmentFactory courseElementFragmentFactory) {
    instance.courseElementFragmentFactory = courseElementFragmentFactory;
  }
}
