/*
 * Builds a CourseImageFactory from an account repository and a media content repository. The
 * constructor and create only store the two providers; each get asks both for a value, account
 * first, and passes them to newInstance, so every get yields a new image factory. Whether the
 * repositories themselves are shared depends on how their own providers are scoped.
 */
package com.m360.android.core.course.ui.image;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseImageFactory_Factory implements Factory<CourseImageFactory> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * Nothing is resolved at construction; the providers are first read in get.
   */
  public CourseImageFactory_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public CourseImageFactory get() {
    return newInstance(accountRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static CourseImageFactory_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new CourseImageFactory_Factory(accountRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static CourseImageFactory newInstance(AccountRepository accountRepository, MediaContentRepository mediaContentRepository) {
    return new CourseImageFactory(accountRepository, mediaContentRepository);
  }
}
