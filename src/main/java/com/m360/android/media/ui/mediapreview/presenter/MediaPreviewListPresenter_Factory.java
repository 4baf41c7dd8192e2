/*
 * Creates MediaPreviewListPresenter for Dagger from five providers. get resolves the scope, view,
 * viewer starter and mapper at the time of the call. The load interactor's provider is passed
 * through unresolved, so the presenter asks it for an interactor only when start runs. create
 * wraps the providers, and newInstance calls the constructor directly with values that are already
 * resolved.
 */
package com.m360.android.media.ui.mediapreview.presenter;

import com.m360.android.media.ui.mediapreview.MediaPreviewListContract;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.mobile.media.core.interactor.LoadMediaInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPreviewListPresenter_Factory implements Factory<MediaPreviewListPresenter> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<MediaPreviewListContract.View> viewProvider;

  // Kept as a Provider and handed over as it is in get; the presenter calls get on it inside
  // start, once per start call.
  private final Provider<LoadMediaInteractor> loadMediaInteractorProvider;

  private final Provider<MediaViewerStarter> mediaViewerStarterProvider;

  private final Provider<MediaPreviewUiModelMapper> uiModelMapperProvider;

  public MediaPreviewListPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<MediaPreviewListContract.View> viewProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<MediaPreviewUiModelMapper> uiModelMapperProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.loadMediaInteractorProvider = loadMediaInteractorProvider;
    this.mediaViewerStarterProvider = mediaViewerStarterProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
  }

  @Override
  public MediaPreviewListPresenter get() {
    // Every call builds a new presenter and asks each provider again, so whether two presenters
    // share a view or a scope depends on how those providers are scoped.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), loadMediaInteractorProvider, mediaViewerStarterProvider.get(), uiModelMapperProvider.get());
  }

  public static MediaPreviewListPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<MediaPreviewListContract.View> viewProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<MediaPreviewUiModelMapper> uiModelMapperProvider) {
    return new MediaPreviewListPresenter_Factory(uiScopeProvider, viewProvider, loadMediaInteractorProvider, mediaViewerStarterProvider, uiModelMapperProvider);
  }

  public static MediaPreviewListPresenter newInstance(CoroutineScope uiScope, MediaPreviewListContract.View view, Provider<LoadMediaInteractor> loadMediaInteractor, MediaViewerStarter mediaViewerStarter, MediaPreviewUiModelMapper uiModelMapper) {
    return new MediaPreviewListPresenter(uiScope, view, loadMediaInteractor, mediaViewerStarter, uiModelMapper);
  }
}
