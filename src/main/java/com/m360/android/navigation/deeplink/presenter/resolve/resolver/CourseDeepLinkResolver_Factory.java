/*
 * Produces CourseDeepLinkResolver objects for Dagger from a stored AccountRepository provider and
 * a stored CourseRepository provider. Lookup of both is deferred until get runs. Get hands the two
 * resolved values to newInstance, which simply calls the resolver constructor.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDeepLinkResolver_Factory implements Factory<CourseDeepLinkResolver> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public CourseDeepLinkResolver_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public CourseDeepLinkResolver get() {
    // One lookup per provider per call, account first, followed by a new resolver each time;
    // nothing is kept between calls.
    return newInstance(accountRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  public static CourseDeepLinkResolver_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    // Equivalent to calling the constructor; the providers are stored unchanged.
    return new CourseDeepLinkResolver_Factory(accountRepositoryProvider, courseRepositoryProvider);
  }

  public static CourseDeepLinkResolver newInstance(AccountRepository accountRepository,
      CourseRepository courseRepository) {
    // Callers that already hold both repositories can use this to skip the providers entirely.
    return new CourseDeepLinkResolver(accountRepository, courseRepository);
  }
}
