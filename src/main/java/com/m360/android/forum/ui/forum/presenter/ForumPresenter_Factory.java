/*
 * Creates ForumPresenter instances for injection by keeping nine javax.inject Providers, one per
 * presenter dependency, and reading them only when get() is called. get() resolves every provider
 * in constructor order and passes the values to newInstance, which calls the ForumPresenter
 * constructor, while create offers a static route to the same factory. No presenter is cached, so
 * each get() call yields a new one, and the like and unlike interactors arrive as separate
 * dependencies.
 */
package com.m360.android.forum.ui.forum.presenter;

import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.forum.core.interactor.GetForumInteractor;
import com.m360.android.forum.ui.forum.ForumContract;
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.reactions.core.interactor.LikeInteractor;
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences the listed warning categories for this class without affecting what it does at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForumPresenter_Factory implements Factory<ForumPresenter> {
  // Supplies the ForumContract.View given to the presenter; it is read lazily, so the view only
  // has to be available when get() runs.
  private final Provider<ForumContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetForumInteractor> getForumInteractorProvider;

  private final Provider<GetAccountUserInteractor> getAccountUserInteractorProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementProvider;

  private final Provider<LikeInteractor> likeInteractorProvider;

  private final Provider<UnlikeInteractor> unlikeInteractorProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SocialAnalytics> analyticsProvider;

  // Stores the nine providers without calling any of them, so construction cannot fail on a
  // dependency. A null provider is not rejected here and only fails with a NullPointerException
  // inside get().
  public ForumPresenter_Factory(Provider<ForumContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetForumInteractor> getForumInteractorProvider,
      Provider<GetAccountUserInteractor> getAccountUserInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SocialAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getForumInteractorProvider = getForumInteractorProvider;
    this.getAccountUserInteractorProvider = getAccountUserInteractorProvider;
    this.updateAchievementProvider = updateAchievementProvider;
    this.likeInteractorProvider = likeInteractorProvider;
    this.unlikeInteractorProvider = unlikeInteractorProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ForumPresenter get() {
    // Resolves all nine providers once per call, in the exact order of the presenter's constructor
    // parameters, then builds the presenter. If any provider throws, the providers after it are
    // not called and no presenter is returned.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), getForumInteractorProvider.get(), getAccountUserInteractorProvider.get(), updateAchievementProvider.get(), likeInteractorProvider.get(), unlikeInteractorProvider.get(), mediaRepositoryProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor, keeping the same parameter order.
  public static ForumPresenter_Factory create(Provider<ForumContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetForumInteractor> getForumInteractorProvider,
      Provider<GetAccountUserInteractor> getAccountUserInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SocialAnalytics> analyticsProvider) {
    return new ForumPresenter_Factory(viewProvider, uiScopeProvider, getForumInteractorProvider, getAccountUserInteractorProvider, updateAchievementProvider, likeInteractorProvider, unlikeInteractorProvider, mediaRepositoryProvider, analyticsProvider);
  }

  // Constructs a presenter directly from concrete values, skipping providers entirely; the
  // argument order must stay aligned with the ForumPresenter constructor whenever either one
  // changes.
  public static ForumPresenter newInstance(ForumContract.View view, CoroutineScope uiScope,
      GetForumInteractor getForumInteractor, GetAccountUserInteractor getAccountUserInteractor,
      UpdateAchievementInteractor updateAchievement, LikeInteractor likeInteractor,
      UnlikeInteractor unlikeInteractor, MediaRepository mediaRepository,
      SocialAnalytics analytics) {
    return new ForumPresenter(view, uiScope, getForumInteractor, getAccountUserInteractor, updateAchievement, likeInteractor, unlikeInteractor, mediaRepository, analytics);
  }
}
