/*
 * Dagger Factory that builds a ResourcesRepository around an Android Context. It takes the Context
 * from its provider on each get() and returns a new repository every time.
 */
package com.m360.android.core.resources.data;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesRepository_Factory implements Factory<ResourcesRepository> {
  private final Provider<Context> contextProvider;

  public ResourcesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesRepository_Factory create(Provider<Context> contextProvider) {
    // Only keeps the provider; no Context is read until get() runs.
    return new ResourcesRepository_Factory(contextProvider);
  }

  public static ResourcesRepository newInstance(Context context) {
    return new ResourcesRepository(context);
  }
}
