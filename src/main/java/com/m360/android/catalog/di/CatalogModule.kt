/*
 * Provides the Dagger bindings for the catalog: an activity-scoped injector for the section screen
 * and a singleton catalog repository. The repository binding is backed by the cached
 * implementation, which is also registered with the cache container registry.
 */
package com.m360.android.catalog.di

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.data.cache.CachedCatalogRepository
import com.m360.android.catalog.ui.section.di.CatalogSectionModule
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
abstract class CatalogModule {

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            CatalogSectionModule::class,
        ]
    )
    /**
     * Dagger generates a subcomponent that injects CatalogSectionActivity with the
     * CatalogSectionModule bindings.
     */
    abstract fun catalogSectionActivity(): CatalogSectionActivity

    companion object {

        @Provides
        @Singleton
        fun bindCatalogRepository(
            repository: CachedCatalogRepository,
            registry: CacheContainerRegistry,
        ): CatalogRepository {
            // With @Singleton the provider runs only once, so the repository is registered a
            // single time before anything receives it.
            registry.registerContainer(repository)
            return repository
        }
    }
}
