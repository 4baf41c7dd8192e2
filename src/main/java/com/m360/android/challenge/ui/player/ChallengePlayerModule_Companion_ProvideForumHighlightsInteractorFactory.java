/*
 * Produces GetForumHighlightsInteractor objects by delegating to the module companion's
 * provideForumHighlightsInteractor. It passes a forum repository, a social visibility helper, an
 * error picker and an offline flag, each drawn from its provider on every get. The result goes
 * through Preconditions.checkNotNullFromProvides, so a null from the module method fails here and
 * never reaches consumers.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.forum.core.boundary.ForumRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * The provider yields a boxed Boolean that is unboxed into the boolean parameter. A null from
   * this provider would throw NullPointerException during get.
   */
  private final Provider<Boolean> isOfflineProvider;

  public ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider,
      Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.socialHelperProvider = socialHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    // All four providers are resolved in declaration order on each call. Nothing is cached between
    // calls.
    return provideForumHighlightsInteractor(forumRepositoryProvider.get(), socialHelperProvider.get(), errorPickerProvider.get(), isOfflineProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory create(
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider,
      Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    return new ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(forumRepositoryProvider, socialHelperProvider, errorPickerProvider, isOfflineProvider);
  }

  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(
      ForumRepository forumRepository, PlayerSocialVisibilityHelper socialHelper,
      RandomErrorPicker errorPicker, boolean isOffline) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // otherwise.
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideForumHighlightsInteractor(forumRepository, socialHelper, errorPicker, isOffline));
  }
}
