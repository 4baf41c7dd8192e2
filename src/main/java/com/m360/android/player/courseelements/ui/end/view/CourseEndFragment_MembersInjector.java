/*
 * Fills the injectable fields of a CourseEndFragment after the fragment exists, rather than
 * through its constructor. injectMembers first sets the Android injector through the
 * DaggerFragment members injector. It then sets the config repository, the course end presenter
 * and the rating presenter, taking each from its provider at that moment. The static per-field
 * methods let a caller set one dependency on its own.
 */
package com.m360.android.player.courseelements.ui.end.view;

import com.m360.android.player.courseelements.ui.end.CourseEndContract;
import com.m360.android.player.rating.RatingContract;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseEndFragment_MembersInjector implements MembersInjector<CourseEndFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CourseEndContract.Presenter> presenterProvider;

  private final Provider<RatingContract.Presenter> ratingPresenterProvider;

  public CourseEndFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CourseEndContract.Presenter> presenterProvider,
      Provider<RatingContract.Presenter> ratingPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.ratingPresenterProvider = ratingPresenterProvider;
  }

  public static MembersInjector<CourseEndFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CourseEndContract.Presenter> presenterProvider,
      Provider<RatingContract.Presenter> ratingPresenterProvider) {
    return new CourseEndFragment_MembersInjector(androidInjectorProvider, configRepositoryProvider, presenterProvider, ratingPresenterProvider);
  }

  /**
   * Each call reads all four providers anew, setting the Android injector before the fragment's
   * own fields in the order of the statements below. Nothing here checks whether a field is
   * already set, so calling it twice replaces every dependency with new provider values.
   */
  @Override
  public void injectMembers(CourseEndFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRatingPresenter(instance, ratingPresenterProvider.get());
  }

  /**
   * Writes the field directly, so configRepository in CourseEndFragment must be visible within
   * this package rather than private. The same holds for the presenter fields set below.
   */
  public static void injectConfigRepository(CourseEndFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectPresenter(CourseEndFragment instance,
      CourseEndContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRatingPresenter(CourseEndFragment instance,
      RatingContract.Presenter ratingPresenter) {
    instance.ratingPresenter = ratingPresenter;
  }
}
