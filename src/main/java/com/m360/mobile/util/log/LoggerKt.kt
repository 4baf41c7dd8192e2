@file:JvmName("LoggerKt")

package com.m360.mobile.util.log

/**
 * Logs a message from any object, resolving the message lazily and skipping the
 * work entirely when the [level] is not loggable.
 *
 * The [tag] defaults to a name derived from the receiver's class.
 */
fun Any.log(level: Logger.Level = Logger.Level.DEBUG, tag: String? = null, message: () -> String) {
    with(Logger) {
        // Reading the lazy printer once means a missing Koin context, resolved as null on first
        // access, stays null for the rest of the process, so logging stays off even if Koin starts
        // later.
        val loggerPrinter = printer
        // The level check runs before message() so the lambda, and any string building inside it,
        // is skipped when the printer filters the level out.
        if (loggerPrinter != null && loggerPrinter.isLoggable(level)) {
            // An explicit tag wins; otherwise the receiver's class gives it, so a call from inside
            // a lambda or companion still tags with the outer class name.
            loggerPrinter.log(level, tag ?: this@log.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(), null, message())
        }
    }
}

/**
 * Logs a message from any object together with an optional attached [throwable],
 * resolving the message lazily and skipping the work when the [level] is not loggable.
 *
 * The [tag] defaults to a name derived from the receiver's class.
 */
fun Any.log(level: Logger.Level = Logger.Level.DEBUG, tag: String? = null, throwable: Throwable? = null, message: () -> String) {
    with(Logger) {
        val loggerPrinter = printer
        if (loggerPrinter != null && loggerPrinter.isLoggable(level)) {
            loggerPrinter.log(level, tag ?: this@log.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(), throwable, message())
        }
    }
}

/**
 * Logs a caught [throwable] from any object with an empty message, using the given [level]
 * and a [tag] defaulting to a name derived from the receiver's class.
 */
fun Any.log(throwable: Throwable, level: Logger.Level = Logger.Level.DEBUG, tag: String? = null) {
    with(Logger) {
        val loggerPrinter = printer
        if (loggerPrinter != null && loggerPrinter.isLoggable(level)) {
            // An empty string stands in for the message, so the printer always receives a non-null
            // message alongside the throwable.
            loggerPrinter.log(level, tag ?: this@log.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(), throwable, "")
        }
    }
}

/**
 * Logs a message from any top-level context (no receiver), with an optional attached
 * [throwable], resolving the message lazily and skipping the work when the [level]
 * is not loggable. Requires an explicit [tag].
 */
fun log(tag: String, level: Logger.Level = Logger.Level.DEBUG, throwable: Throwable? = null, message: () -> String) {
    with(Logger) {
        val loggerPrinter = printer
        if (loggerPrinter != null && loggerPrinter.isLoggable(level)) {
            loggerPrinter.log(level, tag, throwable, message())
        }
    }
}

/**
 * Reports a manually-caught [throwable] from any object to the underlying printer
 * (e.g. a crash reporting service), without any message.
 */
fun Any.report(throwable: Throwable) {
    with(Logger) {
        // Reporting ignores levels entirely; only a missing printer stops it.
        printer?.report(throwable)
    }
}

fun Any.logD(message: () -> String) = log(Logger.Level.DEBUG, message = message)

fun Any.logI(message: () -> String) = log(Logger.Level.INFO, message = message)

fun Any.logE(message: () -> String) = log(Logger.Level.ERROR, message = message)

fun Any.logcat(level: Logger.Level = Logger.Level.DEBUG, message: () -> String) = log(level, message = message)
