/*
 * Wires the app's networking into Dagger. A single Moshi instance and a single Api are built once
 * per component, and Api is given the URL config, error reporter, Moshi and the map of OkHttp
 * clients by type. Each feature's Retrofit-style interface is then taken from that shared Api.
 */
package com.m360.android.di

import com.m360.android.core.network.adapters.M360JsonAdapterFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.data.api.OfflineApi
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.scorm.data.api.ScormApi
import com.m360.android.search.data.api.SearchApi
import com.m360.mobile.util.network.UrlConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal open class ApiModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi checks added factories in the order they were added, so M360JsonAdapterFactory
        // gets the first chance at a type and the reflective Kotlin factory only handles what it
        // declines.
        val factories: List<JsonAdapter.Factory> = listOf(
            M360JsonAdapterFactory(),
            KotlinJsonAdapterFactory(),
        )

        return Moshi.Builder().apply { factories.forEach(::add) }.build()
    }

    @Provides
    @Singleton
    fun provideApi(
        config: UrlConfig,
        errorReporter: ApiErrorReporter,
        moshi: Moshi,
        clients: Map<OkHttpClientType, OkHttpClient>,
    ): Api = Api.init(
        urlConfig = config,
        errorReporter = errorReporter,
        moshi = moshi,
        clients = clients,
    )

    @Provides
    fun provideBackend(api: Api): Service360Interface = api.backend

    /**
     * These providers have no scope, so every injection site calls api.build again instead of
     * reusing one instance.
     */
    @Provides
    fun provideSearchApi(api: Api): SearchApi = api.build(SearchApi::class.java)

    @Provides
    fun provideScormApi(api: Api): ScormApi = api.build(ScormApi::class.java)

    @Provides
    fun provideForumApi(api: Api): ForumApi = api.build(ForumApi::class.java)

    @Provides
    fun provideOfflineApi(api: Api): OfflineApi = api.build(OfflineApi::class.java)
}
