/*
 * Dagger factory for PlayerAttemptModule's PlayerAttemptStarter binding. It stores the module
 * instance alongside providers for the offline flag, the online starter and the offline starter.
 * Each get() pulls all three values and lets the module return the starter that matches the flag.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerAttemptModule_ProvidePlayerAttemptStarterFactory implements Factory<PlayerAttemptStarter> {
  // Needed since providePlayerAttemptStarter is declared on a module instance rather than
  // statically.
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlinePlayerAttemptStarter> onlineProvider;

  private final Provider<OfflinePlayerAttemptStarter> offlineProvider;

  public PlayerAttemptModule_ProvidePlayerAttemptStarterFactory(PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlinePlayerAttemptStarter> onlineProvider, Provider<OfflinePlayerAttemptStarter> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public PlayerAttemptStarter get() {
    // Each call resolves both starters before the choice, so the unused one is still built or
    // fetched from its provider.
    return providePlayerAttemptStarter(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvidePlayerAttemptStarterFactory create(PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlinePlayerAttemptStarter> onlineProvider, Provider<OfflinePlayerAttemptStarter> offlineProvider) {
    return new PlayerAttemptModule_ProvidePlayerAttemptStarterFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  // The flag is a primitive here, so a null Boolean from its provider throws NullPointerException
  // when unboxed in get(). A null starter from the module throws in checkNotNullFromProvides.
  public static PlayerAttemptStarter providePlayerAttemptStarter(PlayerAttemptModule instance, boolean playOffline, OnlinePlayerAttemptStarter online,
      OfflinePlayerAttemptStarter offline) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAttemptStarter(playOffline, online, offline));
  }
}
