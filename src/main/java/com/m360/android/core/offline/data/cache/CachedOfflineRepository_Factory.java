/*
 * Factory for CachedOfflineRepository, which needs no dependencies. create always returns the
 * single factory kept by the holder class, which is built when that class is first loaded. get
 * still builds a new repository on each call.
 */
package com.m360.android.core.offline.data.cache;

import dagger.internal.Factory;
public final class CachedOfflineRepository_Factory implements Factory<CachedOfflineRepository> {
  @Override
  public CachedOfflineRepository get() {
    return newInstance();
  }

  public static CachedOfflineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedOfflineRepository newInstance() {
    return new CachedOfflineRepository();
  }

  private static final class InstanceHolder {
    private static final CachedOfflineRepository_Factory INSTANCE = new CachedOfflineRepository_Factory();
  }
}
