/*
 * Supplies Dagger with KoinToDaggerModule.courseContextRepository() through a Factory with no
 * inputs. Each get() calls the module object anew instead of caching, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.data.CourseContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the CourseContextRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_CourseContextRepositoryFactory implements Factory<CourseContextRepository> {
  @Override
  public CourseContextRepository get() {
    return courseContextRepository();
  }

  public static KoinToDaggerModule_CourseContextRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseContextRepository courseContextRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseContextRepository());
  }

  /**
   * The JVM initializes this holder on the first create(), so the one stateless factory is built
   * once, lazily.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseContextRepositoryFactory INSTANCE = new KoinToDaggerModule_CourseContextRepositoryFactory();
  }
}
