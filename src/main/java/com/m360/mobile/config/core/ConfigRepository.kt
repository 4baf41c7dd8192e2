/*
 * Looks up a setting's current value, with the type taken from the parameter passed in.
 */
package com.m360.mobile.config.core

interface ConfigRepository {
    fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value
}
