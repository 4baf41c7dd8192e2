/*
 * Supplies the network layer's Dagger singletons. It maps concrete classes to the interfaces
 * requested elsewhere and wraps the app's authentication and version delegates in the interceptor
 * delegate types. AuthenticationDelegate is bound from LogoutAuthenticationDelegate and then
 * consumed by the authentication interceptor delegate, so token reads and failure callbacks reach
 * the same singleton. Provider order within the class does not matter to Dagger.
 */
package com.m360.android.di

import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.HttpLogger
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.android.util.ApiVersionInterceptorDelegate
import com.m360.android.util.LogoutAuthenticationDelegate
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.AuthenticationDelegate
import com.m360.mobile.util.network.NetworkChecker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent

/**
 * Module to provide config of the application: HttpClient, API...
 */
@Module
class ApiConfigModule : KoinComponent {

    /**
     * Always returns null, so every HttpLogger injected from this provider is null.
     */
    @Provides
    @Singleton
    fun provideApiLogger(): HttpLogger? {
        object : HttpLogger {
            override val level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BASIC
            override fun log(message: String) {
                Logger.d(message, tag = "API")
            }
        }
        return null
    }

    /**
     * Exposes the logout-handling implementation under the AuthenticationDelegate interface that
     * the provider below depends on.
     */
    @Provides
    @Singleton
    fun bindAuthenticationDelegate(
        authenticationDelegate: LogoutAuthenticationDelegate,
    ): AuthenticationDelegate = authenticationDelegate

    @Provides
    @Singleton
    fun provideAuthenticationDelegate(
        authenticationDelegate: AuthenticationDelegate,
    ) = object : AuthenticationInterceptor.Delegate {
        // A missing token becomes an empty string rather than null.
        override fun getAuthToken() = authenticationDelegate.token.orEmpty()
        override fun onAuthenticationFailed() {
            authenticationDelegate.onAuthenticationFailed()
        }
    }

    @Provides
    @Singleton
    fun provideVersionDelegate(
        versionDelegate: ApiVersionInterceptorDelegate
    ): ApiVersionInterceptor.Delegate = object : ApiVersionInterceptor.Delegate {
        // Passes minVersion straight through, leaving the decision to
        // ApiVersionInterceptorDelegate.
        override fun isApplicationUpdateNeeded(minVersion: Int) =
            versionDelegate.isApplicationUpdateNeeded(minVersion)
    }

    /**
     * Binds the concrete reporter and network checker to their interfaces as singletons.
     */
    @Provides
    @Singleton
    fun provideApiErrorReporter(reporter: ApiErrorReporterImpl): ApiErrorReporter = reporter

    @Provides
    @Singleton
    fun providesNetworkChecker(appNetworkChecker: AppNetworkChecker): NetworkChecker = appNetworkChecker
}
