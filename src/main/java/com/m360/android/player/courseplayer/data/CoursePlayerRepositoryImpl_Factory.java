/*
 * Builds CoursePlayerRepositoryImpl for Dagger, with no dependencies: every get() or newInstance()
 * makes a new repository, while create() always returns the one factory that InstanceHolder
 * creates lazily.
 */
package com.m360.android.player.courseplayer.data;

import dagger.internal.Factory;

public final class CoursePlayerRepositoryImpl_Factory implements Factory<CoursePlayerRepositoryImpl> {
  @Override
  public CoursePlayerRepositoryImpl get() {
    return newInstance();
  }

  public static CoursePlayerRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoursePlayerRepositoryImpl newInstance() {
    return new CoursePlayerRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final CoursePlayerRepositoryImpl_Factory INSTANCE = new CoursePlayerRepositoryImpl_Factory();
  }
}
