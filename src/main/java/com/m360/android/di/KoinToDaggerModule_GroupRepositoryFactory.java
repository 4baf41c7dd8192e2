/*
 * Bridges KoinToDaggerModule.groupRepository() into Dagger via a Factory with no dependencies.
 * Every get() asks the module object again and caches nothing. A null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.group.core.boundary.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the GroupRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_GroupRepositoryFactory implements Factory<GroupRepository> {
  @Override
  public GroupRepository get() {
    return groupRepository();
  }

  public static KoinToDaggerModule_GroupRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupRepository groupRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.groupRepository());
  }

  /**
   * The holder creates the shared factory once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GroupRepositoryFactory INSTANCE = new KoinToDaggerModule_GroupRepositoryFactory();
  }
}
