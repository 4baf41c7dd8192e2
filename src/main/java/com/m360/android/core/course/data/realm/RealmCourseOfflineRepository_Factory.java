/*
 * Builds RealmCourseOfflineRepository, which takes no dependencies: create hands out one shared
 * factory, and each get makes a new repository.
 */
package com.m360.android.core.course.data.realm;

import dagger.internal.Factory;
public final class RealmCourseOfflineRepository_Factory implements Factory<RealmCourseOfflineRepository> {
  @Override
  public RealmCourseOfflineRepository get() {
    return newInstance();
  }

  public static RealmCourseOfflineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmCourseOfflineRepository newInstance() {
    return new RealmCourseOfflineRepository();
  }

  /**
   * The holder class, and with it the instance, is loaded only on the first create call.
   */
  private static final class InstanceHolder {
    private static final RealmCourseOfflineRepository_Factory INSTANCE = new RealmCourseOfflineRepository_Factory();
  }
}
