/*
 * Provides the module's complex OkHttpClient. The constructor and create only store the module and
 * seven providers; each get resolves all seven in parameter order and hands them to
 * provideComplexClient. That method's result must be non-null, or checkNotNullFromProvides throws
 * a NullPointerException. How the interceptors, delegates and the incoming client are combined is
 * decided in the module.
 */
package com.m360.android.core.di;

import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.mobile.util.network.ApiRequestDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideComplexClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<ApiRequestDelegate> configProvider;

  private final Provider<HttpLogger> apiLoggerProvider;

  private final Provider<ApiVersionInterceptor.Delegate> apiVersionDelegateProvider;

  private final Provider<AuthenticationInterceptor.Delegate> authDelegateProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  /**
   * Supplies another OkHttpClient that reaches the module as its client parameter; which binding
   * fills it is chosen by the graph.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * No provider is read at construction, so building this factory creates none of its
   * dependencies.
   */
  public OkHttpModule_ProvideComplexClientFactory(OkHttpModule module,
      Provider<ApiRequestDelegate> configProvider, Provider<HttpLogger> apiLoggerProvider,
      Provider<ApiVersionInterceptor.Delegate> apiVersionDelegateProvider,
      Provider<AuthenticationInterceptor.Delegate> authDelegateProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.apiLoggerProvider = apiLoggerProvider;
    this.apiVersionDelegateProvider = apiVersionDelegateProvider;
    this.authDelegateProvider = authDelegateProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is read on each call, so any unscoped dependency is created anew for each
    // client this returns.
    return provideComplexClient(module, configProvider.get(), apiLoggerProvider.get(), apiVersionDelegateProvider.get(), authDelegateProvider.get(), connectivityInterceptorProvider.get(), languageInterceptorProvider.get(), clientProvider.get());
  }

  public static OkHttpModule_ProvideComplexClientFactory create(OkHttpModule module,
      Provider<ApiRequestDelegate> configProvider, Provider<HttpLogger> apiLoggerProvider,
      Provider<ApiVersionInterceptor.Delegate> apiVersionDelegateProvider,
      Provider<AuthenticationInterceptor.Delegate> authDelegateProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    return new OkHttpModule_ProvideComplexClientFactory(module, configProvider, apiLoggerProvider, apiVersionDelegateProvider, authDelegateProvider, connectivityInterceptorProvider, languageInterceptorProvider, clientProvider);
  }

  /**
   * Being public and static, this lets the graph build the client from values it already holds,
   * without going through the providers.
   */
  public static OkHttpClient provideComplexClient(OkHttpModule instance, ApiRequestDelegate config,
      HttpLogger apiLogger, ApiVersionInterceptor.Delegate apiVersionDelegate,
      AuthenticationInterceptor.Delegate authDelegate,
      ConnectivityInterceptor connectivityInterceptor, LanguageInterceptor languageInterceptor,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideComplexClient(config, apiLogger, apiVersionDelegate, authDelegate, connectivityInterceptor, languageInterceptor, client));
  }
}
