/*
 * Provides the ContentResolver through ApplicationModule.Companion.provideContentResolver, using
 * the Context injected at call time. A null result throws NullPointerException.
 */
package com.m360.android.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the content resolver of the bound Context.
 */
public final class ApplicationModule_Companion_ProvideContentResolverFactory implements Factory<ContentResolver> {
  /**
   * Read on each get(), so the resolver always comes from whatever Context the provider returns at
   * that moment. Nothing is cached between calls.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideContentResolver(context));
  }
}
