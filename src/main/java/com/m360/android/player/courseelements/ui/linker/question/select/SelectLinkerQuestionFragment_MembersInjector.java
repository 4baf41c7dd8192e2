/*
 * Fills the injected fields of the select linker question fragment. injectMembers first sets the
 * Android injector through the DaggerFragment helper and then sets the presenter. Each value is
 * taken from its provider at the moment of injection, not when this injector is built.
 */
package com.m360.android.player.courseelements.ui.linker.question.select;

import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class SelectLinkerQuestionFragment_MembersInjector implements MembersInjector<SelectLinkerQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LinkerQuestionContract.Presenter> presenterProvider;

  public SelectLinkerQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LinkerQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps both providers in a new injector.
   */
  public static MembersInjector<SelectLinkerQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LinkerQuestionContract.Presenter> presenterProvider) {
    return new SelectLinkerQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectLinkerQuestionFragment instance) {
    // The order matters: the base fragment's injector is set before this fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be visible from this
   * package.
   */
  public static void injectPresenter(SelectLinkerQuestionFragment instance, LinkerQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
