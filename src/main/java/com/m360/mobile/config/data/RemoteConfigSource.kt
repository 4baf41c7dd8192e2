/*
 * Reads remote configuration values, always falling back to the parameter's default value.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter

interface RemoteConfigSource {
    fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value
}
