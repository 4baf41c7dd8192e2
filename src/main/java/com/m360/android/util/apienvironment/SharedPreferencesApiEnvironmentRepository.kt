/*
 * Persists the chosen API environment in a private preferences file and rebuilds it on read.
 * setApiEnvironment writes an environment name and, for the two container kinds, a port.
 * getApiEnvironment maps the stored name back to an ApiEnvironment and asks the port getters for
 * container kinds, so a container name without a positive stored port reads as null. Each
 * container kind has its own port key, and other writes leave it alone.
 */
package com.m360.android.util.apienvironment

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Stores and provides access to [ApiEnvironment] using [SharedPreferences].
 */
class SharedPreferencesApiEnvironmentRepository @Inject constructor(context: Context) :
    ApiEnvironmentRepository {

    /**
     * Keys in the preferences file, plus the name strings stored under DEBUG_API_ENVIRONMENT_NAME;
     * renaming a string makes values written earlier read as null.
     */
    companion object {
        private const val DEBUG_PREFS_NAME = "debug_prefs"
        private const val DEBUG_API_ENVIRONMENT_NAME = "debug_api_environment_name"
        private const val DEBUG_API_ENVIRONMENT_CONTAINER_PORT =
            "debug_api_environment_container_port"
        private const val DEBUG_API_ENVIRONMENT_MOOC_CONTAINER_PORT =
            "debug_api_environment_mooc_container_port"
        private const val API_ENVIRONMENT_NAME_PRODUCTION = "production"
        private const val API_ENVIRONMENT_NAME_STAGING = "staging"
        private const val API_ENVIRONMENT_NAME_CONTAINER = "container"
        private const val API_ENVIRONMENT_NAME_MOOC_CONTAINER = "mooc_container"
    }

    /**
     * The file is opened on first use, not at construction.
     */
    private val prefs by lazy {
        context.getSharedPreferences(
            DEBUG_PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    override fun getApiEnvironment(): ApiEnvironment? {
        // A missing key or an unrecognised string falls to the else branch and yields null.
        return when (prefs.getString(DEBUG_API_ENVIRONMENT_NAME, null)) {
            API_ENVIRONMENT_NAME_PRODUCTION -> ApiEnvironment.Production
            API_ENVIRONMENT_NAME_STAGING -> ApiEnvironment.Staging
            API_ENVIRONMENT_NAME_CONTAINER -> {
                val port = getLastSetApiEnvironmentContainerPort()
                return if (port != null) ApiEnvironment.Container(port) else null
            }
            API_ENVIRONMENT_NAME_MOOC_CONTAINER -> {
                val port = getLastSetApiEnvironmentMoocContainerPort()
                return if (port != null) ApiEnvironment.MoocContainer(port) else null
            }

            else -> null
        }
    }

    override fun getLastSetApiEnvironmentContainerPort(): Int? {
        // -1 marks an absent key, and only positive ports count, so a stored 0 returns null while
        // 8080 returns 8080.
        return prefs.getInt(DEBUG_API_ENVIRONMENT_CONTAINER_PORT, -1)
            .let { if (it > 0) it else null }
    }

    override fun getLastSetApiEnvironmentMoocContainerPort(): Int? {
        return prefs.getInt(DEBUG_API_ENVIRONMENT_MOOC_CONTAINER_PORT, -1)
            .let { if (it > 0) it else null }
    }

    /**
     * The suppression silences the lint warning for commit, which blocks until the file is
     * written.
     */
    @Suppress("ApplySharedPref")
    override fun setApiEnvironment(environment: ApiEnvironment) {
        // This when is exhaustive over the sealed class, so a new subtype stops compiling here
        // until it gets a name.
        val environmentName = when (environment) {
            ApiEnvironment.Production -> API_ENVIRONMENT_NAME_PRODUCTION
            ApiEnvironment.Staging -> API_ENVIRONMENT_NAME_STAGING
            is ApiEnvironment.Container -> API_ENVIRONMENT_NAME_CONTAINER
            is ApiEnvironment.MoocContainer -> API_ENVIRONMENT_NAME_MOOC_CONTAINER
        }

        prefs.edit()
            .putString(DEBUG_API_ENVIRONMENT_NAME, environmentName)
            .also {
                // A port is written only for container kinds, so the last port stays readable
                // after switching to Production or Staging.
                if (environment is ApiEnvironment.Container) {
                    it.putInt(DEBUG_API_ENVIRONMENT_CONTAINER_PORT, environment.port)
                }
                if (environment is ApiEnvironment.MoocContainer) {
                    it.putInt(DEBUG_API_ENVIRONMENT_MOOC_CONTAINER_PORT, environment.port)
                }
            }
            .commit()
    }
}
