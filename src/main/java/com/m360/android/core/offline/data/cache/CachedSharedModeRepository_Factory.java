/*
 * Produces CachedSharedModeRepository objects for dependency injection from three providers: an
 * Android Context, a network source and a Realm cache source. create() or the constructor only
 * stores the providers. get() resolves all three in turn and hands them to newInstance(), which
 * calls the repository constructor directly and can also be used with ready-made objects.
 */
package com.m360.android.core.offline.data.cache;

import android.content.Context;

import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedSharedModeRepository_Factory implements Factory<CachedSharedModeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkSharedModeSource> networkSourceProvider;

  private final Provider<RealmSharedModeSource> cacheSourceProvider;

  public CachedSharedModeRepository_Factory(Provider<Context> contextProvider,
      Provider<NetworkSharedModeSource> networkSourceProvider,
      Provider<RealmSharedModeSource> cacheSourceProvider) {
    this.contextProvider = contextProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public CachedSharedModeRepository get() {
    // Each call resolves all three providers again, so every get() yields a new repository. Reuse
    // of the context or either source depends on how their providers are scoped.
    return newInstance(contextProvider.get(), networkSourceProvider.get(), cacheSourceProvider.get());
  }

  public static CachedSharedModeRepository_Factory create(Provider<Context> contextProvider,
      Provider<NetworkSharedModeSource> networkSourceProvider,
      Provider<RealmSharedModeSource> cacheSourceProvider) {
    return new CachedSharedModeRepository_Factory(contextProvider, networkSourceProvider, cacheSourceProvider);
  }

  public static CachedSharedModeRepository newInstance(Context context,
      NetworkSharedModeSource networkSource, RealmSharedModeSource cacheSource) {
    // Arguments are forwarded positionally as context, network source, then cache source, matching
    // the constructor's parameter order.
    return new CachedSharedModeRepository(context, networkSource, cacheSource);
  }
}
