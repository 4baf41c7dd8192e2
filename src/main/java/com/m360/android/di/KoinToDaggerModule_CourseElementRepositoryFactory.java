/*
 * Adapts KoinToDaggerModule.courseElementRepository() to a Dagger Factory that takes no
 * dependencies. Every get() re-runs the module call and stores nothing, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.course.core.boundary.CourseElementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the CourseElementRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_CourseElementRepositoryFactory implements Factory<CourseElementRepository> {
  @Override
  public CourseElementRepository get() {
    return courseElementRepository();
  }

  public static KoinToDaggerModule_CourseElementRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseElementRepository courseElementRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseElementRepository());
  }

  /**
   * The single factory is created lazily when create() first touches this holder, and it is never
   * rebuilt.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseElementRepositoryFactory INSTANCE = new KoinToDaggerModule_CourseElementRepositoryFactory();
  }
}
