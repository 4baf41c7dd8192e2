/*
 * Koin module whose factories build a new program API and a cached repository over it on each
 * injection.
 */
package com.m360.mobile.program.di

import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.data.CachedProgramRepository
import com.m360.mobile.program.data.api.ProgramApi
import com.m360.mobile.program.data.database.ProgramDao
import io.ktor.client.HttpClient
import org.koin.dsl.module

val programModule = module {
    factory { ProgramApi(get<HttpClient>()) }
    // Injecting ProgramRepository yields the cached variant; HttpClient and ProgramDao must be
    // registered in another loaded module.
    factory<ProgramRepository> {
        CachedProgramRepository(get<ProgramApi>(), get<ProgramDao>())
    }
}
