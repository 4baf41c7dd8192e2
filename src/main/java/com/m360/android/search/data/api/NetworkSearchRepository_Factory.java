/*
 * Builds NetworkSearchRepository objects from eight dependencies held as providers: the search
 * API, the account, program, path, filter and user repositories, and the results and filter
 * mappers. The providers are captured once at construction and are resolved only when get runs.
 * get then hands the resolved values to newInstance in the same order the repository constructor
 * takes them. Static create is the way to wire the factory, while newInstance lets callers build
 * the repository from instances they already hold, without any provider.
 */
package com.m360.android.search.data.api;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper;
import com.m360.android.search.data.api.mapper.SearchResultsMapper;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.path.core.boundary.PathRepository;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkSearchRepository_Factory implements Factory<NetworkSearchRepository> {
  // Each provider field is final and set once in the constructor. Nothing here caches what the
  // providers return, so the lifetime of each dependency is whatever its provider gives.
  private final Provider<SearchApi> apiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<SearchFilterRepository> searchFiltersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchResultsMapper> resultsMapperProvider;

  private final Provider<ApiSearchFilterMapper> filterMapperProvider;

  public NetworkSearchRepository_Factory(Provider<SearchApi> apiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<SearchFilterRepository> searchFiltersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchResultsMapper> resultsMapperProvider,
      Provider<ApiSearchFilterMapper> filterMapperProvider) {
    this.apiProvider = apiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.searchFiltersRepositoryProvider = searchFiltersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resultsMapperProvider = resultsMapperProvider;
    this.filterMapperProvider = filterMapperProvider;
  }

  @Override
  public NetworkSearchRepository get() {
    // Calls get on all eight providers, left to right in argument order, and constructs a new
    // repository each time. Every parameter has a distinct type, so a swapped argument fails to
    // compile rather than wiring the repository wrongly.
    return newInstance(apiProvider.get(), accountRepositoryProvider.get(), programRepositoryProvider.get(), pathRepositoryProvider.get(), searchFiltersRepositoryProvider.get(), userRepositoryProvider.get(), resultsMapperProvider.get(), filterMapperProvider.get());
  }

  public static NetworkSearchRepository_Factory create(Provider<SearchApi> apiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<SearchFilterRepository> searchFiltersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchResultsMapper> resultsMapperProvider,
      Provider<ApiSearchFilterMapper> filterMapperProvider) {
    // Performs no resolution, so creating the factory builds no dependency until get is called.
    return new NetworkSearchRepository_Factory(apiProvider, accountRepositoryProvider, programRepositoryProvider, pathRepositoryProvider, searchFiltersRepositoryProvider, userRepositoryProvider, resultsMapperProvider, filterMapperProvider);
  }

  public static NetworkSearchRepository newInstance(SearchApi api,
      AccountRepository accountRepository, ProgramRepository programRepository,
      PathRepository pathRepository, SearchFilterRepository searchFiltersRepository,
      UserRepository userRepository, SearchResultsMapper resultsMapper,
      ApiSearchFilterMapper filterMapper) {
    // Forwards the parameters unchanged, in constructor order.
    return new NetworkSearchRepository(api, accountRepository, programRepository, pathRepository, searchFiltersRepository, userRepository, resultsMapper, filterMapper);
  }
}
