/*
 * Registers an injector for ScormPlayerActivity whose subcomponent holds the SCORM player and
 * player attempt bindings.
 */
package com.m360.android.scorm.di

import com.m360.android.player.courseplayer.di.PlayerAttemptModule
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.util.di.ActivityScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Injects the SCORM player: its own bindings and the course attempt it plays. */
@Module
abstract class ScormModule {

    /**
     * Bindings of this scope are shared within one activity's subcomponent and created anew for
     * each activity instance.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ScormPlayerModule::class, PlayerAttemptModule::class])
    abstract fun scormPlayerActivity(): ScormPlayerActivity
}
