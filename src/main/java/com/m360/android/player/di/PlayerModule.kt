/*
 * Wires the player feature into Dagger's Android injection. Each of the two activities gets a
 * generated subcomponent that lives for the activity and installs its own modules. Repository and
 * analytics implementations are bound to their interfaces once per application component. The
 * media API base URL is read from UrlConfig and exposed as a qualified String.
 */
package com.m360.android.player.di

import com.m360.android.player.analytics.PlayerAnalyticsImpl
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.android.player.courseplayer.di.CoursePlayerModule
import com.m360.android.player.courseplayer.di.PlayerAttemptModule
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.elementviewer.di.ElementViewerModule
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.util.network.UrlConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import javax.inject.Singleton

@Module
internal abstract class PlayerModule {

    /**
     * The generated subcomponent installs the listed modules only for this activity, and
     * ActivityScoped bindings in them are created once per injected activity instance.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            CoursePlayerModule::class,
            PlayerAttemptModule::class,
        ]
    )
    abstract fun coursePlayerActivity(): CoursePlayerActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            ElementViewerModule::class,
        ]
    )
    abstract fun elementViewerActivity(): ElementViewerActivity

    /**
     * Singleton here gives one instance in the parent component, and both activity subcomponents
     * inherit and share it.
     */
    @Singleton
    @Binds
    abstract fun bindCoursePlayerRepository(impl: CoursePlayerRepositoryImpl): CoursePlayerRepository

    @Singleton
    @Binds
    abstract fun bindAnalytics(impl: PlayerAnalyticsImpl): PlayerAnalytics

    internal companion object {
        const val MEDIA_API = "media_api"

        @Provides
        @Named(MEDIA_API)
        fun provideMediaApi(
            urlConfig: UrlConfig
        ): String {
            return urlConfig.mediaApiUrl
        }
    }
}
