/*
 * Fills a UserFeedActivity's injectable fields from three providers. injectMembers first sets the
 * Android injector through the DaggerAppCompatActivity base helper, then the feed adapter and the
 * flow controller. The static per-field methods assign the fields directly, which requires those
 * fields to be reachable from this package.
 */
package com.m360.android.navigation.feed.user.view;

import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserFeedActivity_MembersInjector implements MembersInjector<UserFeedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  public UserFeedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<UserFeedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    return new UserFeedActivity_MembersInjector(androidInjectorProvider, feedAdapterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(UserFeedActivity instance) {
    // The base-class field is set first. A provider that throws stops the sequence and leaves the
    // later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFeedAdapter(UserFeedActivity instance,
      FeedRecyclerAdapter feedAdapter) {
    // No null check is made here, so whatever the caller passes is stored as is.
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(UserFeedActivity instance,
      FeedFlowController flowController) {
    instance.flowController = flowController;
  }
}
