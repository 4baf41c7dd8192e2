/*
 * Supplies QuestionDescriptionPresenter instances through Dagger's Factory interface. Five
 * providers are captured by the constructor or the static create method and read only inside
 * get(): the view, the UI coroutine scope, the description UI model mapper, the media loading
 * interactor and the media viewer starter. get() pulls one value from each and hands them to
 * newInstance. Callers that already hold the dependencies can use newInstance directly.
 */
package com.m360.android.player.courseelements.ui.decription.presenter;

import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract;
import com.m360.mobile.media.core.interactor.LoadMediaInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class QuestionDescriptionPresenter_Factory implements Factory<QuestionDescriptionPresenter> {
  private final Provider<QuestionDescriptionContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<QuestionDescriptionUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadMediaInteractor> loadMediaProvider;

  private final Provider<MediaViewerStarter> mediaViewerStarterProvider;

  public QuestionDescriptionPresenter_Factory(
      Provider<QuestionDescriptionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<QuestionDescriptionUiModelMapper> uiModelMapperProvider,
      Provider<LoadMediaInteractor> loadMediaProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.loadMediaProvider = loadMediaProvider;
    this.mediaViewerStarterProvider = mediaViewerStarterProvider;
  }

  @Override
  public QuestionDescriptionPresenter get() {
    // Provider values are fetched on every call in argument order, from the view through to the
    // media viewer starter. A new presenter is built each time, while whether the dependencies
    // themselves are shared depends on how each provider is scoped.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), loadMediaProvider.get(), mediaViewerStarterProvider.get());
  }

  public static QuestionDescriptionPresenter_Factory create(
      Provider<QuestionDescriptionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<QuestionDescriptionUiModelMapper> uiModelMapperProvider,
      Provider<LoadMediaInteractor> loadMediaProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider) {
    return new QuestionDescriptionPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, loadMediaProvider, mediaViewerStarterProvider);
  }

  /**
   * Takes already-resolved dependencies and skips provider lookups entirely, passing them to the
   * constructor in the same order that get() resolves them.
   */
  public static QuestionDescriptionPresenter newInstance(QuestionDescriptionContract.View view,
      CoroutineScope uiScope, QuestionDescriptionUiModelMapper uiModelMapper,
      LoadMediaInteractor loadMedia, MediaViewerStarter mediaViewerStarter) {
    return new QuestionDescriptionPresenter(view, uiScope, uiModelMapper, loadMedia, mediaViewerStarter);
  }
}
