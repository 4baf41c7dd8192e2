/*
 * Fills the injected fields of a VideoPitchQuestionFragment: the Android injector that
 * DaggerFragment uses, the presenter and the video pitch analytics. The create factory and the
 * constructor only keep the three providers. Values are requested on each injectMembers call, so
 * one injector can fill several fragment instances, and whether they share objects depends on how
 * each binding is scoped.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view;

import com.m360.android.player.analytics.VideoPitchAnalytics;
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class VideoPitchQuestionFragment_MembersInjector implements MembersInjector<VideoPitchQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPitchQuestionContract.Presenter> presenterProvider;

  private final Provider<VideoPitchAnalytics> analyticsProvider;

  public VideoPitchQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPitchQuestionContract.Presenter> presenterProvider,
      Provider<VideoPitchAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VideoPitchQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPitchQuestionContract.Presenter> presenterProvider,
      Provider<VideoPitchAnalytics> analyticsProvider) {
    return new VideoPitchQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VideoPitchQuestionFragment instance) {
    // The base class field is filled first, then the fragment's presenter and its analytics.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the field can't be private, and it must be set before the
   * fragment uses its presenter.
   */
  public static void injectPresenter(VideoPitchQuestionFragment instance, VideoPitchQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Gives the fragment its own VideoPitchAnalytics, which is injected apart from the presenter's.
   */
  public static void injectAnalytics(VideoPitchQuestionFragment instance, VideoPitchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
