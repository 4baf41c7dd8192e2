package com.m360.android.core.course.core.interactor;

import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.attempt.data.CourseContextRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.path.core.boundary.PathRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import com.m360.mobile.util.LocaleRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadCourseToPlayInteractor_Factory implements Factory<LoadCourseToPlayInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseOfflineRepository> courseOfflineRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<SessionWorkspaceRepository> workspaceRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<CourseContextRepository> courseContextRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public LoadCourseToPlayInteractor_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SessionWorkspaceRepository> workspaceRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CourseContextRepository> courseContextRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseOfflineRepositoryProvider = courseOfflineRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.workspaceRepositoryProvider = workspaceRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.courseContextRepositoryProvider = courseContextRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LoadCourseToPlayInteractor get() {
    return newInstance(courseRepositoryProvider.get(), courseOfflineRepositoryProvider.get(), accountRepositoryProvider.get(), userRepositoryProvider.get(), attemptRepositoryProvider.get(), programRepositoryProvider.get(), workspaceRepositoryProvider.get(), sharedModeRepositoryProvider.get(), courseContextRepositoryProvider.get(), pathRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static LoadCourseToPlayInteractor_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseOfflineRepository> courseOfflineRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SessionWorkspaceRepository> workspaceRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CourseContextRepository> courseContextRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new LoadCourseToPlayInteractor_Factory(courseRepositoryProvider, courseOfflineRepositoryProvider, accountRepositoryProvider, userRepositoryProvider, attemptRepositoryProvider, programRepositoryProvider, workspaceRepositoryProvider, sharedModeRepositoryProvider, courseContextRepositoryProvider, pathRepositoryProvider, localeRepositoryProvider);
  }

  public static LoadCourseToPlayInteractor newInstance(CourseRepository courseRepository,
      CourseOfflineRepository courseOfflineRepository, AccountRepository accountRepository,
      UserRepository userRepository, AttemptRepository attemptRepository,
      ProgramRepository programRepository, SessionWorkspaceRepository workspaceRepository,
      SharedModeRepository sharedModeRepository, CourseContextRepository courseContextRepository,
      PathRepository pathRepository, LocaleRepository localeRepository) {
    return new LoadCourseToPlayInteractor(courseRepository, courseOfflineRepository, accountRepository, userRepository, attemptRepository, programRepository, workspaceRepository, sharedModeRepository, courseContextRepository, pathRepository, localeRepository);
  }
}
