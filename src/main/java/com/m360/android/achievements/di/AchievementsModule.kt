/*
 * Both provider methods take the same AchievementDaggerHelper and return one of its properties,
 * read each time Dagger calls the method; @JvmStatic lets the factory classes call them
 * statically.
 */
package com.m360.android.achievements.di

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import dagger.Module
import dagger.Provides

/** Hands Koin's achievement updaters to the Dagger-injected screens. */
@Module
object AchievementsModule {

    @Provides
    @JvmStatic
    fun provideUpdateAchievementInteractor(helper: AchievementDaggerHelper): UpdateAchievementInteractor = helper.updateInteractor

    @Provides
    @JvmStatic
    fun provideUpdateAchievementHelper(helper: AchievementDaggerHelper): UpdateAchievementHelper = helper.updateHelper
}
