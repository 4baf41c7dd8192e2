/*
 * Sets up a CourseActivity once it exists: first the Android injector its DaggerAppCompatActivity
 * base needs, then the presenter field. Each value is read from its provider on every
 * injectMembers call.
 */
package com.m360.android.navigation.course.view;

import com.m360.android.navigation.course.CourseContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of CourseActivity after the framework creates it.
 */
public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  /**
   * Handed to the activity's base class so it can inject the objects attached to the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed CourseContract.Presenter, a different type from the CourseFragmentContract.Presenter
   * bound for the fragment.
   */
  private final Provider<CourseContract.Presenter> presenterProvider;

  public CourseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseContract.Presenter> presenterProvider) {
    return new CourseActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must not be private.
   */
  public static void injectPresenter(CourseActivity instance, CourseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
