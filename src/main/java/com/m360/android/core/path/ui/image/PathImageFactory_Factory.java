/*
 * Creates PathImageFactory objects for dependency injection, combining an AccountRepository
 * provider and a MediaContentRepository provider. The factory only holds the providers. get()
 * resolves both and forwards them, account first, to newInstance(), which can also be called
 * directly when both repositories are already at hand.
 */
package com.m360.android.core.path.ui.image;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathImageFactory_Factory implements Factory<PathImageFactory> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public PathImageFactory_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public PathImageFactory get() {
    // Both providers are read on every call, so each get() constructs a separate PathImageFactory.
    // Whether the repositories are shared is decided by the providers passed to create().
    return newInstance(accountRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static PathImageFactory_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new PathImageFactory_Factory(accountRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static PathImageFactory newInstance(AccountRepository accountRepository,
      MediaContentRepository mediaContentRepository) {
    // The argument order, account repository then media content repository, matches the
    // PathImageFactory constructor.
    return new PathImageFactory(accountRepository, mediaContentRepository);
  }
}
