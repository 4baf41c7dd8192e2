/*
 * Builds a new Koin application per call, so no two clients share state and nothing is registered
 * globally. The only test-specific parts are the delegate's fixed user agent and token, and a
 * language chosen by the caller.
 */
package com.m360.testsupport

import android.content.Context
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.util.di.utilModule
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import io.ktor.client.HttpClient
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** The app's API client (utilModule), aimed at the environment selected by [Backend.start]. */
fun apiClient(context: Context, language: String = "fr"): HttpClient {
    // Unlike the delegate in UtilModuleTest, this one ignores authentication failures.
    val delegate = object : ApiRequestDelegate {
        // Read on every request, so it follows the port stored by the latest Backend.start. The
        // cast throws if the stored environment is not a Container.
        override val host: String
            get() = (SharedPreferencesApiEnvironmentRepository(context).getApiEnvironment() as ApiEnvironment.Container)
                .let { UrlConfig.Container(it.port).apiHost }
        override val userAgentAppVersionName = "7.40.2"
        override val userAgentOs = "android"
        override val token = "t0k3n"
        override fun onAuthenticationFailed() = Unit
        override fun getGlobalizationLanguage() = language
    }
    return koinApplication { modules(utilModule(false), module { single<ApiRequestDelegate> { delegate } }) }.koin.get()
}
