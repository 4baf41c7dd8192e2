/*
 * Fills an OpenQuestionFragment's injected fields from providers: first the Android injector its
 * DaggerFragment base needs, then the presenter. Each injectMembers call asks the providers again,
 * so their bindings decide whether instances are shared.
 */
package com.m360.android.player.courseelements.ui.open.question.view;

import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class OpenQuestionFragment_MembersInjector implements MembersInjector<OpenQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpenQuestionContract.Presenter> presenterProvider;

  public OpenQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenQuestionContract.Presenter> presenterProvider) {
    return new OpenQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OpenQuestionFragment instance) {
    // The base class's injector is set before the fragment's own field, supertype members first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OpenQuestionFragment instance, OpenQuestionContract.Presenter presenter) {
    // The field is written directly, so presenter has to stay visible from this package.
    instance.presenter = presenter;
  }
}
