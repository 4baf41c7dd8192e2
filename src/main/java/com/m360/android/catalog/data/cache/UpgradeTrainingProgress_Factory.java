/*
 * Supplies UpgradeTrainingProgress instances from providers for course progress, program progress,
 * the account repository and path progress. get() resolves all four providers on each call and
 * passes them, in that order, to newInstance, which calls the constructor. create() is a static
 * shortcut that wraps the providers in a new factory.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.core.path.core.interactor.GetPathProgress;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeTrainingProgress_Factory implements Factory<UpgradeTrainingProgress> {
  private final Provider<GetCourseProgress> getCourseProgressProvider;

  private final Provider<GetProgramProgress> getProgramProgressProvider;

  /**
   * The account repository sits third among the four dependencies, between the progress lookups,
   * and keeps that slot in both get() and newInstance().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetPathProgress> getPathProgressProvider;

  public UpgradeTrainingProgress_Factory(
      Provider<GetCourseProgress> getCourseProgressProvider,
      Provider<GetProgramProgress> getProgramProgressProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetPathProgress> getPathProgressProvider) {
    this.getCourseProgressProvider = getCourseProgressProvider;
    this.getProgramProgressProvider = getProgramProgressProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getPathProgressProvider = getPathProgressProvider;
  }

  @Override
  public UpgradeTrainingProgress get() {
    // A new UpgradeTrainingProgress is made on each call, so callers wanting one shared instance
    // must cache it themselves or pass providers that do.
    return newInstance(getCourseProgressProvider.get(), getProgramProgressProvider.get(), accountRepositoryProvider.get(), getPathProgressProvider.get());
  }

  public static UpgradeTrainingProgress_Factory create(
      Provider<GetCourseProgress> getCourseProgressProvider,
      Provider<GetProgramProgress> getProgramProgressProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetPathProgress> getPathProgressProvider) {
    return new UpgradeTrainingProgress_Factory(getCourseProgressProvider, getProgramProgressProvider, accountRepositoryProvider, getPathProgressProvider);
  }

  /**
   * Takes ready values instead of providers; nothing here checks them.
   */
  public static UpgradeTrainingProgress newInstance(GetCourseProgress getCourseProgress,
      GetProgramProgress getProgramProgress, AccountRepository accountRepository,
      GetPathProgress getPathProgress) {
    return new UpgradeTrainingProgress(getCourseProgress, getProgramProgress, accountRepository, getPathProgress);
  }
}
