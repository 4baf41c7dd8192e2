package com.m360.mobile.config.data

/**
 * Selects which source a registered parameter reads from in RemoteAndDebugConfigRepository.
 */
enum class ConfigParameterStrategy {
    /**
     * Value can only be found in [remoteSource]
     */
    Remote,
    /**
     * Value can be found either in [debugSource] or [remoteSource] with the former taking precedence
     */
    DebugOrRemote,
    /**
     * Value can only be found in [debugSource]
     */
    Debug
}
