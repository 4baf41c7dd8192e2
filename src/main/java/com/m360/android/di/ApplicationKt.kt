/*
 * These extension helpers treat any Application as M360Application. The properties forward its
 * locale and managers. The create and get functions run definition objects against the root scope
 * of that application's koin, passing an empty parameter holder. Every helper casts, so calling
 * one on another Application type throws ClassCastException.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.M360Application
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

/**
 * What KoinInitializer reads through androidApplication(): the M360Application's own managers,
 * and the rest built from their definitions in this package against the running Koin.
 */
private val Application.rootScope: Scope
    get() = (this as M360Application).koin.scopeRegistry.rootScope

/**
 * Each of these getters reads the property again on every access and keeps no copy.
 */
internal val Application.locale get() = (this as M360Application).locale
internal val Application.analyticsManager get() = (this as M360Application).analyticsManager
internal val Application.batchManager get() = (this as M360Application).batchManager
internal val Application.offlineServiceManager get() = (this as M360Application).offlineServiceManager
internal val Application.remoteConfigManager get() = (this as M360Application).remoteConfigManager

/**
 * The definitions invoked here receive no parameters, so a definition that reads one would fail.
 * Nothing in these helpers caches the result.
 */
internal fun Application.createApiEnvironmentRepository() = ApiEnvironmentRepositoryFactory(rootScope, emptyParametersHolder())
internal fun Application.createCoroutineScope() = CoroutineScopeFactory(rootScope, emptyParametersHolder())
internal fun Application.getLoggerPrinter() = LoggerPrinterFactory(rootScope, emptyParametersHolder())
internal fun Application.createFeatureAnalytics() = FeatureAnalyticsFactory(rootScope, emptyParametersHolder())
/**
 * AuthenticationDelegateSingle is first constructed with the application's koinInitializer, and
 * the resulting object is then invoked with the root scope like the others.
 */
internal fun Application.createAuthenticationDelegate() =
    AuthenticationDelegateSingle((this as M360Application).koinInitializer)(rootScope, emptyParametersHolder())
