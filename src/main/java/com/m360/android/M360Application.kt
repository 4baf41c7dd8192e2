/*
 * Sets the app up once per process in onCreate: Strings and Drawables get the context, Dagger
 * fills the two injected fields, Koin is started and kept, and Realm is initialized. Five
 * listeners are then added to the SessionService, which is told that the app was created and, on
 * every process start, that it started. Each lazy manager is built from koin's root scope on first
 * read, so none may be read before onCreate assigns koin. The class also supplies the
 * Dagger-Android injector and Coil's image loader.
 */
package com.m360.android

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.m360.android.di.AnalyticsManagerDefinition
import com.m360.android.di.BatchManagerDefinition
import com.m360.android.di.DaggerAppComponent
import com.m360.android.di.KoinInitializer
import com.m360.android.di.LocaleRepositoryDefinition
import com.m360.android.di.OfflineServiceManagerDefinition
import com.m360.android.di.RemoteConfigManagerDefinition
import com.m360.android.util.AccountUserDataManager
import com.m360.android.util.CoilImageFactory
import com.m360.android.util.realm.RealmInitializer
import com.m360.mobile.account.core.boundary.SessionService
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import org.koin.core.Koin
import org.koin.core.parameter.emptyParametersHolder
import javax.inject.Inject

/**
 * The app's start: builds the Dagger graph, starts Koin once and keeps it as [koin], and hands the
 * session listeners to the [SessionService].
 */
class M360Application : Application(), HasAndroidInjector, ImageLoaderFactory {

    @Inject
    lateinit var androidInjectorField: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var koinInitializer: KoinInitializer

    lateinit var koin: Koin
        private set

    // What KoinInitializer reads from the Application (see ApplicationKt), built once from its
    // definition when first read.
    internal val locale by lazy { LocaleRepositoryDefinition(koin.scopeRegistry.rootScope, emptyParametersHolder()) }
    internal val analyticsManager by lazy { AnalyticsManagerDefinition(koin.scopeRegistry.rootScope, emptyParametersHolder()) }
    internal val batchManager by lazy { BatchManagerDefinition(koin.scopeRegistry.rootScope, emptyParametersHolder()) }
    internal val offlineServiceManager by lazy { OfflineServiceManagerDefinition(koin.scopeRegistry.rootScope, emptyParametersHolder()) }
    internal val remoteConfigManager by lazy { RemoteConfigManagerDefinition(koin.scopeRegistry.rootScope, emptyParametersHolder()) }

    override fun onCreate() {
        super.onCreate()
        Strings.context = this
        Drawables.context = this
        // Must come before the next line: koinInitializer is lateinit and only set by this
        // injection.
        DaggerAppComponent.builder().application(this).build().inject(this)
        koin = koinInitializer.init().koin
        // Realm is set up before any listener is added or the session is told the app exists.
        koin.get<RealmInitializer>().init(this)

        val sessionService = koin.get<SessionService>()
        // Listeners are added in this list's order, the account user data manager last.
        listOf(analyticsManager, batchManager, remoteConfigManager, offlineServiceManager, koin.get<AccountUserDataManager>())
            .forEach(sessionService::addListener)
        sessionService.onAppCreated()
        // ProcessLifecycleOwner reports onStart when the app's first activity starts and again
        // each time the app returns from the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = sessionService.onAppStarted()
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjectorField

    override fun newImageLoader(): ImageLoader = CoilImageFactory(this).newImageLoader()
}
