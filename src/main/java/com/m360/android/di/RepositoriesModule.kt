/*
 * Binds repository interfaces to their Realm-backed, cached or plain implementations for the
 * app-wide Hilt component. It also pulls in ProgramRepositoryModule, so those bindings are
 * installed with this one.
 */
package com.m360.android.di

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.course.data.realm.RealmCourseOfflineRepository
import com.m360.android.core.di.ProgramRepositoryModule
import com.m360.android.core.group.core.boundary.GroupMessageRepository
import com.m360.android.core.group.data.realm.RealmGroupMessageRepository
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.data.cache.CachedOfflineRepository
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module(includes = [ProgramRepositoryModule::class])
@InstallIn(SingletonComponent::class)
@Deprecated("Do not add to this module. This should be split into modules per gradle module.")
internal abstract class RepositoriesModule {

    @Binds
    @Singleton
    abstract fun bindCourseOfflineRepository(repository: RealmCourseOfflineRepository): CourseOfflineRepository

    /**
     * This binding has no scope. The group message and shared-mode repositories are shared only if
     * their implementation classes carry a scope of their own.
     */
    @Binds
    abstract fun bindGroupMessageRepository(repository: RealmGroupMessageRepository): GroupMessageRepository

    @Binds
    @Singleton
    abstract fun bindOfflineRepository(repository: CachedOfflineRepository): OfflineRepository

    @Binds
    @Singleton
    abstract fun bindProgramUserRepository(repository: ProgramUserRepositoryImpl): ProgramUserRepository

    @Binds
    abstract fun bindSharedModeRepository(sharedModeRepository: CachedSharedModeRepository): SharedModeRepository
}
