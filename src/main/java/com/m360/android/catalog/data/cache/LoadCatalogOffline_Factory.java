/*
 * Supplies LoadCatalogOffline instances by combining four providers: account and user repositories
 * plus the offline program and course lookups. The four fields are fixed at construction and read
 * on every get(), which resolves them and passes the results to newInstance. The static create()
 * and newInstance() let callers build the factory or the object directly, with providers or with
 * ready values.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCatalogOffline_Factory implements Factory<LoadCatalogOffline> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

  private final Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;

  public LoadCatalogOffline_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider,
      Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getOfflineCatalogProgramsProvider = getOfflineCatalogProgramsProvider;
    this.getOfflineCatalogCoursesProvider = getOfflineCatalogCoursesProvider;
  }

  @Override
  public LoadCatalogOffline get() {
    // Providers are queried left to right (account, user, programs, courses), and each call
    // returns a new object rather than a cached one.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), getOfflineCatalogProgramsProvider.get(), getOfflineCatalogCoursesProvider.get());
  }

  public static LoadCatalogOffline_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider,
      Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider) {
    return new LoadCatalogOffline_Factory(accountRepositoryProvider, userRepositoryProvider, getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the four dependencies; it adds
   * no checks of its own, so a null argument reaches the constructor unchanged.
   */
  public static LoadCatalogOffline newInstance(AccountRepository accountRepository,
      UserRepository userRepository, GetOfflineCatalogPrograms getOfflineCatalogPrograms,
      GetOfflineCatalogCourses getOfflineCatalogCourses) {
    return new LoadCatalogOffline(accountRepository, userRepository, getOfflineCatalogPrograms, getOfflineCatalogCourses);
  }
}
