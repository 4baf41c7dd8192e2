/*
 * Builds and starts the app's Koin dependency graph from an injected Application and a provider of
 * the rich-text click listener. init() registers the local modules first, then the database and
 * Realm modules, then the feature modules, and binds the Android context last. The private module
 * builders either read objects from the Application or hand off to extension definitions.
 * getUrlConfig and getApiRequestDelegate work out the backend host from the stored API
 * environment. Call init() once per process, because startKoin starts a global context.
 */
package com.m360.android.di

import android.app.Application
import android.content.Context
import com.m360.android.achievements.di.achievementsAndroidModules
import com.m360.android.analytics.core.analyticsAndroidModule
import com.m360.android.catalog.di.catalogModule
import com.m360.android.classroom.di.classroomAndroidModules
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.dashboard.di.dashboardAndroidModules
import com.m360.android.login.di.loginModules
import com.m360.android.navigation.debug.di.debugModule
import com.m360.android.navigation.feed.main.di.mainFeedModule
import com.m360.android.navigation.feed.user.di.userFeedModule
import com.m360.android.navigation.home.di.homeAndroidModule
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.AccountUserDataManager
import com.m360.android.util.AnalyticsManager
import com.m360.android.util.BatchManager
import com.m360.android.util.OfflineServiceManager
import com.m360.android.util.RemoteConfigManager
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.android.util.config.appConfigModule
import com.m360.android.validations.di.validationAndroidModules
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.di.APPLICATION_SCOPE
import com.m360.mobile.account.di.accountModule
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.certificate.di.certificateModules
import com.m360.mobile.challenge.di.challengeModules
import com.m360.mobile.company.di.companyModule
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.externallink.di.externalLinkModules
import com.m360.mobile.feed.di.feedModule
import com.m360.mobile.group.di.groupModule
import com.m360.mobile.history.di.historyModule
import com.m360.mobile.login.di.loginModule
import com.m360.mobile.media.di.androidMediaModule
import com.m360.mobile.media.di.mediaModule
import com.m360.mobile.offline.di.offlineCommonModules
import com.m360.mobile.path.di.pathModules
import com.m360.mobile.pin.di.pinFeedModule
import com.m360.mobile.platform.di.platformModule
import com.m360.mobile.profile.di.profileModules
import com.m360.mobile.program.di.programModule
import com.m360.mobile.pushnotifications.di.pushNotificationsModules
import com.m360.mobile.reactions.di.reactionsCommonModules
import com.m360.mobile.training.di.trainingModule
import com.m360.mobile.user.di.userModule
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.di.utilModule
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.AuthenticationDelegate
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.workspace.di.workspaceModules
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Both dependencies arrive through javax.inject, outside Koin; the listener comes as a Provider,
 * so it is only produced when Koin first asks for it.
 */
internal class KoinInitializer @Inject constructor(
    val application: Application,
    internal val richTextViewOnClickListener: Provider<RichTextViewOnClickListener>
) {

    /**
     * Definitions inside modules run lazily on lookup, so binding androidContext at the end still
     * makes androidApplication() available to them.
     */
    fun init() = startKoin {
        modules(
            apiModule(), appModule(), appConfigModule(), imageFactories(), navigationModule(), richTextModule()
        )
        // The database definitions sit in the same group as the Realm ones built locally by
        // realmModule.
        modules(databaseModule, realmModule())
        // Module functions, which build a new Module on each call, are mixed here with module
        // values declared elsewhere; utilModule receives false.
        modules(
            accountModule(),
            androidSettingsModule,
            attemptModule,
            catalogModule(),
            companyModule,
            courseModule,
            appLoginModule(),
            groupModule,
            feedModule(),
            historyModule(),
            homeAndroidModule(),
            loginModule(),
            mainFeedModule(),
            mediaModule(),
            androidMediaModule(),
            platformModule,
            pinFeedModule(),
            programModule,
            utilModule(false),
            trainingModule,
            userModule,
            userFeedModule()
        )
        // Each feature adds its own module list, one call at a time.
        modules(achievementsAndroidModules)
        modules(analyticsAndroidModule)
        modules(certificateModules)
        modules(challengeModules)
        modules(classroomAndroidModules)
        modules(dashboardAndroidModules)
        modules(externalLinkModules)
        modules(loginModules)
        modules(offlineCommonModules)
        modules(pathModules)
        modules(profileModules)
        modules(pushNotificationsModules)
        modules(reactionsCommonModules)
        modules(validationAndroidModules)
        modules(workspaceModules)
        modules(debugModule())
        androidContext(application)
    }

    private fun apiModule() = module {
        // As a factory, this creates a new repository on every lookup, so each caller reads the
        // current environment.
        factory<ApiEnvironmentRepository> { androidApplication().createApiEnvironmentRepository() }
        // As a single, the UrlConfig is resolved once from the environment at first lookup and
        // then kept for the life of the Koin context.
        single<UrlConfig> { getUrlConfig(get()) }
        factory<NetworkChecker> { NetworkChecker(application) }
        // One shared AuthenticationDelegate supplies the token and the failure callback to every
        // ApiRequestDelegate.
        single<AuthenticationDelegate> { application.createAuthenticationDelegate() }
        // The three get() calls resolve the environment repository, the authentication delegate
        // and the locale repository by parameter type.
        factory<ApiRequestDelegate> { getApiRequestDelegate(get(), get(), get()) }
    }

    private fun appModule() = module {
        single<Application> { application }
        single<Context> { application }
        // The APPLICATION_SCOPE qualifier keeps this apart from other CoroutineScope bindings;
        // each lookup calls createCoroutineScope again.
        factory<CoroutineScope>(APPLICATION_SCOPE) { androidApplication().createCoroutineScope() }
        single<LocaleRepository> { androidApplication().locale }
        factory<AnalyticsManager> { androidApplication().analyticsManager }
        factory<BatchManager> { androidApplication().batchManager }
        factory<OfflineServiceManager> { androidApplication().offlineServiceManager }
        factory<RemoteConfigManager> { androidApplication().remoteConfigManager }
        // it is the lookup's parameter holder; it is passed along with the scope so these
        // definition functions can resolve what they need.
        factory<AccountUserDataManager> { AccountUserDataManagerDefinition(this, it) }
        single<OfflineServiceLauncher> { OfflineServiceLauncherSingle(this, it) }
        factory<AuthenticationDao> { AuthenticationDaoFactory(this, it) }
        single<AccountRepository> { AccountRepositorySingle(this, it) }
        factory<Logger.Printer> { androidApplication().getLoggerPrinter() }
        // The mapper provider is built and invoked at once, so each lookup gets a fresh mapper.
        factory<ErrorUiModelMapper> { com.m360.android.design.createErrorUiModelMapperProvider(androidApplication())() }
        factory<FeatureAnalytics> { androidApplication().createFeatureAnalytics() }
    }

    private fun appLoginModule() = module {
        appLoginDefinitions()
    }

    private fun imageFactories() = module {
        imageFactoryDefinitions()
    }

    private fun navigationModule() = module {
        navigationDefinitions()
    }

    private fun richTextModule() = module {
        // Provider.get() runs only when Koin first resolves this single, and the result is reused
        // after that.
        single<RichTextViewOnClickListener> { richTextViewOnClickListener.get() }
    }

    private fun realmModule() = module {
        realmDefinitions()
    }

    /**
     * Maps the stored environment to a URL configuration, and the container variants keep their
     * port: a Container with port 8080 gives UrlConfig.Container(8080).
     */
    internal fun getUrlConfig(apiEnvironmentRepository: ApiEnvironmentRepository) = when (val apiEnvironment = apiEnvironmentRepository.getApiEnvironment()) {
        ApiEnvironment.Production -> UrlConfig.Production()
        ApiEnvironment.Staging -> UrlConfig.Staging()
        is ApiEnvironment.Container -> UrlConfig.Container(apiEnvironment.port)
        is ApiEnvironment.MoocContainer -> UrlConfig.MoocContainer(apiEnvironment.port)
        // When no environment is stored, production is used.
        null -> UrlConfig.Production()
    }

    /**
     * Returns an anonymous delegate whose properties are read on each access rather than captured
     * when it is created.
     */
    internal fun getApiRequestDelegate(
        apiEnvironmentRepository: ApiEnvironmentRepository,
        authenticationDelegate: AuthenticationDelegate,
        localeRepository: LocaleRepository
    ) = object : ApiRequestDelegate {

        // The host is recomputed on every read, so a changed environment changes it straight away,
        // unlike the UrlConfig single, which stays fixed.
        override val host: String
            get() = getUrlConfig(apiEnvironmentRepository).apiHost

        override val userAgentOs: String
            get() = "android"

        override val userAgentAppVersionName: String
            get() = "7.40.2"

        // The token is read from the shared delegate each time, so a refreshed token is picked up.
        override val token: String?
            get() = authenticationDelegate.token

        // Passes the failure to the shared authentication delegate and leaves the handling to it.
        override fun onAuthenticationFailed() {
            authenticationDelegate.onAuthenticationFailed()
        }

        // The language is read from the locale repository at call time.
        override fun getGlobalizationLanguage(): String {
            return localeRepository.currentLanguage
        }
    }
}
