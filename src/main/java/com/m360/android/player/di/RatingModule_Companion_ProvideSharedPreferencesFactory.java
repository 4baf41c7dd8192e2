/*
 * Supplies SharedPreferences by calling RatingModule.Companion.provideSharedPreferences with a
 * context fetched from its provider on every get; the factory itself caches nothing.
 */
package com.m360.android.player.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public RatingModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  /**
   * create only wraps the provider; no context is fetched until get runs.
   */
  public static RatingModule_Companion_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new RatingModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(RatingModule.Companion.provideSharedPreferences(context));
  }
}
