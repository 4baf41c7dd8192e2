/*
 * Supplies UpdateAchievementHelper to Dagger: get asks helperProvider for an
 * AchievementDaggerHelper and passes it to AchievementsModule.provideUpdateAchievementHelper,
 * which returns that helper's updateHelper. Nothing is cached here, so each get repeats both
 * steps.
 */
package com.m360.android.achievements.di;

import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AchievementsModule_ProvideUpdateAchievementHelperFactory implements Factory<UpdateAchievementHelper> {
  private final Provider<AchievementDaggerHelper> helperProvider;

  public AchievementsModule_ProvideUpdateAchievementHelperFactory(Provider<AchievementDaggerHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAchievementHelper get() {
    return provideUpdateAchievementHelper(helperProvider.get());
  }

  public static AchievementsModule_ProvideUpdateAchievementHelperFactory create(Provider<AchievementDaggerHelper> helperProvider) {
    return new AchievementsModule_ProvideUpdateAchievementHelperFactory(helperProvider);
  }

  public static UpdateAchievementHelper provideUpdateAchievementHelper(AchievementDaggerHelper helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AchievementsModule.provideUpdateAchievementHelper(helper));
  }
}
