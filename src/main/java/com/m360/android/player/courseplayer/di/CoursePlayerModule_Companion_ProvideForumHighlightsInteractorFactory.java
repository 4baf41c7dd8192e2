/*
 * Dagger factory for GetForumHighlightsInteractor, which CoursePlayerModule's companion builds
 * from the forum repository, the social visibility helper, the error picker and an offline flag.
 * Each get() reads all four providers in that order and builds a new interactor; a null result
 * from the module throws.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.forum.core.boundary.ForumRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * Provides a boxed Boolean, which is unboxed on every get().
   */
  private final Provider<Boolean> isOfflineProvider;

  public CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(Provider<ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialHelperProvider, Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.socialHelperProvider = socialHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    // isOfflineProvider.get() returns a Boolean that is unboxed into the primitive parameter, so a
    // null from that provider throws NullPointerException here.
    return provideForumHighlightsInteractor(forumRepositoryProvider.get(), socialHelperProvider.get(), errorPickerProvider.get(), isOfflineProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory create(Provider<ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialHelperProvider, Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    return new CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(forumRepositoryProvider, socialHelperProvider, errorPickerProvider, isOfflineProvider);
  }

  /**
   * Static, so a component can call the module with values it already holds without going through
   * this factory's providers.
   */
  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(ForumRepository forumRepository, PlayerSocialVisibilityHelper socialHelper, RandomErrorPicker errorPicker, boolean isOffline) {
    // Throws if the module returns null, since a Dagger binding may not provide null.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideForumHighlightsInteractor(forumRepository, socialHelper, errorPicker, isOffline));
  }
}
