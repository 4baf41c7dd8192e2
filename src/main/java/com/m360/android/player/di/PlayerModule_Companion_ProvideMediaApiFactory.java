/*
 * Supplies the media API string to dependency injection. It passes the UrlConfig from its provider
 * to PlayerModule.Companion.provideMediaApi, and it resolves the config again on each get call.
 */
package com.m360.android.player.di;

import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_Companion_ProvideMediaApiFactory implements Factory<String> {
  private final Provider<UrlConfig> urlConfigProvider;

  public PlayerModule_Companion_ProvideMediaApiFactory(Provider<UrlConfig> urlConfigProvider) {
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public String get() {
    return provideMediaApi(urlConfigProvider.get());
  }

  public static PlayerModule_Companion_ProvideMediaApiFactory create(
      Provider<UrlConfig> urlConfigProvider) {
    return new PlayerModule_Companion_ProvideMediaApiFactory(urlConfigProvider);
  }

  public static String provideMediaApi(UrlConfig urlConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injected sites never receive a null string.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.provideMediaApi(urlConfig));
  }
}
