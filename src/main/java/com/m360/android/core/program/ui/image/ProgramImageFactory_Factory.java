/*
 * Dagger Factory that builds a ProgramImageFactory from providers of its two repositories. get()
 * asks each provider for a value on every call and keeps no instance, so each call returns a new
 * object. create() only wraps the providers, and newInstance() calls the constructor directly.
 */
package com.m360.android.core.program.ui.image;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramImageFactory_Factory implements Factory<ProgramImageFactory> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public ProgramImageFactory_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public ProgramImageFactory get() {
    // Provider values go in the constructor's order: the account repository first, then the media
    // content repository.
    return newInstance(accountRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static ProgramImageFactory_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new ProgramImageFactory_Factory(accountRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static ProgramImageFactory newInstance(AccountRepository accountRepository, MediaContentRepository mediaContentRepository) {
    return new ProgramImageFactory(accountRepository, mediaContentRepository);
  }
}
