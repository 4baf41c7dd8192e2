/*
 * Provides SearchResultsMapper to Dagger through newInstance(), which get() delegates to, so
 * construction happens in one place.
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
public final class SearchResultsMapper_Factory implements Factory<SearchResultsMapper> {
  @Override
  public SearchResultsMapper get() {
    return newInstance();
  }

  public static SearchResultsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsMapper newInstance() {
    return new SearchResultsMapper();
  }

  // Class initialisation on first use of INSTANCE creates the factory lazily and exactly once,
  // without explicit locking.
  private static final class InstanceHolder {
    private static final SearchResultsMapper_Factory INSTANCE = new SearchResultsMapper_Factory();
  }
}
