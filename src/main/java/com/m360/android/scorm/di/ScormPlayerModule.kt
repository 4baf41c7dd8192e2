/*
 * Dagger module for the SCORM player screen, binding the activity as the contract's view and the
 * presenter implementation as its presenter. A single play-offline flag, read from the activity's
 * params and held for the activity scope, drives the online/offline choices below. It decides
 * which content repository and which attempt repository are returned, and whether a local web
 * server is created at all. Activity-scoped providers yield one instance per activity component.
 */
package com.m360.android.scorm.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.boundary.ScormServer
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.android.scorm.data.resource.OfflineScormRepository
import com.m360.android.scorm.data.resource.OnlineScormRepository
import com.m360.android.scorm.data.resource.ScormWebServer
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.android.util.di.ActivityScoped

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

@Module
abstract class ScormPlayerModule {

    @Binds
    abstract fun bindView(view: ScormPlayerActivity): ScormPlayerContract.View

    @Binds
    internal abstract fun bindPresenter(presenter: ScormPlayerPresenter): ScormPlayerContract.Presenter

    companion object {

        const val ACTIVITY_SCOPE = "activityScope"
        const val SCORM_BASE_URL = "scormBaseUrl"
        const val SCORM_ATTEMPT_REALM_REPOSITORY = "scormAttemptRealmRepository"
        private const val PLAY_OFFLINE = "play_offline"

        @Provides
        @Named(ACTIVITY_SCOPE)
        fun provideCoroutineScope(lifecycle: ScormPlayerActivity): CoroutineScope {
            // lifecycleScope cancels its coroutines when the activity is destroyed, so work
            // started in this scope ends with the screen.
            return lifecycle.lifecycleScope
        }

        @Provides
        fun provideLifecycle(lifecycleOwner: ScormPlayerActivity): Lifecycle {
            return lifecycleOwner.lifecycle
        }

        @ActivityScoped
        @Provides
        @Named(PLAY_OFFLINE)
        fun provideOffline(activity: ScormPlayerActivity): Boolean {
            // Because this is scoped, the flag is read from params once and every provider here
            // sees the same value.
            return activity.params.playOffline
        }

        @ActivityScoped
        @Provides
        internal fun provideScormRepository(
            onlineRepository: OnlineScormRepository,
            offlineRepository: OfflineScormRepository,
            @Named(PLAY_OFFLINE) offline: Boolean,
        ): ScormRepository {
            // Dagger resolves both arguments before the flag is checked, so both repositories are
            // built even though only one is returned.
            return if (offline) offlineRepository else onlineRepository
        }

        @ActivityScoped
        @Provides
        internal fun provideOnlineScormRepository(
            @Named(SCORM_BASE_URL) scormBaseUrl: String,
        ): OnlineScormRepository {
            return OnlineScormRepository(scormBaseUrl)
        }

        @ActivityScoped
        @Provides
        internal fun provideScormAttemptRepository(
            networkRepository: NetworkScormAttemptRepository,
            @Named(SCORM_ATTEMPT_REALM_REPOSITORY) realmRepository: ScormAttemptRepository,
            @Named(PLAY_OFFLINE) offline: Boolean,
        ): ScormAttemptRepository {
            // The Realm repository is requested by qualifier because an unqualified
            // ScormAttemptRepository is this method's own output.
            return if (offline) realmRepository else networkRepository
        }

        @ActivityScoped
        @Provides
        fun provideScormAttemptTemplateRepository(
            userNameProvider: ScormUserNameProvider,
        ): ScormAttemptTemplateRepository {
            return RealmScormAttemptTemplateRepository(userNameProvider)
        }

        @ActivityScoped
        @Provides
        fun provideScormServer(
            @Named(PLAY_OFFLINE) offline: Boolean,
            offlineScormRepository: OfflineScormRepository,
        ): ScormServer? {
            // The root directory and the port both come from the offline repository, so the server
            // serves that repository's allScormDirectory.
            return if (offline) {
                ScormWebServer(
                    offlineScormRepository.allScormDirectory.absolutePath,
                    offlineScormRepository.port,
                )
            } else {
                // Online play has no local server, which is why the return type is nullable and
                // consumers must handle null.
                null
            }
        }

        @ActivityScoped
        @Provides
        fun provideDownloadListenerFactory(
            @Named(PLAY_OFFLINE) offline: Boolean,
        ): DownloadListenerFactory {
            // The factory receives the same offline flag that drives the other choices in this
            // module.
            return DownloadListenerFactory(offline)
        }
    }
}
