/*
 * Resolves each config value by the strategy registered for its parameter. registerConfigParameter
 * must run before getConfigValue or getStrategy for that parameter. Values are read from the
 * remote source, the debug source, or debug with a remote fallback.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository

class RemoteAndDebugConfigRepository(
    private val remoteSource: RemoteConfigSource,
    private val debugSource: DebugConfigSource,
) : ConfigRepository {
    private val configParameters = mutableMapOf<ConfigParameter<*>, ConfigParameterStrategy>()
    fun registerConfigParameter(configParameter: ConfigParameter<*>, strategy: ConfigParameterStrategy) {
        // Registration is unique by id, so an earlier parameter with the same id is dropped along
        // with its strategy before the new pair is stored.
        configParameters.keys.firstOrNull { it.id == configParameter.id }?.let {
            configParameters.remove(it)
        }
        configParameters[configParameter] = strategy
    }

    fun getConfigParameters(): List<ConfigParameter<*>> {
        return configParameters.keys.toList()
    }

    fun getStrategy(configParameter: ConfigParameter<*>): ConfigParameterStrategy {
        return configParameters.getValue(configParameter)
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value {
        // getValue throws NoSuchElementException for a parameter that was never registered.
        return when (configParameters.getValue(configParameter)) {
            ConfigParameterStrategy.Remote -> remoteSource.getValueOrDefault(configParameter)
            // A null from the debug source makes it fall through to the remote value or its
            // default.
            ConfigParameterStrategy.DebugOrRemote -> debugSource.getValue(configParameter)
                ?: remoteSource.getValueOrDefault(configParameter)

            ConfigParameterStrategy.Debug -> debugSource.getValueOrDefault(configParameter)
        }
    }
}
