/*
 * Builds GroupPresenter instances from six providers: the view, a UI coroutine scope, the UI-model
 * mapper, the group loader, the message hider and the feed flow controller. On every call, get
 * takes one value from each provider and hands them to newInstance, so each call builds a new
 * presenter. Dependencies are shared between presenters only where a provider itself returns the
 * same object. create is a static shortcut for the constructor, and newInstance serves callers
 * that already hold the values.
 */
package com.m360.android.navigation.groups.detailed.presenter;

import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.navigation.groups.detailed.GroupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<GroupContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GroupUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadGroupInteractor> groupLoaderProvider;

  private final Provider<HideGroupMessageInteractor> groupMessageHiderProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  public GroupPresenter_Factory(Provider<GroupContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GroupUiModelMapper> uiModelMapperProvider,
      Provider<LoadGroupInteractor> groupLoaderProvider,
      Provider<HideGroupMessageInteractor> groupMessageHiderProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.groupLoaderProvider = groupLoaderProvider;
    this.groupMessageHiderProvider = groupMessageHiderProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public GroupPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order. If any provider throws, no presenter is built.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), groupLoaderProvider.get(), groupMessageHiderProvider.get(), flowControllerProvider.get());
  }

  public static GroupPresenter_Factory create(Provider<GroupContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GroupUiModelMapper> uiModelMapperProvider,
      Provider<LoadGroupInteractor> groupLoaderProvider,
      Provider<HideGroupMessageInteractor> groupMessageHiderProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    return new GroupPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, groupLoaderProvider, groupMessageHiderProvider, flowControllerProvider);
  }

  public static GroupPresenter newInstance(GroupContract.View view, CoroutineScope uiScope,
      GroupUiModelMapper uiModelMapper, LoadGroupInteractor groupLoader,
      HideGroupMessageInteractor groupMessageHider, FeedFlowController flowController) {
    // The arguments are passed in the order of GroupPresenter's constructor, from the view first
    // to the flow controller last.
    return new GroupPresenter(view, uiScope, uiModelMapper, groupLoader, groupMessageHider, flowController);
  }
}
