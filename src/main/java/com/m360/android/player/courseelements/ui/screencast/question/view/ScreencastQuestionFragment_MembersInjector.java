/*
 * Fills the screencast fragment's injected fields: first the Android injector that DaggerFragment
 * uses, then the presenter. Both values are taken fresh from their providers at every
 * injectMembers call. The static injectPresenter writes the field directly; this works because a
 * lateinit property's field has the setter's visibility, which is public here.
 */
package com.m360.android.player.courseelements.ui.screencast.question.view;

import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class ScreencastQuestionFragment_MembersInjector implements MembersInjector<ScreencastQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreencastQuestionContract.Presenter> presenterProvider;

  public ScreencastQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreencastQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScreencastQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreencastQuestionContract.Presenter> presenterProvider) {
    // create only wraps the providers; nothing is fetched until injectMembers runs.
    return new ScreencastQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScreencastQuestionFragment instance) {
    // The base class's injector is set before the presenter, in superclass-then-subclass order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScreencastQuestionFragment instance, ScreencastQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
