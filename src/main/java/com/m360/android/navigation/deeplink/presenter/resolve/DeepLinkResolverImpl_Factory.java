/*
 * Assembles a DeepLinkResolverImpl from thirteen collaborators: a rejecter, a transformer, and
 * eleven resolvers for posts, authentication, account creation, likes, courses, programs, paths,
 * challenges, groups, tokens and safe links. Each get() reads every provider once, in constructor
 * parameter order, and hands the results to newInstance, which calls the constructor directly. The
 * factory keeps no state beyond the thirteen providers. It holds no logic for choosing which
 * resolver handles a link.
 */
package com.m360.android.navigation.deeplink.presenter.resolve;

import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkResolverImpl_Factory implements Factory<DeepLinkResolverImpl> {
  /**
   * Fields, constructor parameters, create and newInstance all list the collaborators in the same
   * order; because all thirteen types differ, a reordered argument list fails to compile instead
   * of silently swapping collaborators.
   */
  private final Provider<DeepLinkRejecter> rejecterProvider;

  private final Provider<DeepLinkTransformer> transformerProvider;

  private final Provider<PostDeepLinkResolver> postResolverProvider;

  private final Provider<AuthenticatedResolver> authenticatedResolverProvider;

  private final Provider<AccountCreationDeepLinkResolver> accountCreationResolverProvider;

  private final Provider<LikeDeepLinkResolver> likeResolverProvider;

  private final Provider<CourseDeepLinkResolver> courseResolverProvider;

  private final Provider<ProgramDeepLinkResolver> programResolverProvider;

  private final Provider<PathDeepLinkResolver> pathResolverProvider;

  private final Provider<ChallengeDeepLinkResolver> challengeResolverProvider;

  private final Provider<GroupDeepLinkResolver> groupResolverProvider;

  private final Provider<TokenDeepLinkResolver> tokenResolverProvider;

  private final Provider<SafeLinkDeepLinkResolver> safeLinkResolverProvider;

  /**
   * Construction only stores references and calls no provider, so a provider that throws or yields
   * null shows up only when get() runs.
   */
  public DeepLinkResolverImpl_Factory(Provider<DeepLinkRejecter> rejecterProvider,
      Provider<DeepLinkTransformer> transformerProvider,
      Provider<PostDeepLinkResolver> postResolverProvider,
      Provider<AuthenticatedResolver> authenticatedResolverProvider,
      Provider<AccountCreationDeepLinkResolver> accountCreationResolverProvider,
      Provider<LikeDeepLinkResolver> likeResolverProvider,
      Provider<CourseDeepLinkResolver> courseResolverProvider,
      Provider<ProgramDeepLinkResolver> programResolverProvider,
      Provider<PathDeepLinkResolver> pathResolverProvider,
      Provider<ChallengeDeepLinkResolver> challengeResolverProvider,
      Provider<GroupDeepLinkResolver> groupResolverProvider,
      Provider<TokenDeepLinkResolver> tokenResolverProvider,
      Provider<SafeLinkDeepLinkResolver> safeLinkResolverProvider) {
    this.rejecterProvider = rejecterProvider;
    this.transformerProvider = transformerProvider;
    this.postResolverProvider = postResolverProvider;
    this.authenticatedResolverProvider = authenticatedResolverProvider;
    this.accountCreationResolverProvider = accountCreationResolverProvider;
    this.likeResolverProvider = likeResolverProvider;
    this.courseResolverProvider = courseResolverProvider;
    this.programResolverProvider = programResolverProvider;
    this.pathResolverProvider = pathResolverProvider;
    this.challengeResolverProvider = challengeResolverProvider;
    this.groupResolverProvider = groupResolverProvider;
    this.tokenResolverProvider = tokenResolverProvider;
    this.safeLinkResolverProvider = safeLinkResolverProvider;
  }

  @Override
  public DeepLinkResolverImpl get() {
    // All thirteen providers are resolved on every call, so each get() pays the cost of building
    // any unscoped resolver; arguments are evaluated left to right, so the rejecter is resolved
    // first and an exception stops the remaining ones.
    return newInstance(rejecterProvider.get(), transformerProvider.get(), postResolverProvider.get(), authenticatedResolverProvider.get(), accountCreationResolverProvider.get(), likeResolverProvider.get(), courseResolverProvider.get(), programResolverProvider.get(), pathResolverProvider.get(), challengeResolverProvider.get(), groupResolverProvider.get(), tokenResolverProvider.get(), safeLinkResolverProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can build the factory without
   * naming its constructor.
   */
  public static DeepLinkResolverImpl_Factory create(Provider<DeepLinkRejecter> rejecterProvider,
      Provider<DeepLinkTransformer> transformerProvider,
      Provider<PostDeepLinkResolver> postResolverProvider,
      Provider<AuthenticatedResolver> authenticatedResolverProvider,
      Provider<AccountCreationDeepLinkResolver> accountCreationResolverProvider,
      Provider<LikeDeepLinkResolver> likeResolverProvider,
      Provider<CourseDeepLinkResolver> courseResolverProvider,
      Provider<ProgramDeepLinkResolver> programResolverProvider,
      Provider<PathDeepLinkResolver> pathResolverProvider,
      Provider<ChallengeDeepLinkResolver> challengeResolverProvider,
      Provider<GroupDeepLinkResolver> groupResolverProvider,
      Provider<TokenDeepLinkResolver> tokenResolverProvider,
      Provider<SafeLinkDeepLinkResolver> safeLinkResolverProvider) {
    return new DeepLinkResolverImpl_Factory(rejecterProvider, transformerProvider, postResolverProvider, authenticatedResolverProvider, accountCreationResolverProvider, likeResolverProvider, courseResolverProvider, programResolverProvider, pathResolverProvider, challengeResolverProvider, groupResolverProvider, tokenResolverProvider, safeLinkResolverProvider);
  }

  /**
   * Builds the resolver from ready instances with no provider involved; nothing here checks for
   * null, so a null collaborator reaches the DeepLinkResolverImpl constructor unchanged.
   */
  public static DeepLinkResolverImpl newInstance(DeepLinkRejecter rejecter,
      DeepLinkTransformer transformer, PostDeepLinkResolver postResolver,
      AuthenticatedResolver authenticatedResolver,
      AccountCreationDeepLinkResolver accountCreationResolver, LikeDeepLinkResolver likeResolver,
      CourseDeepLinkResolver courseResolver, ProgramDeepLinkResolver programResolver,
      PathDeepLinkResolver pathResolver, ChallengeDeepLinkResolver challengeResolver,
      GroupDeepLinkResolver groupResolver, TokenDeepLinkResolver tokenResolver,
      SafeLinkDeepLinkResolver safeLinkResolver) {
    return new DeepLinkResolverImpl(rejecter, transformer, postResolver, authenticatedResolver, accountCreationResolver, likeResolver, courseResolver, programResolver, pathResolver, challengeResolver, groupResolver, tokenResolver, safeLinkResolver);
  }
}
