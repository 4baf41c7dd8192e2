/*
 * Dagger module for the challenge course element screen. It includes CourseElementsModule and
 * supplies its dependencies: ChallengePlayerActivity serves as both the named activity context and
 * the Activity, VideoPitchAnalytics is a no-op, and ChallengePlayerCourseElementFragment is the
 * navigator. Navigator calls from course element fragments therefore reach that fragment.
 */
package com.m360.android.challenge.ui.player

import android.app.Activity
import android.content.Context
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.android.player.courseelements.ui.CourseElementContract
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module(includes = [CourseElementsModule::class])
abstract class ChallengePlayerCourseElementModule {
    @Binds
    @Named("activity_context")
    abstract fun bindContext(context: ChallengePlayerActivity): Context

    @Binds
    abstract fun bindActivity(activity: ChallengePlayerActivity): Activity

    @Binds
    abstract fun bindVideoPitchAnalytics(analytics: NoOpVideoPitchAnalytics): VideoPitchAnalytics

    @Binds
    abstract fun bindCourseElementNavigator(navigator: ChallengePlayerCourseElementFragment): CourseElementContract.Navigator
}
