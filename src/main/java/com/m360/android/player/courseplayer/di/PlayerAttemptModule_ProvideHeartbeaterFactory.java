/*
 * Dagger factory for PlayerAttemptModule's Heartbeater binding. It holds the module instance and
 * providers for the offline flag and both heartbeaters. Each get() reads all three providers, then
 * lets the module pick one heartbeater.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerAttemptModule_ProvideHeartbeaterFactory implements Factory<Heartbeater> {
  // PlayerAttemptModule is a class with instance methods, so the factory keeps the instance to
  // call provideHeartbeater on.
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlineHeartbeater> onlineProvider;

  private final Provider<OfflineHeartbeater> offlineProvider;

  public PlayerAttemptModule_ProvideHeartbeaterFactory(PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlineHeartbeater> onlineProvider, Provider<OfflineHeartbeater> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public Heartbeater get() {
    // Both heartbeaters are obtained on every call, even the one the module then discards.
    return provideHeartbeater(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvideHeartbeaterFactory create(PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlineHeartbeater> onlineProvider, Provider<OfflineHeartbeater> offlineProvider) {
    return new PlayerAttemptModule_ProvideHeartbeaterFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  // The flag arrives as a primitive, so a null from its provider throws NullPointerException while
  // being unboxed in get(); a null from the module throws in checkNotNullFromProvides.
  public static Heartbeater provideHeartbeater(PlayerAttemptModule instance, boolean playOffline, OnlineHeartbeater online,
      OfflineHeartbeater offline) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeartbeater(playOffline, online, offline));
  }
}
