/*
 * Dagger module that uses ContributesAndroidInjector to generate an injector for each of the three
 * offline job services, so their members can be injected through dagger.android.
 */
package com.m360.android.offline.di

import com.m360.android.offline.sync.service.clean.CleanStorageJobService
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class OfflineModule {

    @ContributesAndroidInjector
    abstract fun syncOfflineAttemptsService(): SyncOfflineAttemptsJobService

    @ContributesAndroidInjector
    abstract fun cleanStorageService(): CleanStorageJobService

    @ContributesAndroidInjector
    abstract fun syncOfflineContentJobService(): SyncSharedModeContentJobService
}
