/*
 * Adapts an AuthenticationDelegate into the AuthenticationInterceptor.Delegate type through
 * ApiConfigModule.provideAuthenticationDelegate. get fetches the input delegate from its provider
 * and hands it, together with the module, to the static helper. The helper can also be called with
 * an instance already at hand.
 */
package com.m360.android.di;

import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.mobile.util.network.AuthenticationDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideAuthenticationDelegateFactory implements Factory<AuthenticationInterceptor.Delegate> {
  private final ApiConfigModule module;

  private final Provider<AuthenticationDelegate> authenticationDelegateProvider;

  public ApiConfigModule_ProvideAuthenticationDelegateFactory(ApiConfigModule module,
      Provider<AuthenticationDelegate> authenticationDelegateProvider) {
    this.module = module;
    this.authenticationDelegateProvider = authenticationDelegateProvider;
  }

  @Override
  public AuthenticationInterceptor.Delegate get() {
    // The input is resolved on every call. No result is cached in this factory, so any reuse
    // depends on the provider's scope.
    return provideAuthenticationDelegate(module, authenticationDelegateProvider.get());
  }

  public static ApiConfigModule_ProvideAuthenticationDelegateFactory create(ApiConfigModule module,
      Provider<AuthenticationDelegate> authenticationDelegateProvider) {
    return new ApiConfigModule_ProvideAuthenticationDelegateFactory(module, authenticationDelegateProvider);
  }

  public static AuthenticationInterceptor.Delegate provideAuthenticationDelegate(ApiConfigModule module,
      AuthenticationDelegate authenticationDelegate) {
    // If the module's method returns null, the null check throws NullPointerException here, at the
    // point of creation, rather than at a later use.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationDelegate(authenticationDelegate));
  }
}
