// Stand-in for the Batch push SDK (com.batch.android), which no registry serves: it keeps the
// configuration, the small icon, the user identifier and the foreground activity, and reaches no
// network (no push is registered or received here).
package com.batch.android

import android.app.Activity

object Batch {
    var currentConfig: Config? = null
        private set
    internal var foregroundActivity: Activity? = null

    fun setConfig(config: Config) {
        currentConfig = config
    }

    object Push {
        var smallIcon: Int = 0
            private set

        fun setSmallIconResourceId(resourceId: Int) {
            smallIcon = resourceId
        }
    }

    object User {
        var identifier: String? = null
            internal set

        fun editor(): BatchUserDataEditor = BatchUserDataEditor(identifier)
    }
}

class Config(val apiKey: String) {
    var level: LoggerLevel? = null
        private set

    fun setLoggerLevel(level: LoggerLevel): Config = apply { this.level = level }
}

enum class LoggerLevel { INTERNAL }

class BatchUserDataEditor internal constructor(private var identifier: String?) {
    fun setIdentifier(identifier: String?): BatchUserDataEditor = apply { this.identifier = identifier }

    fun save() {
        Batch.User.identifier = identifier
    }
}
