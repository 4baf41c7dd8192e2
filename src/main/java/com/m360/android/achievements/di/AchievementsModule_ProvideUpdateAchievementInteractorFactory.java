/*
 * Supplies UpdateAchievementInteractor to Dagger by way of
 * AchievementsModule.provideUpdateAchievementInteractor, which reads updateInteractor from an
 * AchievementDaggerHelper. get fetches a helper from helperProvider on every call and keeps no
 * result; the static method lets other code do the same with a helper it already holds.
 */
package com.m360.android.achievements.di;

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AchievementsModule_ProvideUpdateAchievementInteractorFactory implements Factory<UpdateAchievementInteractor> {
  private final Provider<AchievementDaggerHelper> helperProvider;

  public AchievementsModule_ProvideUpdateAchievementInteractorFactory(Provider<AchievementDaggerHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAchievementInteractor get() {
    return provideUpdateAchievementInteractor(helperProvider.get());
  }

  public static AchievementsModule_ProvideUpdateAchievementInteractorFactory create(Provider<AchievementDaggerHelper> helperProvider) {
    return new AchievementsModule_ProvideUpdateAchievementInteractorFactory(helperProvider);
  }

  public static UpdateAchievementInteractor provideUpdateAchievementInteractor(AchievementDaggerHelper helper) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(AchievementsModule.provideUpdateAchievementInteractor(helper));
  }
}
