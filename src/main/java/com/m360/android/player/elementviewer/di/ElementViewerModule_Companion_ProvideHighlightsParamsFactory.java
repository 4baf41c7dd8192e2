/*
 * Derives ForumHighlightsNavigator.Params from the element viewer activity: each get fetches the
 * activity from its provider and passes it to
 * ElementViewerModule.Companion.provideHighlightsParams.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ElementViewerModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  private final Provider<ElementViewerActivity> activityProvider;

  public ElementViewerModule_Companion_ProvideHighlightsParamsFactory(Provider<ElementViewerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams(activityProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideHighlightsParamsFactory create(Provider<ElementViewerActivity> activityProvider) {
    // Holds the activity provider without resolving it; the activity is read only when get runs.
    return new ElementViewerModule_Companion_ProvideHighlightsParamsFactory(activityProvider);
  }

  /**
   * Whatever the module reads from the activity, it must return non-null Params; a null result
   * throws a NullPointerException here.
   */
  public static ForumHighlightsNavigator.Params provideHighlightsParams(ElementViewerActivity activity) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideHighlightsParams(activity));
  }
}
