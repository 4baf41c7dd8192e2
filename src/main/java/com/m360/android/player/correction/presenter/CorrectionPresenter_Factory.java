/*
 * Supplies CorrectionPresenter objects to Dagger from seven providers: a coroutine scope, the
 * correction view and a correction UI model mapper. The rest are an error view mapper, a navigator
 * from the course element contract, an interactor that gets the correction and
 * PlayerAnalyticsImpl. get resolves them all and passes them to newInstance in the same order that
 * the constructor and create use.
 */
package com.m360.android.player.correction.presenter;

import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.correction.CorrectionContract;
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.android.player.courseelements.ui.CourseElementContract;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CorrectionPresenter_Factory implements Factory<CorrectionPresenter> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CorrectionContract.View> viewProvider;

  private final Provider<CorrectionUiModelMapper> uiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  /**
   * The navigator type belongs to CourseElementContract, not CorrectionContract, so this presenter
   * takes the course element contract's navigator binding.
   */
  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCorrectionInteractor> getCorrectionProvider;

  /**
   * This provider is typed as the concrete PlayerAnalyticsImpl rather than an interface, so
   * PlayerAnalyticsImpl_Factory from the analytics package fits this slot.
   */
  private final Provider<PlayerAnalyticsImpl> analyticsProvider;

  public CorrectionPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<CorrectionContract.View> viewProvider,
      Provider<CorrectionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCorrectionInteractor> getCorrectionProvider,
      Provider<PlayerAnalyticsImpl> analyticsProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCorrectionProvider = getCorrectionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CorrectionPresenter get() {
    // Seven provider lookups happen on each call in the order written, and no result is cached, so
    // every call returns a separate presenter.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), uiModelMapperProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), getCorrectionProvider.get(), analyticsProvider.get());
  }

  public static CorrectionPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<CorrectionContract.View> viewProvider,
      Provider<CorrectionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCorrectionInteractor> getCorrectionProvider,
      Provider<PlayerAnalyticsImpl> analyticsProvider) {
    return new CorrectionPresenter_Factory(uiScopeProvider, viewProvider, uiModelMapperProvider, errorMapperProvider, navigatorProvider, getCorrectionProvider, analyticsProvider);
  }

  /**
   * Building the presenter directly through this method skips the providers, and the caller must
   * supply each of the seven values itself.
   */
  public static CorrectionPresenter newInstance(CoroutineScope uiScope, CorrectionContract.View view,
      CorrectionUiModelMapper uiModelMapper, CourseElementErrorViewMapper errorMapper,
      CourseElementContract.Navigator navigator, GetCorrectionInteractor getCorrection,
      PlayerAnalyticsImpl analytics) {
    return new CorrectionPresenter(uiScope, view, uiModelMapper, errorMapper, navigator, getCorrection, analytics);
  }
}
