/*
 * Supplies ForumHighlightsNavigator.Params by delegating to the companion's provider, and
 * Preconditions.checkNotNullFromProvides rejects a null result. create returns one shared factory,
 * built lazily when InstanceHolder is first loaded. get builds fresh Params on every call because
 * nothing caches them.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams();
  }

  public static ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams() {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideHighlightsParams());
  }

  private static final class InstanceHolder {
    private static final ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory INSTANCE = new ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory();
  }
}
