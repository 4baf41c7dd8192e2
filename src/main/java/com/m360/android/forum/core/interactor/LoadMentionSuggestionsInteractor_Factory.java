/*
 * Makes LoadMentionSuggestionsInteractor instances for Dagger from an AccountRepository provider
 * and a MentionRepository provider. The providers are kept as given, and each get() reads both,
 * then passes them to newInstance(), which is the only constructor call.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.forum.core.boundary.MentionRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMentionSuggestionsInteractor_Factory implements Factory<LoadMentionSuggestionsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MentionRepository> mentionRepositoryProvider;

  public LoadMentionSuggestionsInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<MentionRepository> mentionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mentionRepositoryProvider = mentionRepositoryProvider;
  }

  @Override
  public LoadMentionSuggestionsInteractor get() {
    // The account provider is called before the mention provider; each get() yields a fresh
    // interactor even if the providers return shared objects.
    return newInstance(accountRepositoryProvider.get(), mentionRepositoryProvider.get());
  }

  public static LoadMentionSuggestionsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MentionRepository> mentionRepositoryProvider) {
    return new LoadMentionSuggestionsInteractor_Factory(accountRepositoryProvider, mentionRepositoryProvider);
  }

  /**
   * Lets callers build the interactor from already resolved repositories without a factory.
   */
  public static LoadMentionSuggestionsInteractor newInstance(AccountRepository accountRepository,
      MentionRepository mentionRepository) {
    return new LoadMentionSuggestionsInteractor(accountRepository, mentionRepository);
  }
}
