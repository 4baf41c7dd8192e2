/*
 * Fills a GroupActivity's seven injectable dependencies. injectMembers sets the Android injector
 * kept by the DaggerAppCompatActivity base first. It then sets the group presenter, the
 * create-post-bar presenter, the group feed adapter, the feed view listener, the flow controller
 * and the feature analytics, taking each from its own provider at that moment. create and the
 * constructor only store the providers, so nothing is resolved until injectMembers runs. The
 * static per-field methods let a caller set one dependency on its own by writing the activity's
 * field directly.
 */
package com.m360.android.navigation.groups.detailed.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.navigation.groups.detailed.GroupContract;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GroupActivity_MembersInjector implements MembersInjector<GroupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GroupContract.Presenter> presenterProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  private final Provider<GroupFeedAdapter> groupFeedAdapterProvider;

  private final Provider<FeedViewListener> feedViewListenerProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  /**
   * The providers are kept as given, without null checks, so a null provider fails only when
   * injectMembers calls it.
   */
  public GroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupContract.Presenter> presenterProvider,
      Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider,
      Provider<GroupFeedAdapter> groupFeedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
    this.groupFeedAdapterProvider = groupFeedAdapterProvider;
    this.feedViewListenerProvider = feedViewListenerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GroupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupContract.Presenter> presenterProvider,
      Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider,
      Provider<GroupFeedAdapter> groupFeedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new GroupActivity_MembersInjector(androidInjectorProvider, presenterProvider, createPostBarPresenterProvider, groupFeedAdapterProvider, feedViewListenerProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(GroupActivity instance) {
    // Each get runs just before its own assignment. If a provider fails, the fields set before it
    // stay set, and it and every field after it remain unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
    injectGroupFeedAdapter(instance, groupFeedAdapterProvider.get());
    injectFeedViewListener(instance, feedViewListenerProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(GroupActivity instance, GroupContract.Presenter presenter) {
    // This is a plain field write with no check, so calling it again replaces the presenter that
    // was already set.
    instance.presenter = presenter;
  }

  public static void injectCreatePostBarPresenter(GroupActivity instance,
      CreatePostBarContract.Presenter createPostBarPresenter) {
    instance.createPostBarPresenter = createPostBarPresenter;
  }

  public static void injectGroupFeedAdapter(GroupActivity instance,
      GroupFeedAdapter groupFeedAdapter) {
    instance.groupFeedAdapter = groupFeedAdapter;
  }

  public static void injectFeedViewListener(GroupActivity instance,
      FeedViewListener feedViewListener) {
    instance.feedViewListener = feedViewListener;
  }

  public static void injectFlowController(GroupActivity instance,
      FeedFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(GroupActivity instance, FeatureAnalytics analytics) {
    // Analytics is the last field written, so it stays unset if any earlier provider throws.
    instance.analytics = analytics;
  }
}
