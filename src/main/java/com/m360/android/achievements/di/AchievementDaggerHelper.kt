/*
 * Lets Dagger build this class through its empty injectable constructor while both properties
 * lazily fetch their objects from Koin on first read.
 */
package com.m360.android.achievements.di

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Deprecated("To be removed when Koin migration will be achieved")
@Suppress("unused")
class AchievementDaggerHelper @Inject constructor() : KoinComponent {

    /**
     * The inject delegate resolves on first access, so Koin must be started before either property
     * is read, though not before construction.
     */
    val updateInteractor by inject<UpdateAchievementInteractor>()
    val updateHelper by inject<UpdateAchievementHelper>()
}
