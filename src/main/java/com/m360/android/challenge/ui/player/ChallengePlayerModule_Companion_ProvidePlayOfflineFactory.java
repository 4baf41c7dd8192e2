/*
 * Exposes the module's play-offline flag as a Boolean provider. get boxes the value returned by
 * providePlayOffline.
 */
package com.m360.android.challenge.ui.player;

import dagger.internal.Factory;

public final class ChallengePlayerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providePlayOffline();
  }

  public static ChallengePlayerModule_Companion_ProvidePlayOfflineFactory create() {
    // The holder class is loaded on first access. This gives one lazily created shared instance,
    // and the factory itself holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePlayOffline() {
    return ChallengePlayerModule.Companion.providePlayOffline();
  }

  private static final class InstanceHolder {
    private static final ChallengePlayerModule_Companion_ProvidePlayOfflineFactory INSTANCE = new ChallengePlayerModule_Companion_ProvidePlayOfflineFactory();
  }
}
