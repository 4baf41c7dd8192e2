/*
 * Supplies the List<String> from DeepLinkModule.Companion.providePackagesToExclude. It has no
 * inputs, so the factory keeps no state and every get calls the module again.
 */
package com.m360.android.navigation.deeplink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

/**
 * Dagger factory for DeepLinkModule.providePackagesToExclude.
 */
public final class DeepLinkModule_Companion_ProvidePackagesToExcludeFactory implements Factory<List<String>> {
  public DeepLinkModule_Companion_ProvidePackagesToExcludeFactory() {
  }

  @Override
  public List<String> get() {
    return providePackagesToExclude();
  }

  public static DeepLinkModule_Companion_ProvidePackagesToExcludeFactory create() {
    return new DeepLinkModule_Companion_ProvidePackagesToExcludeFactory();
  }

  public static List<String> providePackagesToExclude() {
    // A null list throws at this point rather than being injected.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.providePackagesToExclude());
  }
}
