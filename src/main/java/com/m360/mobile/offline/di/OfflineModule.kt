/*
 * Koin wiring: each injection builds a new OfflineApi from the HttpClient.
 */
package com.m360.mobile.offline.di

import com.m360.mobile.offline.data.api.OfflineApi
import io.ktor.client.HttpClient
import org.koin.dsl.module

val coreModule = module {
    factory { OfflineApi(get<HttpClient>()) }
}

val offlineCommonModules = listOf(coreModule)
