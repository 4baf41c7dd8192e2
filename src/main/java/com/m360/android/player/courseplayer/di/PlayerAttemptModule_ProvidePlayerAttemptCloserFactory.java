/*
 * Dagger factory for PlayerAttemptModule's PlayerAttemptCloser binding. It keeps the module
 * instance with providers for the offline flag and for the online and offline closers. On each
 * get() it reads all three and passes them to the module, which returns one closer.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerAttemptModule_ProvidePlayerAttemptCloserFactory implements Factory<PlayerAttemptCloser> {
  // Kept because providePlayerAttemptCloser is an instance method of the module class, not a
  // companion or static method.
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlinePlayerAttemptCloser> onlineProvider;

  private final Provider<OfflinePlayerAttemptCloser> offlineProvider;

  public PlayerAttemptModule_ProvidePlayerAttemptCloserFactory(PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlinePlayerAttemptCloser> onlineProvider, Provider<OfflinePlayerAttemptCloser> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public PlayerAttemptCloser get() {
    // Both closers are resolved on every call, so building either one must work even when the
    // other side is the one being played.
    return providePlayerAttemptCloser(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvidePlayerAttemptCloserFactory create(PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlinePlayerAttemptCloser> onlineProvider, Provider<OfflinePlayerAttemptCloser> offlineProvider) {
    return new PlayerAttemptModule_ProvidePlayerAttemptCloserFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  // The primitive flag parameter means a null from playOfflineProvider fails with
  // NullPointerException during unboxing in get(). checkNotNullFromProvides then throws if the
  // module returns null.
  public static PlayerAttemptCloser providePlayerAttemptCloser(PlayerAttemptModule instance, boolean playOffline, OnlinePlayerAttemptCloser online,
      OfflinePlayerAttemptCloser offline) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAttemptCloser(playOffline, online, offline));
  }
}
