/*
 * Fills the injected fields of a TrueFalseQuestionFragment: the Android injector that
 * DaggerFragment uses, and the presenter. The providers are only kept here. Fresh values are
 * requested on each injectMembers call, so whether fragments share a presenter depends on how its
 * binding is scoped.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.view;

import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class TrueFalseQuestionFragment_MembersInjector implements MembersInjector<TrueFalseQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrueFalseQuestionContract.Presenter> presenterProvider;

  public TrueFalseQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrueFalseQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrueFalseQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrueFalseQuestionContract.Presenter> presenterProvider) {
    return new TrueFalseQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrueFalseQuestionFragment instance) {
    // The base class field is filled first, then the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must run before onViewCreated reads presenter. Being static,
   * it can also be called on its own.
   */
  public static void injectPresenter(TrueFalseQuestionFragment instance, TrueFalseQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
