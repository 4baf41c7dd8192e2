/*
 * Supplies GroupsLibraryMapper instances for Dagger: get() and newInstance() build a new mapper on
 * each call, while create() returns one shared factory.
 */
package com.m360.android.core.training.mapper;

import dagger.internal.Factory;

public final class GroupsLibraryMapper_Factory implements Factory<GroupsLibraryMapper> {
  @Override
  public GroupsLibraryMapper get() {
    return newInstance();
  }

  public static GroupsLibraryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsLibraryMapper newInstance() {
    return new GroupsLibraryMapper();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GroupsLibraryMapper_Factory INSTANCE = new GroupsLibraryMapper_Factory();
  }
}
