/*
 * Registers Koin factory bindings that build the attempt and heartbeat APIs over an HttpClient
 * from the graph and wire them into the repositories. Because every binding is a factory, each
 * injection builds fresh instances.
 */
package com.m360.mobile.attempt.di

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.data.CachedAttemptRepository
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import io.ktor.client.HttpClient
import org.koin.dsl.module

val attemptModule = module {
    factory<HeartbeatApi> { HeartbeatApi(get<HttpClient>()) }
    factory<AttemptApi> {
        AttemptApi(get<HttpClient>())
    }
    // Bound to the AttemptRepository interface, so consumers of that type receive the cached
    // implementation.
    factory<AttemptRepository> {
        CachedAttemptRepository(
            get<AttemptApi>(),
            get<AttemptDao>(),
            get<AttemptOptionsDao>()
        )
    }
    factory<CourseContextRepository> {
        CourseContextRepository(get<AttemptApi>())
    }
}
