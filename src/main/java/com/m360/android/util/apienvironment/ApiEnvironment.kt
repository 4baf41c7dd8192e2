package com.m360.android.util.apienvironment

/**
 * Describes the API the application can communicate with.
 *
 * @see ApiEnvironmentRepository
 * @see SharedPreferencesApiEnvironmentRepository
 */
sealed class ApiEnvironment {

    /**
     * The production API backend
     */
    object Production : ApiEnvironment()
    /**
     * The staging API backend
     */
    object Staging : ApiEnvironment()

    /**
     * The API backend hosted in a container.
     * @param port the port number of the container
     */
    data class Container(val port: Int) : ApiEnvironment()

    /**
     * The API backend of the Mooc that will be used
     * @param port the port number of the container
     */
    data class MoocContainer(val port: Int) : ApiEnvironment()
}
