package com.m360.android.util.apienvironment

/**
 * Provides access to and stores [ApiEnvironment].
 *
 * @see SharedPreferencesApiEnvironmentRepository
 */
interface ApiEnvironmentRepository {

    /**
     * Gets the [ApiEnvironment] that should be used, if any.
     */
    fun getApiEnvironment(): ApiEnvironment?

    /**
     * Stores [environment] to be used as the [ApiEnvironment].
     */
    fun setApiEnvironment(environment: ApiEnvironment)

    /**
     * Gets the API [ApiEnvironment.Container.port], if any.
     */
    fun getLastSetApiEnvironmentContainerPort(): Int?

    /**
     * Gets the API [ApiEnvironment.MoocContainer.port], if any.
     */
    fun getLastSetApiEnvironmentMoocContainerPort(): Int?
}
