/*
 * Dagger Factory that builds a ProgramUserRepositoryImpl from a provider of
 * ProgramUserNetworkDataSource. Each get() asks the provider again and returns a new repository;
 * nothing is cached here.
 */
package com.m360.android.core.programusers.data;

import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramUserRepositoryImpl_Factory implements Factory<ProgramUserRepositoryImpl> {
  private final Provider<ProgramUserNetworkDataSource> networkDataSourceProvider;

  public ProgramUserRepositoryImpl_Factory(Provider<ProgramUserNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ProgramUserRepositoryImpl get() {
    // The data source is taken from the provider at this point, not when the factory is created.
    return newInstance(networkDataSourceProvider.get());
  }

  public static ProgramUserRepositoryImpl_Factory create(Provider<ProgramUserNetworkDataSource> networkDataSourceProvider) {
    return new ProgramUserRepositoryImpl_Factory(networkDataSourceProvider);
  }

  /**
   * For callers that already hold a data source: builds the repository without a provider.
   */
  public static ProgramUserRepositoryImpl newInstance(ProgramUserNetworkDataSource networkDataSource) {
    return new ProgramUserRepositoryImpl(networkDataSource);
  }
}
