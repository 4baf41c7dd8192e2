/*
 * Provides ApiSearchFilterMapper to Dagger. get() defers to newInstance(), the one place the
 * mapper is constructed.
 */
package com.m360.android.search.data.api.mapper;

import dagger.internal.Factory;

/**
 * No inputs, so one shared factory instance suffices; every get() builds a new mapper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiSearchFilterMapper_Factory implements Factory<ApiSearchFilterMapper> {
  @Override
  public ApiSearchFilterMapper get() {
    return newInstance();
  }

  public static ApiSearchFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiSearchFilterMapper newInstance() {
    return new ApiSearchFilterMapper();
  }

  // The JVM initialises this nested class on first access, so the shared factory is built lazily,
  // once, when create() is first called.
  private static final class InstanceHolder {
    private static final ApiSearchFilterMapper_Factory INSTANCE = new ApiSearchFilterMapper_Factory();
  }
}
