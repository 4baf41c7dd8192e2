/*
 * Supplies the list of strings built by DeepLinkModule.Companion.provideDeepLinkDomain from a
 * Context; get() reads the Context provider on each call and delegates to the static method.
 */
package com.m360.android.navigation.deeplink.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkModule_Companion_ProvideDeepLinkDomainFactory implements Factory<List<String>> {
  private final Provider<Context> contextProvider;

  public DeepLinkModule_Companion_ProvideDeepLinkDomainFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return provideDeepLinkDomain(contextProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideDeepLinkDomainFactory create(
      Provider<Context> contextProvider) {
    return new DeepLinkModule_Companion_ProvideDeepLinkDomainFactory(contextProvider);
  }

  public static List<String> provideDeepLinkDomain(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, while an
    // empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.provideDeepLinkDomain(context));
  }
}
