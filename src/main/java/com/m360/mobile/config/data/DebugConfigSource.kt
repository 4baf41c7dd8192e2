/*
 * Reads and writes debug overrides of configuration parameters, and falls back to the parameter's
 * default.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter

interface DebugConfigSource {
    /**
     * Null when no debug value was set for the parameter.
     */
    fun <Value> getValue(parameter: ConfigParameter<Value>): Value?

    fun <Value> setValue(parameter: ConfigParameter<Value>, value: Value)

    /**
     * A stored null for a nullable Value is indistinguishable from unset, so it also yields the
     * default.
     */
    fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value =
        getValue(parameter) ?: parameter.defaultValue
}
