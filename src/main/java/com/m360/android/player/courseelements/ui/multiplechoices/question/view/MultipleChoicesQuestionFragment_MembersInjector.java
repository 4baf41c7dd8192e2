/*
 * Fills the injected fields of the multiple-choice question fragment. injectMembers sets the
 * Android injector through the DaggerFragment helper and then the presenter. Both values come from
 * their providers at the moment of injection.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view;

import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class MultipleChoicesQuestionFragment_MembersInjector implements MembersInjector<MultipleChoicesQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MultipleChoicesQuestionContract.Presenter> presenterProvider;

  public MultipleChoicesQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultipleChoicesQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps both providers in a new injector.
   */
  public static MembersInjector<MultipleChoicesQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultipleChoicesQuestionContract.Presenter> presenterProvider) {
    return new MultipleChoicesQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MultipleChoicesQuestionFragment instance) {
    // The base fragment's injector is set first, then this fragment's presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenter must be reachable from this package;
   * the fragment uses it from onViewCreated onwards.
   */
  public static void injectPresenter(MultipleChoicesQuestionFragment instance, MultipleChoicesQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
