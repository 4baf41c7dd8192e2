/*
 * Defines the root singleton Dagger graph for the app by listing every module it combines. As an
 * AndroidInjector<M360Application> it injects the application object itself. Its builder must be
 * given the Application before build(), and that instance is what Application-typed dependencies
 * in the modules resolve to.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.M360Application
import com.m360.android.achievements.di.AchievementsModule
import com.m360.android.catalog.di.CatalogModule
import com.m360.android.core.di.BaseModule
import com.m360.android.core.di.OkHttpModule
import com.m360.android.di.migrationhelper.PlatformModule
import com.m360.android.forum.di.ForumModule
import com.m360.android.offline.di.OfflineModule
import com.m360.android.player.di.PlayerModule
import com.m360.android.scorm.di.ScormModule
import com.m360.android.search.di.SearchModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AchievementsModule::class,
        ActivityBindingModule::class,
        BaseModule::class,
        CatalogModule::class,
        NavigatorsModule::class,
        KoinToDaggerModule::class,
        ForumModule::class,
        OfflineModule::class,
        OkHttpModule::class,
        PlayerModule::class,
        PlatformModule::class,
        SearchModule::class,
        ScormModule::class,
        ScormAppModule::class,
        MediaViewLauncherModule::class,
        ApiModule::class,
        ApplicationModule::class,
        ApiConfigModule::class,
        RepositoriesModule::class,
    ],
)
/**
 * Singleton-scoped bindings from any listed module live as long as this component, which the
 * application holds for its whole lifetime.
 */
interface AppComponent : AndroidInjector<M360Application> {
    @Component.Builder
    interface Builder {
        /**
         * This is the only place the Application enters the graph, so bindings needing Context or
         * Application depend on it.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
