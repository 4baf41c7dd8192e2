/*
 * Supplies a PackageManager by passing the provided Context to
 * DeepLinkModule.Companion.providePackageManager. get reads the context provider on each call, so
 * each call goes through the module again.
 */
package com.m360.android.navigation.deeplink.di;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DeepLinkModule.providePackageManager.
 */
public final class DeepLinkModule_Companion_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public DeepLinkModule_Companion_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }

  public static DeepLinkModule_Companion_ProvidePackageManagerFactory create(Provider<Context> contextProvider) {
    return new DeepLinkModule_Companion_ProvidePackageManagerFactory(contextProvider);
  }

  public static PackageManager providePackageManager(Context context) {
    // A null from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.providePackageManager(context));
  }
}
