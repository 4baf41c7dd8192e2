/*
 * Sends every log call to Android Logcat, mapping each level to the matching Log method.
 */
package com.m360.android.util

import android.util.Log
import com.m360.mobile.util.log.Logger.Level
import com.m360.mobile.util.log.Logger.Printer

object LogLoggerPrinter : Printer {
    override fun log(level: Level, tag: String, throwable: Throwable?, message: String) {
        when (level) {
            Level.VERBOSE -> Log.v(tag, message)
            // When a throwable is present, run returns Log.d's Int, which is never null, so the
            // elvis branch runs only without one; VERBOSE drops the throwable.
            Level.DEBUG -> throwable?.run { Log.d(tag, message, this) } ?: Log.d(tag, message)
            Level.INFO -> throwable?.run { Log.i(tag, message, this) } ?: Log.i(tag, message)
            Level.WARN -> throwable?.run { Log.w(tag, message, this) } ?: Log.w(tag, message)
            Level.ERROR -> throwable?.run { Log.e(tag, message, this) } ?: Log.e(tag, message)
        }
    }

    override fun report(throwable: Throwable) {
        // Reports are logged at error level under the fixed tag REPORT with an empty message.
        Log.e("REPORT", "", throwable)
    }

    override fun isLoggable(level: Level): Boolean = true
}
