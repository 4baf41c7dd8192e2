/*
 * Builds the DeepLinkResolver by handing three inputs to DeepLinkModule.Companion.provideResolver:
 * the isFromPush flag, a DeepLinkResolverImpl and an AmplitudeDeepLinkResolverProxy. Which
 * resolver comes back, or how the inputs combine, is decided by that module method. The factory
 * only gathers the arguments and rejects a null result.
 */
package com.m360.android.navigation.deeplink.di;

import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DeepLinkModule.provideResolver.
 */
public final class DeepLinkModule_Companion_ProvideResolverFactory implements Factory<DeepLinkResolver> {
  private final Provider<Boolean> isFromPushProvider;

  private final Provider<DeepLinkResolverImpl> deepLinkResolverProvider;

  private final Provider<AmplitudeDeepLinkResolverProxy> amplitudeResolverProvider;

  public DeepLinkModule_Companion_ProvideResolverFactory(Provider<Boolean> isFromPushProvider,
      Provider<DeepLinkResolverImpl> deepLinkResolverProvider,
      Provider<AmplitudeDeepLinkResolverProxy> amplitudeResolverProvider) {
    this.isFromPushProvider = isFromPushProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.amplitudeResolverProvider = amplitudeResolverProvider;
  }

  @Override
  public DeepLinkResolver get() {
    // All three providers are read on every get, before the module method runs, so both resolvers
    // are obtained whatever isFromPush holds.
    return provideResolver(isFromPushProvider.get(), deepLinkResolverProvider.get(), amplitudeResolverProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideResolverFactory create(Provider<Boolean> isFromPushProvider,
      Provider<DeepLinkResolverImpl> deepLinkResolverProvider,
      Provider<AmplitudeDeepLinkResolverProxy> amplitudeResolverProvider) {
    return new DeepLinkModule_Companion_ProvideResolverFactory(isFromPushProvider, deepLinkResolverProvider, amplitudeResolverProvider);
  }

  /**
   * Static entry point that takes values already resolved; a null result throws instead of being
   * returned.
   */
  public static DeepLinkResolver provideResolver(Boolean isFromPush, DeepLinkResolverImpl deepLinkResolver, AmplitudeDeepLinkResolverProxy amplitudeResolver) {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.provideResolver(isFromPush, deepLinkResolver, amplitudeResolver));
  }
}
