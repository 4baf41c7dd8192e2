/*
 * Tells Hilt to supply MediaViewerLauncherImpl wherever a MediaViewerLauncher is injected, across
 * the application-wide singleton component.
 */
package com.m360.android.di

import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.util.media.MediaViewerLauncherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MediaViewLauncherModule {

    @Binds
    abstract fun bindMediaViewerLauncher(launcher: MediaViewerLauncherImpl): MediaViewerLauncher
}
