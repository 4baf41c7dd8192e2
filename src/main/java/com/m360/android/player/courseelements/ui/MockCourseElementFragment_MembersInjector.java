/*
 * Fills the injected fields of MockCourseElementFragment from Dagger providers. injectMembers
 * first hands the Android injector over through the DaggerFragment helper, then sets the
 * navigator. The static create and injectNavigator let a component build the injector, or set that
 * one field by itself.
 */
package com.m360.android.player.courseelements.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class MockCourseElementFragment_MembersInjector implements MembersInjector<MockCourseElementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  public MockCourseElementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MockCourseElementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider) {
    return new MockCourseElementFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MockCourseElementFragment instance) {
    // Each provider is asked again on every call, so whether instances are shared depends on how
    // they are bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay reachable from this package and can't be
   * private.
   */
  public static void injectNavigator(MockCourseElementFragment instance, CourseElementContract.Navigator navigator) {
    instance.navigator = navigator;
  }
}
