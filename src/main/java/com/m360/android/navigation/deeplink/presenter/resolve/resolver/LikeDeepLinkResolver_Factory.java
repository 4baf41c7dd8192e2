/*
 * Builds LikeDeepLinkResolver objects for Dagger from three stored providers: AccountRepository,
 * GetReactionInteractor and PostDeepLinkResolver. The last is itself a deep-link resolver, so one
 * resolver is composed from another. All three providers are resolved only inside get, which
 * passes the results to newInstance.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.reactions.core.interactor.GetReactionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeDeepLinkResolver_Factory implements Factory<LikeDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetReactionInteractor> getReactionInteractorProvider;

  /**
   * Supplies the post resolver that the like resolver receives; this factory does not decide
   * whether that resolver is shared or new.
   */
  private final Provider<PostDeepLinkResolver> postDeepLinkResolverProvider;

  public LikeDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetReactionInteractor> getReactionInteractorProvider,
      Provider<PostDeepLinkResolver> postDeepLinkResolverProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getReactionInteractorProvider = getReactionInteractorProvider;
    this.postDeepLinkResolverProvider = postDeepLinkResolverProvider;
  }

  @Override
  public LikeDeepLinkResolver get() {
    // Resolves in a fixed order on every call, account repository, then reaction interactor, then
    // post resolver, and constructs a fresh like resolver from the three values.
    return newInstance(accountRepositoryProvider.get(), getReactionInteractorProvider.get(), postDeepLinkResolverProvider.get());
  }

  public static LikeDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetReactionInteractor> getReactionInteractorProvider,
      Provider<PostDeepLinkResolver> postDeepLinkResolverProvider) {
    // Same result as the constructor; the three providers are kept as given.
    return new LikeDeepLinkResolver_Factory(accountRepositoryProvider, getReactionInteractorProvider, postDeepLinkResolverProvider);
  }

  public static LikeDeepLinkResolver newInstance(AccountRepository accountRepository,
      GetReactionInteractor getReactionInteractor,
      PostDeepLinkResolver postDeepLinkResolver) {
    // Parameter order mirrors the LikeDeepLinkResolver constructor, so reordering here must match
    // any change there.
    return new LikeDeepLinkResolver(accountRepository, getReactionInteractor, postDeepLinkResolver);
  }
}
