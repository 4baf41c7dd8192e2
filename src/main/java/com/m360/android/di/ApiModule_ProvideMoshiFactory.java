/*
 * Gives the Dagger graph the Moshi built by ApiModule.provideMoshi(). Each get() calls the module
 * again, so any sharing of one Moshi must come from the module or from scoping around this
 * factory.
 */
package com.m360.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Moshi instance of the Retrofit APIs.
 */
public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ApiModule module;

  public ApiModule_ProvideMoshiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ApiModule_ProvideMoshiFactory create(ApiModule module) {
    return new ApiModule_ProvideMoshiFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static Moshi provideMoshi(ApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }
}
