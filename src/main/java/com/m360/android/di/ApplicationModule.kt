/*
 * Binds interfaces to their implementations and exposes objects derived from the Application, such
 * as Context, ContentResolver and Resources. The companion object also bridges objects owned by
 * Koin into Dagger. Because Context is bound to the Application, every derived provider works with
 * the application context rather than an activity one.
 */
package com.m360.android.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import com.m360.android.M360Application
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.android.core.utils.notification.NotificationCenterImpl
import com.m360.android.richtext.RichTextView
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Module
internal abstract class ApplicationModule {
    @Binds
    abstract fun bindRichTextOnClickListener(listener: RichTextViewOnClickListener): RichTextView.OnClickListener

    /**
     * Scoped as a singleton, so one ProgramRegistratorImpl is shared across the whole component,
     * unlike the other unscoped bindings here.
     */
    @Binds
    @Singleton
    abstract fun bindProgramRegistrator(registrator: ProgramRegistratorImpl): ProgramRegistrator

    @Binds
    abstract fun bindNotificationCenter(notificationCenter: NotificationCenterImpl): NotificationCenter

    @Binds
    abstract fun bindContext(application: Application): Context

    companion object : KoinComponent {
        /**
         * The cast fails with a ClassCastException if the bound Application is not an
         * M360Application.
         */
        @Provides
        fun provideKoin(application: Application): Koin = (application as M360Application).koin

        @Provides
        fun provideContentResolver(context: Context): ContentResolver = context.contentResolver

        /**
         * Dagger caches the result, but the value comes from the lazily injected property below,
         * so Koin is first queried when Dagger first asks for it.
         */
        @Provides
        @Singleton
        fun provideCacheContainerRegistry() = cacheContainerRegistry

        /**
         * inject() resolves from the global Koin context on first access, so Koin must already be
         * started before this provider runs.
         */
        private val cacheContainerRegistry: CacheContainerRegistry by inject()

        @Provides
        fun provideErrorUiModelMapper() = ErrorUiModelMapper()

        @Provides
        fun provideResources(context: Context): Resources = context.resources
    }
}
