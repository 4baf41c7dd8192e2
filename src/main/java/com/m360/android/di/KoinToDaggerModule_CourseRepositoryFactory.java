/*
 * Gives Dagger KoinToDaggerModule.courseRepository() through a Factory with no inputs. Each get()
 * calls the module object again and caches nothing. A null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the CourseRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_CourseRepositoryFactory implements Factory<CourseRepository> {
  @Override
  public CourseRepository get() {
    return courseRepository();
  }

  public static KoinToDaggerModule_CourseRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseRepository courseRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseRepository());
  }

  /**
   * Holder idiom: one shared factory, built on the first create().
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseRepositoryFactory INSTANCE = new KoinToDaggerModule_CourseRepositoryFactory();
  }
}
