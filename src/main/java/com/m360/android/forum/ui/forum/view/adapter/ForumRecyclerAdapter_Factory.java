/*
 * Creates ForumRecyclerAdapter instances for injection from seven javax.inject Providers, covering
 * the forum presenter, image and thumbnail factories, a media preview starter, resources, time
 * formatting and an adapter listener. The providers are stored on construction and resolved only
 * inside get(), which forwards the results to newInstance and so to the adapter constructor. Every
 * get() call builds a new adapter.
 */
package com.m360.android.forum.ui.forum.view.adapter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.forum.ui.forum.ForumContract;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.mobile.user.ui.image.UserImageFactory;
import com.m360.mobile.util.TimeToTextMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForumRecyclerAdapter_Factory implements Factory<ForumRecyclerAdapter> {
  // Supplies the presenter typed as the ForumContract.Presenter interface, so the adapter receives
  // the contract type rather than a concrete presenter class.
  private final Provider<ForumContract.Presenter> forumPresenterProvider;

  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  private final Provider<MediaPreviewStarter> mediaPreviewStarterProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<TimeToTextMapper> timeToTextMapperProvider;

  // Supplies the adapter's nested Listener type. It is resolved last in get(), after all the other
  // dependencies.
  private final Provider<ForumRecyclerAdapter.Listener> listenerProvider;

  // Keeps the providers for later use and calls none of them, so a provider only needs to be able
  // to produce its value once get() runs.
  public ForumRecyclerAdapter_Factory(Provider<ForumContract.Presenter> forumPresenterProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider,
      Provider<ForumRecyclerAdapter.Listener> listenerProvider) {
    this.forumPresenterProvider = forumPresenterProvider;
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
    this.mediaPreviewStarterProvider = mediaPreviewStarterProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.timeToTextMapperProvider = timeToTextMapperProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ForumRecyclerAdapter get() {
    // Reads each of the seven providers exactly once per call, in constructor order. A provider
    // that throws stops the adapter from being built and leaves the later providers uncalled.
    return newInstance(forumPresenterProvider.get(), mediaThumbnailFactoryProvider.get(), mediaPreviewStarterProvider.get(), userImageFactoryProvider.get(), resourcesRepositoryProvider.get(), timeToTextMapperProvider.get(), listenerProvider.get());
  }

  public static ForumRecyclerAdapter_Factory create(
      Provider<ForumContract.Presenter> forumPresenterProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider,
      Provider<ForumRecyclerAdapter.Listener> listenerProvider) {
    return new ForumRecyclerAdapter_Factory(forumPresenterProvider, mediaThumbnailFactoryProvider, mediaPreviewStarterProvider, userImageFactoryProvider, resourcesRepositoryProvider, timeToTextMapperProvider, listenerProvider);
  }

  // Builds the adapter from already resolved values with no provider involved; the argument order
  // must mirror the ForumRecyclerAdapter constructor.
  public static ForumRecyclerAdapter newInstance(ForumContract.Presenter forumPresenter,
      MediaThumbnailFactory mediaThumbnailFactory, MediaPreviewStarter mediaPreviewStarter,
      UserImageFactory userImageFactory, ResourcesRepository resourcesRepository,
      TimeToTextMapper timeToTextMapper, ForumRecyclerAdapter.Listener listener) {
    return new ForumRecyclerAdapter(forumPresenter, mediaThumbnailFactory, mediaPreviewStarter, userImageFactory, resourcesRepository, timeToTextMapper, listener);
  }
}
