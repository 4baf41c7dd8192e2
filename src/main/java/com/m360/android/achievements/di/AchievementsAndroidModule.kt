/*
 * Registers Android implementations of the shared achievements UI mapper interfaces in Koin and
 * merges them with the common modules into one collection. Every definition is a factory, so each
 * lookup builds a fresh instance.
 */
package com.m360.android.achievements.di

import android.content.Context
import com.m360.android.achievements.ui.list.mapper.AchievementsUiModelMapperImpl
import com.m360.android.achievements.ui.summary.mapper.AchievementsSummaryUiModelMapperImpl
import com.m360.android.achievements.ui.update.popup.AchievementsPopupUiModelMapperImpl
import com.m360.android.achievements.ui.update.toast.AchievementsToastUiModelMapperImpl
import com.m360.android.achievements.ui.utils.AchievementResourcesMapper
import com.m360.mobile.achievements.di.achievementsCommonModules
import com.m360.mobile.achievements.ui.list.mapper.AchievementsUiModelMapper
import com.m360.mobile.achievements.ui.summary.mapper.AchievementsSummaryUiModelMapper
import com.m360.mobile.achievements.ui.update.popup.AchievementsPopupUiModelMapper
import com.m360.mobile.achievements.ui.update.toast.AchievementsToastUiModelMapper
import org.koin.dsl.module

val androidUiModule = module {

    factory { AchievementResourcesMapper() }
    // Needs a Context definition in the graph; resolution fails at lookup time if none exists.
    factory { get<Context>().resources }

    // Each get() is filled by the constructor's parameter type from whatever the graph holds.
    factory<AchievementsUiModelMapper> { AchievementsUiModelMapperImpl(get(), get()) }
    factory<AchievementsSummaryUiModelMapper> { AchievementsSummaryUiModelMapperImpl(get(), get()) }
    factory<AchievementsPopupUiModelMapper> { AchievementsPopupUiModelMapperImpl(get(), get()) }
    factory<AchievementsToastUiModelMapper> { AchievementsToastUiModelMapperImpl(get(), get()) }
}

/**
 * The plus operator yields a module list with the common modules placed before androidUiModule.
 */
val achievementsAndroidModules = achievementsCommonModules + androidUiModule
