/*
 * Fills a MainFeedFragment's injectable fields from four providers. The constructor or create only
 * stores the providers, and nothing is resolved until injectMembers runs. injectMembers then takes
 * one value from each provider and writes it: first the Android injector kept by the
 * DaggerFragment base, then the create-post-bar presenter, the feed adapter and the flow
 * controller. Each static inject method writes a single field, so a caller can set one dependency
 * without building the whole injector.
 */
package com.m360.android.navigation.feed.main.view;

import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFeedFragment_MembersInjector implements MembersInjector<MainFeedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  /**
   * The providers are stored as given, without null checks, so a null provider fails only when
   * injectMembers calls it.
   */
  public MainFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<MainFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    return new MainFeedFragment_MembersInjector(androidInjectorProvider, createPostBarPresenterProvider, feedAdapterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(MainFeedFragment instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields set before it stay set and every field after it stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectCreatePostBarPresenter(MainFeedFragment instance,
      CreatePostBarContract.Presenter createPostBarPresenter) {
    // The field is written directly, so createPostBarPresenter in MainFeedFragment must be visible
    // from this package. Whatever value is passed, including null, is stored, and calling this
    // again replaces the earlier value.
    instance.createPostBarPresenter = createPostBarPresenter;
  }

  public static void injectFeedAdapter(MainFeedFragment instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(MainFeedFragment instance,
      FeedFlowController flowController) {
    instance.flowController = flowController;
  }
}
