/*
 * Dagger Factory that builds a ProgramRegistratorImpl from a provider of the backend interface. It
 * fetches the backend again and makes a new implementation on every get().
 */
package com.m360.android.core.programregistration.data;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramRegistratorImpl_Factory implements Factory<ProgramRegistratorImpl> {
  private final Provider<Service360Interface> backendProvider;

  public ProgramRegistratorImpl_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramRegistratorImpl get() {
    return newInstance(backendProvider.get());
  }

  public static ProgramRegistratorImpl_Factory create(Provider<Service360Interface> backendProvider) {
    // Only stores the provider. newInstance() below skips the provider and takes a backend the
    // caller already has.
    return new ProgramRegistratorImpl_Factory(backendProvider);
  }

  public static ProgramRegistratorImpl newInstance(Service360Interface backend) {
    return new ProgramRegistratorImpl(backend);
  }
}
