/*
 * Provides the basic OkHttpClient: each get calls the module's provideBasicClient, and
 * checkNotNullFromProvides throws a NullPointerException if it returns null, so a null client
 * never enters the graph.
 */
package com.m360.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideBasicClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideBasicClientFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideBasicClient(module);
  }

  public static OkHttpModule_ProvideBasicClientFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideBasicClientFactory(module);
  }

  public static OkHttpClient provideBasicClient(OkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasicClient());
  }
}
