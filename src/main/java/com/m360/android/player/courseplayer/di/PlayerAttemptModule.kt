/*
 * Each binding picks one of two implementations by the play_offline flag, so the starter, the
 * closer and the heartbeater given to the player all come from the same side. Dagger resolves both
 * candidates before the choice and returns only one.
 */
package com.m360.android.player.courseplayer.di

import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** Plays an attempt against the server, or against the attempts stored for offline play. */
@Module
class PlayerAttemptModule {

    @Provides
    fun providePlayerAttemptStarter(
        @Named("play_offline") playOffline: Boolean,
        online: OnlinePlayerAttemptStarter,
        offline: OfflinePlayerAttemptStarter,
    ): PlayerAttemptStarter = if (playOffline) offline else online

    /**
     * Offline, closing goes to OfflinePlayerAttemptCloser; online, it goes to
     * OnlinePlayerAttemptCloser, which sends the closing to the repository's closeAttempt.
     */
    @Provides
    fun providePlayerAttemptCloser(
        @Named("play_offline") playOffline: Boolean,
        online: OnlinePlayerAttemptCloser,
        offline: OfflinePlayerAttemptCloser,
    ): PlayerAttemptCloser = if (playOffline) offline else online

    /**
     * With play_offline true, the result is OfflineHeartbeater, which logs time in the cached
     * attempt and closes it through the same OfflinePlayerAttemptCloser class chosen above.
     */
    @Provides
    fun provideHeartbeater(
        @Named("play_offline") playOffline: Boolean,
        online: OnlineHeartbeater,
        offline: OfflineHeartbeater,
    ): Heartbeater = if (playOffline) offline else online
}
