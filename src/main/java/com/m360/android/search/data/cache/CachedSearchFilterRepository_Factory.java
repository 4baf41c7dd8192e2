/*
 * Supplies CachedSearchFilterRepository to Dagger. create() returns one lazily built shared
 * factory, and newInstance() is the only place the repository is constructed.
 */
package com.m360.android.search.data.cache;

import dagger.internal.Factory;

/**
 * No inputs; the component keeps the one instance that the singleton scope asks for.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CachedSearchFilterRepository_Factory implements Factory<CachedSearchFilterRepository> {
  @Override
  public CachedSearchFilterRepository get() {
    // Returns a new repository on every call; this factory never caches, so any sharing has to
    // come from the component.
    return newInstance();
  }

  public static CachedSearchFilterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedSearchFilterRepository newInstance() {
    return new CachedSearchFilterRepository();
  }

  private static final class InstanceHolder {
    private static final CachedSearchFilterRepository_Factory INSTANCE = new CachedSearchFilterRepository_Factory();
  }
}
