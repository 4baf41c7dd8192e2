/*
 * Supplies ForumHighlightsUiModelMapper objects to Dagger from a UserImageFactory provider and an
 * AccountRepository provider. Each get call asks both providers for a value and passes the two
 * values to the constructor through newInstance.
 */
package com.m360.android.player.correction.forumhighlights.ui.presenter;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumHighlightsUiModelMapper_Factory implements Factory<ForumHighlightsUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ForumHighlightsUiModelMapper_Factory(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ForumHighlightsUiModelMapper get() {
    // The image factory provider is queried before the account repository provider, and each call
    // builds a new mapper.
    return newInstance(userImageFactoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ForumHighlightsUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ForumHighlightsUiModelMapper_Factory(userImageFactoryProvider, accountRepositoryProvider);
  }

  public static ForumHighlightsUiModelMapper newInstance(UserImageFactory userImageFactory,
      AccountRepository accountRepository) {
    // This is a static way to build a mapper from values already in hand, skipping the providers.
    return new ForumHighlightsUiModelMapper(userImageFactory, accountRepository);
  }
}
