/*
 * Produces CourseEndPresenter instances for Dagger's Factory contract from six providers: the
 * view, the UI coroutine scope, the end-of-course UI model mapper, an error UI model mapper, the
 * course element navigator and the interactor that loads the course end element. The providers are
 * held unchanged in final fields and consulted only when get() is called, so building the factory
 * resolves no dependency. get() gathers one value from each provider and delegates to newInstance,
 * which makes the single constructor call.
 */
package com.m360.android.player.courseelements.ui.end.presenter;

import com.m360.android.player.courseelements.ui.CourseElementContract;
import com.m360.android.player.courseelements.ui.end.CourseEndContract;
import com.m360.android.player.courseplayer.core.interactor.LoadCourseEndElementInteractor;
import com.m360.mobile.design.ErrorUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CourseEndPresenter_Factory implements Factory<CourseEndPresenter> {
  private final Provider<CourseEndContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CourseEndUiModelMapper> uiModelMapperProvider;

  private final Provider<ErrorUiModelMapper> errorUiModelMapperProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<LoadCourseEndElementInteractor> loadCourseEndElementProvider;

  public CourseEndPresenter_Factory(Provider<CourseEndContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseEndUiModelMapper> uiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<LoadCourseEndElementInteractor> loadCourseEndElementProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorUiModelMapperProvider = errorUiModelMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.loadCourseEndElementProvider = loadCourseEndElementProvider;
  }

  @Override
  public CourseEndPresenter get() {
    // All six providers are read again on every call, left to right as listed, and a new presenter
    // is returned each time. A provider that throws stops construction before any later provider
    // is touched.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), errorUiModelMapperProvider.get(), navigatorProvider.get(), loadCourseEndElementProvider.get());
  }

  public static CourseEndPresenter_Factory create(Provider<CourseEndContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseEndUiModelMapper> uiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<LoadCourseEndElementInteractor> loadCourseEndElementProvider) {
    return new CourseEndPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, errorUiModelMapperProvider, navigatorProvider, loadCourseEndElementProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies; no provider is
   * consulted.
   */
  public static CourseEndPresenter newInstance(CourseEndContract.View view,
      CoroutineScope uiScope, CourseEndUiModelMapper uiModelMapper,
      ErrorUiModelMapper errorUiModelMapper, CourseElementContract.Navigator navigator,
      LoadCourseEndElementInteractor loadCourseEndElement) {
    return new CourseEndPresenter(view, uiScope, uiModelMapper, errorUiModelMapper, navigator, loadCourseEndElement);
  }
}
