/*
 * Assigns the activity's injected fields from providers, calling get() once per field on each
 * injectMembers call. The Android injector that DaggerAppCompatActivity needs is filled first,
 * through that base class's own injector. Then come the presenter, the create-post-bar presenter,
 * the feed adapter, the feed view listener, the flow controller and analytics. The static inject
 * methods let other code set a single field the same way.
 */
package com.m360.android.navigation.userprofile.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;
import com.m360.android.profile.userprofile.UserProfileContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of UserProfileActivity after the framework creates it.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Supplies the injector that DaggerAppCompatActivity hands to its fragments and other children
   * when they ask to be injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserProfileContract.Presenter> presenterProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedViewListener> feedViewListenerProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  /**
   * Only stores the providers. Nothing is requested until injectMembers runs, so building this
   * injector triggers no object creation.
   */
  public UserProfileActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserProfileContract.Presenter> presenterProvider,
      Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.feedViewListenerProvider = feedViewListenerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static twin of the constructor, for the component to call.
   */
  public static MembersInjector<UserProfileActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserProfileContract.Presenter> presenterProvider,
      Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new UserProfileActivity_MembersInjector(androidInjectorProvider, presenterProvider, createPostBarPresenterProvider, feedAdapterProvider, feedViewListenerProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The base class's field goes first. The remaining order follows the providers' declaration
    // and matters only if a provider's get() has side effects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() here may build a new object or return a scoped one; that is decided by the
    // binding, not by this class.
    injectPresenter(instance, presenterProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFeedViewListener(instance, feedViewListenerProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay accessible from this package. The same holds
   * for every field set below.
   */
  public static void injectPresenter(UserProfileActivity instance, UserProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCreatePostBarPresenter(UserProfileActivity instance, CreatePostBarContract.Presenter createPostBarPresenter) {
    instance.createPostBarPresenter = createPostBarPresenter;
  }

  public static void injectFeedAdapter(UserProfileActivity instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFeedViewListener(UserProfileActivity instance, FeedViewListener feedViewListener) {
    instance.feedViewListener = feedViewListener;
  }

  /**
   * flowController receives whatever FeedFlowController is bound, which UserProfileModule maps to
   * FeedFlowControllerImpl.
   */
  public static void injectFlowController(UserProfileActivity instance, FeedFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(UserProfileActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }
}
