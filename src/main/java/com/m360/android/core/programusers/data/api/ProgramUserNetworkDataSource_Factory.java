/*
 * Dagger Factory that supplies ProgramUserNetworkDataSource. On every get() it reads the backend
 * provider and constructs a new data source.
 */
package com.m360.android.core.programusers.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramUserNetworkDataSource_Factory implements Factory<ProgramUserNetworkDataSource> {
  private final Provider<Service360Interface> backendProvider;

  public ProgramUserNetworkDataSource_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramUserNetworkDataSource get() {
    return newInstance(backendProvider.get());
  }

  public static ProgramUserNetworkDataSource_Factory create(Provider<Service360Interface> backendProvider) {
    // Stores the provider only; the backend is resolved later, at get().
    return new ProgramUserNetworkDataSource_Factory(backendProvider);
  }

  /**
   * Constructs the data source directly from a given backend, bypassing providers.
   */
  public static ProgramUserNetworkDataSource newInstance(Service360Interface backend) {
    return new ProgramUserNetworkDataSource(backend);
  }
}
