/*
 * Turns ForumModule's provideBestGroupForPublishingRepository into a Factory the component can
 * call. get() pulls a ForumApi and a CacheContainerRegistry from their providers and passes them
 * on. The factory keeps nothing between calls, so the Singleton scope must be applied by the
 * component around it.
 */
package com.m360.android.forum.di;

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.mobile.util.cache.CacheContainerRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_ProvideBestGroupForPublishingRepositoryFactory implements Factory<BestGroupForPublishingRepository> {
  // Read on every get(), never cached here.
  private final Provider<ForumApi> forumApiProvider;

  private final Provider<CacheContainerRegistry> cacheContainerRegistryProvider;

  public ForumModule_ProvideBestGroupForPublishingRepositoryFactory(Provider<ForumApi> forumApiProvider,
      Provider<CacheContainerRegistry> cacheContainerRegistryProvider) {
    this.forumApiProvider = forumApiProvider;
    this.cacheContainerRegistryProvider = cacheContainerRegistryProvider;
  }

  @Override
  public BestGroupForPublishingRepository get() {
    // Every call builds a new cached repository and registers it with the registry again, so one
    // shared instance depends on the component calling this only once.
    return provideBestGroupForPublishingRepository(forumApiProvider.get(), cacheContainerRegistryProvider.get());
  }

  // Stores the two providers only; nothing is resolved until get().
  public static ForumModule_ProvideBestGroupForPublishingRepositoryFactory create(Provider<ForumApi> forumApiProvider,
      Provider<CacheContainerRegistry> cacheContainerRegistryProvider) {
    return new ForumModule_ProvideBestGroupForPublishingRepositoryFactory(forumApiProvider, cacheContainerRegistryProvider);
  }

  // Static entry point that the component can also call directly with instances already in hand.
  public static BestGroupForPublishingRepository provideBestGroupForPublishingRepository(ForumApi forumApi,
      CacheContainerRegistry cacheContainerRegistry) {
    // checkNotNullFromProvides throws if the module returned null, which its non-null Kotlin
    // return type already rules out.
    return Preconditions.checkNotNullFromProvides(ForumModule.provideBestGroupForPublishingRepository(forumApi, cacheContainerRegistry));
  }
}
