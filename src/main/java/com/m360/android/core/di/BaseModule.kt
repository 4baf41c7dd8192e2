/*
 * Dagger bindings from the core's repository and registrator interfaces to their implementations,
 * plus whatever ProgramRepositoryModule contributes. @Binds only aliases: a request for an
 * interface is served by the implementation's own injectable constructor. @Singleton scopes the
 * interface binding, so injecting the implementation type directly can still give a separate
 * instance unless that class is scoped too. Dagger accepts these bindings only in a component that
 * carries the @Singleton scope.
 */
package com.m360.android.core.di

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.course.data.realm.RealmCourseOfflineRepository
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.data.cache.CachedOfflineRepository
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** The core's repositories, each bound to its one implementation, shared by the whole graph. */
@Module(includes = [ProgramRepositoryModule::class])
internal abstract class BaseModule {

    @Binds
    @Singleton
    abstract fun bindCourseOfflineRepository(repository: RealmCourseOfflineRepository): CourseOfflineRepository

    @Binds
    @Singleton
    abstract fun bindOfflineRepository(repository: CachedOfflineRepository): OfflineRepository

    @Binds
    @Singleton
    abstract fun bindProgramRegistrator(registrator: ProgramRegistratorImpl): ProgramRegistrator

    @Binds
    @Singleton
    abstract fun bindProgramUserRepository(repository: ProgramUserRepositoryImpl): ProgramUserRepository
}
