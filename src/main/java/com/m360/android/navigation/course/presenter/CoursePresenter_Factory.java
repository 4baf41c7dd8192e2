/*
 * Builds CoursePresenter objects for Dagger from the course view, a coroutine scope, a
 * CourseUiModelMapper, a LoadCourseToPlayInteractor, an UpdateLanguageInteractor and a
 * PlayerAnalyticsImpl. Each provider is stored at construction and resolved only inside get(),
 * which hands all six values to newInstance. newInstance calls the CoursePresenter constructor, so
 * every get() call yields a distinct presenter.
 */
package com.m360.android.navigation.course.presenter;

import com.m360.android.core.course.core.interactor.LoadCourseToPlayInteractor;
import com.m360.android.navigation.course.CourseContract;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<CourseContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CourseUiModelMapper> uiModelMapperProvider;

  /**
   * Supplies the LoadCourseToPlayInteractor, which newInstance receives as
   * loadCourseToPlayInteractor and passes fourth.
   */
  private final Provider<LoadCourseToPlayInteractor> courseToPlayLoaderProvider;

  private final Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider;

  /**
   * Typed with the concrete class PlayerAnalyticsImpl, so the binding must supply that class or a
   * subclass of it.
   */
  private final Provider<PlayerAnalyticsImpl> playerAnalyticsProvider;

  public CoursePresenter_Factory(Provider<CourseContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseUiModelMapper> uiModelMapperProvider,
      Provider<LoadCourseToPlayInteractor> courseToPlayLoaderProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider,
      Provider<PlayerAnalyticsImpl> playerAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.courseToPlayLoaderProvider = courseToPlayLoaderProvider;
    this.updateLanguageInteractorProvider = updateLanguageInteractorProvider;
    this.playerAnalyticsProvider = playerAnalyticsProvider;
  }

  @Override
  public CoursePresenter get() {
    // Resolution order follows the constructor (view, scope, mapper, loader, language updater,
    // analytics); a failure in one provider skips the remaining ones.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), courseToPlayLoaderProvider.get(), updateLanguageInteractorProvider.get(), playerAnalyticsProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<CourseContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseUiModelMapper> uiModelMapperProvider,
      Provider<LoadCourseToPlayInteractor> courseToPlayLoaderProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider,
      Provider<PlayerAnalyticsImpl> playerAnalyticsProvider) {
    return new CoursePresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, courseToPlayLoaderProvider, updateLanguageInteractorProvider, playerAnalyticsProvider);
  }

  /**
   * A direct call takes ready values and bypasses the providers; argument order must match the
   * constructor.
   */
  public static CoursePresenter newInstance(CourseContract.View view, CoroutineScope uiScope,
      CourseUiModelMapper uiModelMapper,
      LoadCourseToPlayInteractor loadCourseToPlayInteractor,
      UpdateLanguageInteractor updateLanguageInteractor,
      PlayerAnalyticsImpl playerAnalytics) {
    return new CoursePresenter(view, uiScope, uiModelMapper, loadCourseToPlayInteractor, updateLanguageInteractor, playerAnalytics);
  }
}
