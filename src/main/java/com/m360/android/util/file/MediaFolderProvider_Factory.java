/*
 * Gives a Dagger graph its MediaFolderProvider objects. create wraps a Context provider, get()
 * resolves it at call time and hands the result to newInstance, and callers may also call
 * newInstance directly to skip injection.
 */
package com.m360.android.util.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MediaFolderProvider; every get() builds a new provider on the given context.
 */
public final class MediaFolderProvider_Factory implements Factory<MediaFolderProvider> {
  private final Provider<Context> contextProvider;

  public MediaFolderProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaFolderProvider get() {
    // The context is looked up on each call rather than at construction, so the provider's scoping
    // decides which Context a new instance receives.
    return newInstance(contextProvider.get());
  }

  public static MediaFolderProvider_Factory create(Provider<Context> contextProvider) {
    return new MediaFolderProvider_Factory(contextProvider);
  }

  public static MediaFolderProvider newInstance(Context context) {
    return new MediaFolderProvider(context);
  }
}
