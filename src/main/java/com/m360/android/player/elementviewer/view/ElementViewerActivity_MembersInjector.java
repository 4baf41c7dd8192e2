/*
 * Fills the injectable fields of an ElementViewerActivity. injectMembers first sets the Android
 * injector through the dagger.android activity injector. It then writes a presenter and a
 * CourseElementFragmentFactory, taken from their providers, straight into the activity's fields.
 * The static inject methods let a component set one field without building this injector.
 */
package com.m360.android.player.elementviewer.view;

import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ElementViewerActivity_MembersInjector implements MembersInjector<ElementViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ElementViewerPresenter> presenterProvider;

  private final Provider<CourseElementFragmentFactory> fragmentFactoryProvider;

  public ElementViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ElementViewerPresenter> presenterProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs on an activity.
   */
  public static MembersInjector<ElementViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ElementViewerPresenter> presenterProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    return new ElementViewerActivity_MembersInjector(androidInjectorProvider, presenterProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ElementViewerActivity instance) {
    // The base-class member is injected before the subclass fields. Each provider is queried once
    // per call, and an exception here leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectPresenter(ElementViewerActivity instance,
      ElementViewerPresenter presenter) {
    // The field is written directly, so it must be visible in this package within
    // ElementViewerActivity.
    instance.presenter = presenter;
  }

  public static void injectFragmentFactory(ElementViewerActivity instance,
      CourseElementFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
