/*
 * Builds the Koin wiring for the app's feature configuration. A remote source and a debug source
 * are combined into one repository, which registers every parameter from appConfigParameters with
 * its ConfigParameterStrategy. That repository is then exposed to consumers under the
 * ConfigRepository interface.
 */
package com.m360.android.util.config

import com.m360.android.offline.download.config.OfflineConfig
import com.m360.android.player.config.PlayerConfig
import com.m360.mobile.challenge.config.ChallengeConfig
import com.m360.mobile.classroom.config.ClassroomConfig
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.data.ConfigParameterStrategy
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.config.data.RemoteAndDebugConfigRepository
import com.m360.mobile.config.data.RemoteConfigSource
import com.m360.mobile.dashboard.config.DashboardConfig
import com.m360.mobile.forum.config.ForumConfig
import com.m360.mobile.path.config.PathConfig
import org.koin.dsl.module

internal fun appConfigModule() = module {
    factory<RemoteConfigSource> { AndroidRemoteConfigSource() }
    // get() resolves the context from the Koin graph, so resolution fails unless a Context
    // definition is loaded alongside this module.
    factory<DebugConfigSource> { AndroidDebugConfigSource(context = get()) }
    // Being a factory, each resolution builds a new repository and reruns the full registration,
    // so no registration state is shared between instances.
    factory {
        RemoteAndDebugConfigRepository(
            remoteSource = get<RemoteConfigSource>(),
            debugSource = get<DebugConfigSource>(),
        ).apply {
            // Registration runs inside apply before the instance is returned, so callers never see
            // a repository missing any of the 17 listed parameters.
            appConfigParameters().forEach { (parameter, strategy) -> registerConfigParameter(parameter, strategy) }
        }
    }
    // Aliases the interface to the concrete factory, so each ConfigRepository request also yields
    // a freshly registered instance.
    factory<ConfigRepository> { get<RemoteAndDebugConfigRepository>() }
}

/**
 * A parameter is registered only if it appears here, and registration follows this list's order.
 */
fun appConfigParameters(): List<Pair<ConfigParameter<*>, ConfigParameterStrategy>> = listOf(
    ClassroomConfig.areSlotsEnabled to ConfigParameterStrategy.Remote,
    ClassroomConfig.isCheckInEnabled to ConfigParameterStrategy.DebugOrRemote,
    ClassroomConfig.isSelfRegisterEnabled to ConfigParameterStrategy.Debug,
    ClassroomConfig.isSlotSwitchEnabled to ConfigParameterStrategy.Debug,
    DashboardConfig.isDashboardEnabled to ConfigParameterStrategy.Remote,
    ForumConfig.isPinnedPostEnabled to ConfigParameterStrategy.Debug,
    OfflineConfig.isDownloadLogEnabled to ConfigParameterStrategy.Debug,
    PlayerConfig.isRelevanceScoreEnabled to ConfigParameterStrategy.Remote,
    PlayerConfig.isGlobalizationEnabled to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.isRatingPromptEnabled to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.ratingPromptTriggerCount to ConfigParameterStrategy.Remote,
    PlayerConfig.isRandomPlayerErrorEnabled to ConfigParameterStrategy.Debug,
    ChallengeConfig.isChallengeEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isCertificateEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isOfflinePathEnabled to ConfigParameterStrategy.Debug,
    PathConfig.isLanguageSelectorEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isAssessmentsEnabled to ConfigParameterStrategy.DebugOrRemote,
)
