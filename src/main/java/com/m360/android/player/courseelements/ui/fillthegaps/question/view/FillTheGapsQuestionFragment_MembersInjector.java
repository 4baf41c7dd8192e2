/*
 * Fills the injectable members of FillTheGapsQuestionFragment. injectMembers sets the Android
 * injector through DaggerFragment's injector, then the presenter, each fetched from its Provider
 * at injection time. create and the constructor only keep the two providers. injectPresenter is
 * static, so the presenter field can be set on its own.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view;

import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class FillTheGapsQuestionFragment_MembersInjector implements MembersInjector<FillTheGapsQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FillTheGapsQuestionContract.Presenter> presenterProvider;

  public FillTheGapsQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FillTheGapsQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillTheGapsQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FillTheGapsQuestionContract.Presenter> presenterProvider) {
    return new FillTheGapsQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FillTheGapsQuestionFragment instance) {
    // The base class's injector is filled before the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FillTheGapsQuestionFragment instance, FillTheGapsQuestionContract.Presenter presenter) {
    // Writes the Kotlin lateinit property's field directly; a lateinit var exposes a field with
    // the property's visibility.
    instance.presenter = presenter;
  }
}
