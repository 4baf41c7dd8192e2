/*
 * Supplies an AuthenticationDelegate by taking a LogoutAuthenticationDelegate from its provider
 * and passing it to ApiConfigModule.bindAuthenticationDelegate. get resolves the dependency on
 * every call and routes through the static method. Callers that already hold a
 * LogoutAuthenticationDelegate can call that static method directly.
 */
package com.m360.android.di;

import com.m360.android.util.LogoutAuthenticationDelegate;
import com.m360.mobile.util.network.AuthenticationDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_BindAuthenticationDelegateFactory implements Factory<AuthenticationDelegate> {
  private final ApiConfigModule module;

  private final Provider<LogoutAuthenticationDelegate> authenticationDelegateProvider;

  public ApiConfigModule_BindAuthenticationDelegateFactory(ApiConfigModule module,
      Provider<LogoutAuthenticationDelegate> authenticationDelegateProvider) {
    this.module = module;
    this.authenticationDelegateProvider = authenticationDelegateProvider;
  }

  @Override
  public AuthenticationDelegate get() {
    // Each call asks the provider again. Whether the same delegate comes back depends only on how
    // that provider is scoped.
    return bindAuthenticationDelegate(module, authenticationDelegateProvider.get());
  }

  public static ApiConfigModule_BindAuthenticationDelegateFactory create(ApiConfigModule module,
      Provider<LogoutAuthenticationDelegate> authenticationDelegateProvider) {
    return new ApiConfigModule_BindAuthenticationDelegateFactory(module, authenticationDelegateProvider);
  }

  public static AuthenticationDelegate bindAuthenticationDelegate(ApiConfigModule module,
      LogoutAuthenticationDelegate authenticationDelegate) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(module.bindAuthenticationDelegate(authenticationDelegate));
  }
}
