/*
 * Forwards log messages and reported exceptions to Firebase Crashlytics, passing on only INFO and
 * higher levels.
 */
package com.m360.android.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.mobile.util.log.Logger.Level
import com.m360.mobile.util.log.Logger.Printer

object CrashlyticsLoggerPrinter : Printer {
    override fun log(level: Level, tag: String, throwable: Throwable?, message: String) {
        FirebaseCrashlytics.getInstance().apply {
            log(message)
            // Level and tag are not recorded; a throwable adds two more log lines, its message
            // (empty if null) and its full stack trace.
            throwable?.run {
                log(throwable.message ?: "")
                log(throwable.stackTraceToString())
            }
        }
    }

    override fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun isLoggable(level: Level): Boolean = level >= Level.INFO
}
