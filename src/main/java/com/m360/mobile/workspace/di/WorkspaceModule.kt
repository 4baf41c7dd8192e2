package com.m360.mobile.workspace.di

import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.data.CachedPathWorkspaceRepository
import com.m360.mobile.workspace.data.CachedSessionWorkspaceRepository
import com.m360.mobile.workspace.data.api.PathWorkspaceApi
import com.m360.mobile.workspace.data.api.SessionWorkspaceApi
import org.koin.dsl.module

/**
 * Koin `factory` builds a new SessionWorkspaceApi on every injection. No instance is shared, so
 * any state it holds lives only as long as its consumer.
 */
val sessionWorkspaceModule = module {
    factory { SessionWorkspaceApi(get()) }
    // Binding to the interface type means `get<SessionWorkspaceRepository>()` resolves, but asking
    // for CachedSessionWorkspaceRepository directly does not.
    factory<SessionWorkspaceRepository> { CachedSessionWorkspaceRepository(get(), get()) }
}

val pathWorkspaceModule = module {
    factory { PathWorkspaceApi(get()) }
    // Both constructor arguments come from other modules, so this fails at resolution time unless
    // those definitions are loaded too.
    factory<PathWorkspaceRepository> { CachedPathWorkspaceRepository(get(), get()) }
}

/**
 * Two modules, each registering a Ktor API wrapper and a cached repository as factories.
 * No startup work.
 *
 * Repositories are exposed as their Core boundary interfaces
 * (`SessionWorkspaceRepository` / `PathWorkspaceRepository`), not the concrete
 * Cached* classes.
 */
val workspaceModules =
    sessionWorkspaceModule +
        pathWorkspaceModule
