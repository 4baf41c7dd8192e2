/*
 * Fills AreaQuestionFragment's injected fields from Dagger providers. The Android injector goes
 * through DaggerFragment's helper, then the presenter is set.
 */
package com.m360.android.player.courseelements.ui.area.question.view;

import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * The constructor and create only store the providers; nothing is fetched until injectMembers
 * runs.
 */
public final class AreaQuestionFragment_MembersInjector implements MembersInjector<AreaQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AreaQuestionContract.Presenter> presenterProvider;

  public AreaQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AreaQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AreaQuestionContract.Presenter> presenterProvider) {
    return new AreaQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AreaQuestionFragment instance) {
    // The Android injector is set before the presenter. Each provider is asked once per
    // injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter can't be a private property on the fragment.
   */
  public static void injectPresenter(AreaQuestionFragment instance, AreaQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
