/*
 * Koin module that builds a new CatalogApi on every request, using the graph's HttpClient.
 */
@file:JvmName("CatalogModuleKt")

package com.m360.android.catalog.di

import com.m360.android.catalog.data.api.CatalogApi
import io.ktor.client.HttpClient
import org.koin.dsl.module

fun catalogModule() = module {
    factory { CatalogApi(get<HttpClient>()) }
}
