/*
 * Passes an OkHttpClient from another provider through the module's provideBasicIntoMap and
 * returns what that method gives back. A null result throws a NullPointerException instead of
 * being returned.
 */
package com.m360.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideBasicIntoMapFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public OkHttpModule_ProvideBasicIntoMapFactory(OkHttpModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The input client is fetched from its provider on every get, before the module method runs.
    return provideBasicIntoMap(module, clientProvider.get());
  }

  public static OkHttpModule_ProvideBasicIntoMapFactory create(OkHttpModule module,
      Provider<OkHttpClient> clientProvider) {
    return new OkHttpModule_ProvideBasicIntoMapFactory(module, clientProvider);
  }

  public static OkHttpClient provideBasicIntoMap(OkHttpModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasicIntoMap(client));
  }
}
