/*
 * Declares the Dagger bindings of the forum feature. There are two injectors, one for the post
 * composer activity and one for the forum fragment, and each gets its own scoped subcomponent.
 * There is also one app-wide repository of the group advised for publishing. The repository puts a
 * memory store in front of a network store, so only the first request reaches ForumApi.
 */
package com.m360.android.forum.di

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.NetworkBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.CachedBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.RamBestGroupForPublishingRepository
import com.m360.android.forum.ui.createpost.di.CreatePostModule
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.forum.di.ForumFragmentModule
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.ActivityStarterActivityModule
import com.m360.android.util.di.ActivityStarterFragmentModule
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/** Injects the post composer and the forum threads, and keeps the group advised for publishing. */
@Module
abstract class ForumModule {

    /**
     * Each composer activity gets a subcomponent of its own, so ActivityScoped objects live as
     * long as that one activity; CreatePostModule and ActivityStarterActivityModule are installed
     * in it.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [CreatePostModule::class, ActivityStarterActivityModule::class])
    abstract fun createPostActivity(): CreatePostActivity

    /**
     * Each ForumFragment gets a subcomponent of its own, so FragmentScoped objects are shared only
     * within that fragment; ForumFragmentModule and ActivityStarterFragmentModule are installed in
     * it.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [ForumFragmentModule::class, ActivityStarterFragmentModule::class])
    abstract fun forumFragment(): ForumFragment

    /**
     * Under Singleton the repository is built once per graph, so the registry receives it a single
     * time through also, right after it is built.
     */
    companion object {
        /** The advised group is asked once, then kept in memory until the caches are cleaned (logout). */
        @Provides
        @Singleton
        @JvmStatic
        fun provideBestGroupForPublishingRepository(
            forumApi: ForumApi,
            cacheContainerRegistry: CacheContainerRegistry,
        ): BestGroupForPublishingRepository = CachedBestGroupForPublishingRepository(
            RamBestGroupForPublishingRepository(),
            NetworkBestGroupForPublishingRepository(forumApi),
        ).also { cacheContainerRegistry.registerContainer(it) }
    }
}
