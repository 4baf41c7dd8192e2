/*
 * Wires the search feature into Dagger. It declares injectors for the search fragment and the
 * filters activity, each with its own screen module and scope. It also binds the filter repository
 * interface to the in-memory implementation and provides SearchRepository as the cached
 * repository, registered with the cache registry.
 */
package com.m360.android.search.di

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.android.search.data.cache.CachedSearchRepository
import com.m360.android.search.ui.filter.di.SearchFiltersModule
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.di.SearchMainModule
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * The search screens and the app-wide search and filter repositories.
 */
@Module
internal abstract class SearchModule {

    /**
     * Dagger-Android builds a fragment-scoped subcomponent from this declaration, installing
     * SearchMainModule for each injected SearchFragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [SearchMainModule::class])
    abstract fun searchFragment(): SearchFragment

    /**
     * Likewise gives each injected SearchFiltersActivity an activity-scoped subcomponent with
     * SearchFiltersModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [SearchFiltersModule::class])
    abstract fun searchFiltersActivity(): SearchFiltersActivity

    // One filter selection for the whole app, shared by the search and filters screens.
    @Binds
    @Singleton
    abstract fun bindSearchFilterRepository(repository: CachedSearchFilterRepository): SearchFilterRepository

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideSearchRepository(
            repository: CachedSearchRepository,
            registry: CacheContainerRegistry,
        ): SearchRepository {
            // Registered so that the searched pages are dropped with the other caches (logout).
            registry.registerContainer(repository)
            // Under the @Singleton scope this body runs once per component, so the repository is
            // registered once.
            return repository
        }
    }
}
