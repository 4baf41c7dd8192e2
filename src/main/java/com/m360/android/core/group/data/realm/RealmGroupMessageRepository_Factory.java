/*
 * Builds RealmGroupMessageRepository objects for dependency injection. The repository takes no
 * dependencies, so one shared factory serves every request, and each get() makes a fresh
 * repository.
 */
package com.m360.android.core.group.data.realm;

import dagger.internal.Factory;

public final class RealmGroupMessageRepository_Factory implements Factory<RealmGroupMessageRepository> {
  @Override
  public RealmGroupMessageRepository get() {
    return newInstance();
  }

  public static RealmGroupMessageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmGroupMessageRepository newInstance() {
    return new RealmGroupMessageRepository();
  }

  /**
   * The nested holder class is loaded, and INSTANCE built, only when create() first reads it, so
   * JVM class initialization gives lazy, one-time construction without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RealmGroupMessageRepository_Factory INSTANCE =
        new RealmGroupMessageRepository_Factory();
  }
}
