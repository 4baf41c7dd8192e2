/*
 * Provides GetOfflineCatalogCourses instances to Dagger from four providers: an online course
 * repository, an offline course repository, a shared-mode repository and an account repository.
 * get() resolves them in that order and forwards them to newInstance, which is the only place here
 * that calls the GetOfflineCatalogCourses constructor. create just stores the providers in a new
 * factory.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineCatalogCourses_Factory implements Factory<GetOfflineCatalogCourses> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseOfflineRepository> courseOfflineRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  /**
   * Account comes last in this class's constructor, unlike GetOfflineCatalogPrograms, where it
   * comes first. Each factory follows its own target's order.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetOfflineCatalogCourses_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseOfflineRepositoryProvider = courseOfflineRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Resolves each provider once per call, left to right. Nothing is cached between calls, so
   * instance reuse is set only by the providers' bindings.
   */
  @Override
  public GetOfflineCatalogCourses get() {
    return newInstance(courseRepositoryProvider.get(), courseOfflineRepositoryProvider.get(), sharedModeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static GetOfflineCatalogCourses_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetOfflineCatalogCourses_Factory(courseRepositoryProvider, courseOfflineRepositoryProvider, sharedModeRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * The four parameter types are all different, so a call with arguments in the wrong order is
   * rejected by the compiler.
   */
  public static GetOfflineCatalogCourses newInstance(CourseRepository courseRepository,
      CourseOfflineRepository courseOfflineRepository,
      SharedModeRepository sharedModeRepository, AccountRepository accountRepository) {
    return new GetOfflineCatalogCourses(courseRepository, courseOfflineRepository, sharedModeRepository, accountRepository);
  }
}
