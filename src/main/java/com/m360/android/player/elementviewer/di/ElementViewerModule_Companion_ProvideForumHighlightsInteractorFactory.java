/*
 * Builds the forum highlights interactor for the element viewer from three dependencies, each
 * drawn from its own provider when get runs and passed to
 * ElementViewerModule.Companion.provideForumHighlightsInteractor. The factory keeps only the
 * providers, so every get call asks the providers again and asks the module for an interactor
 * again; whether instances repeat depends on those providers and on any scope placed around this
 * factory.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.forum.core.boundary.ForumRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory(Provider<ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialHelperProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.socialHelperProvider = socialHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    // Providers are called in argument order: forum repository, social visibility helper, then
    // error picker.
    return provideForumHighlightsInteractor(forumRepositoryProvider.get(), socialHelperProvider.get(), errorPickerProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory create(Provider<ForumRepository> forumRepositoryProvider, Provider<PlayerSocialVisibilityHelper> socialHelperProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    return new ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory(forumRepositoryProvider, socialHelperProvider, errorPickerProvider);
  }

  /**
   * Static and taking ready instances instead of providers; get delegates here after resolving
   * them, and a null interactor from the module throws a NullPointerException.
   */
  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(ForumRepository forumRepository, PlayerSocialVisibilityHelper socialHelper, RandomErrorPicker errorPicker) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideForumHighlightsInteractor(forumRepository, socialHelper, errorPicker));
  }
}
