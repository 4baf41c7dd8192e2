/*
 * Tells Dagger to supply the single ProgramRepositoryImpl instance wherever a ProgramRepository is
 * injected.
 */
package com.m360.android.core.di

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.data.ProgramRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class ProgramRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindProgramRepository(repository: ProgramRepositoryImpl): ProgramRepository
}
