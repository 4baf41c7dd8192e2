/*
 * Checks how RemoteAndDebugConfigRepository chooses between a remote source and a debug source for
 * each registered parameter. Both sources are map-backed fakes keyed by parameter id. Parameters
 * are registered with a strategy first; values are then put into the fakes and read back through
 * getConfigValue. JUnit creates a new instance per test, so the fakes and the repository start
 * empty in each test.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.forum.config.ForumConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteAndDebugConfigRepositoryTest {

    /**
     * A missing id yields the parameter's defaultValue. A parameter is therefore never absent from
     * the remote side.
     */
    private val remote = object : RemoteConfigSource {
        val values = mutableMapOf<String, Any>()
        @Suppress("UNCHECKED_CAST")
        override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value =
            (values[parameter.id] ?: parameter.defaultValue) as Value
    }

    /**
     * Returns null for an unset id. That null is what lets a strategy fall back to remote or to
     * the default.
     */
    private val debug = object : DebugConfigSource {
        val values = mutableMapOf<String, Any>()
        @Suppress("UNCHECKED_CAST")
        override fun <Value> getValue(parameter: ConfigParameter<Value>): Value? = values[parameter.id] as Value?
        override fun <Value> setValue(parameter: ConfigParameter<Value>, value: Value) {
            values[parameter.id] = value as Any
        }
    }

    private val repository = RemoteAndDebugConfigRepository(remote, debug)
    private val other = BooleanConfigParameter(id = "other", defaultValue = true, title = "Other", description = "")

    @Test
    fun `each strategy reads its source, falling back to remote or to the default`() {
        repository.registerConfigParameter(ForumConfig.isPinnedPostEnabled, ConfigParameterStrategy.Debug)
        repository.registerConfigParameter(other, ConfigParameterStrategy.DebugOrRemote)
        // Remote says true for the Debug-strategy parameter, yet the test expects false: with no
        // debug value, Debug ignores remote and uses the default. For other, remote false beats
        // its default of true.
        remote.values["isPinnedPostEnabled"] = true
        remote.values["other"] = false

        assertEquals(false, repository.getConfigValue(ForumConfig.isPinnedPostEnabled))
        assertEquals(false, repository.getConfigValue(other))

        // Once debug holds true for both, both strategies return it. The earlier false results
        // turn into true.
        debug.setValue(ForumConfig.isPinnedPostEnabled, true)
        debug.setValue(other, true)
        assertEquals(true, repository.getConfigValue(ForumConfig.isPinnedPostEnabled))
        assertEquals(true, repository.getConfigValue(other))
    }

    @Test
    fun `registering an id again replaces its strategy`() {
        repository.registerConfigParameter(other, ConfigParameterStrategy.Debug)
        // copy keeps the id "other", so this registration replaces the first rather than adding
        // one. The parameter count stays 1. With the Remote strategy, remote false wins over debug
        // true.
        repository.registerConfigParameter(other.copy(title = "Renamed"), ConfigParameterStrategy.Remote)
        remote.values["other"] = false
        debug.setValue(other, true)

        assertEquals(1, repository.getConfigParameters().size)
        assertEquals(false, repository.getConfigValue(other.copy(title = "Renamed")))
    }
}
