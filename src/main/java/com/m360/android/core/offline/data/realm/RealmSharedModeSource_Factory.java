/*
 * Dagger factory that builds a RealmSharedModeSource from a
 * RealmSharedModeSource.RealmInstanceProvider. create wraps a provider of that interface, and
 * newInstance takes the interface directly. RealmInstanceProviderImpl is one implementation of it,
 * opening the default Realm on each request.
 */
package com.m360.android.core.offline.data.realm;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealmSharedModeSource_Factory implements Factory<RealmSharedModeSource> {
  private final Provider<RealmSharedModeSource.RealmInstanceProvider> realmInstanceProviderProvider;

  public RealmSharedModeSource_Factory(Provider<RealmSharedModeSource.RealmInstanceProvider> realmInstanceProviderProvider) {
    this.realmInstanceProviderProvider = realmInstanceProviderProvider;
  }

  @Override
  public RealmSharedModeSource get() {
    // The provider is queried on every get, so each source receives whatever instance the binding
    // supplies at that time.
    return newInstance(realmInstanceProviderProvider.get());
  }

  public static RealmSharedModeSource_Factory create(Provider<RealmSharedModeSource.RealmInstanceProvider> realmInstanceProviderProvider) {
    return new RealmSharedModeSource_Factory(realmInstanceProviderProvider);
  }

  public static RealmSharedModeSource newInstance(RealmSharedModeSource.RealmInstanceProvider realmInstanceProvider) {
    return new RealmSharedModeSource(realmInstanceProvider);
  }
}
