package com.m360.mobile.util.log

import org.koin.mp.KoinPlatformTools

/**
 * A thin logging abstraction for Kotlin Multiplatform projects.
 *
 * The Logger object acts as a facade to a concrete [Printer] implementation, which is
 * injected from the DI container (Koin). When no Koin context is available, nothing is logged.
 *
 * Typical usage:
 * ```
 * // Simple message (lazy string avoids allocation when the level is disabled)
 * log { "loaded ${items.size} items" }
 *
 * // With level and custom tag
 * log(level = Logger.Level.ERROR, tag = "Auth") { "Login failed: $reason" }
 *
 * // Log a caught throwable from within a class
 * runCatching { api.fetch() }.onFailure { log(it, Logger.Level.WARN) }
 * ```
 */
object Logger {

    /**
     * Severity of a log message.
     */
    enum class Level {
        /** Verbose diagnostics, the most granular level. */
        VERBOSE,

        /** Debug-time information useful while developing. */
        DEBUG,

        /** Informational events. */
        INFO,

        /** Recoverable problems that deserve attention. */
        WARN,

        /** Errors that prevent an operation from completing. */
        ERROR
    }

    /**
     * Backend contract for actually emitting log messages.
     *
     * Implementations are expected to decide for themselves which messages are worth
     * emitting through [isLoggable], and to route messages to the underlying logging
     * framework ([log]) or to error reporting ([report]).
     */
    interface Printer {
        /** Returns `true` if a message of the given [level] should be emitted. */
        fun isLoggable(level: Level): Boolean

        /** Emits a log entry at the given [level] with a [tag], an optional [throwable] and a [message]. */
        fun log(level: Level, tag: String, throwable: Throwable?, message: String)

        /** Reports a [throwable] that was caught but should still be tracked (e.g. by a crash reporter). */
        fun report(throwable: Throwable)
    }

    val printer by lazy { KoinPlatformTools.defaultContext().getOrNull()?.get<Printer>() }

    fun v(message: String) = log(TAG, Level.VERBOSE) { message }

    fun v(message: () -> String) = log(TAG, Level.VERBOSE, message = message)

    fun d(message: String, tag: String = TAG) = log(tag, Level.DEBUG) { message }

    fun i(message: String) = log(TAG, Level.INFO) { message }

    fun i(message: () -> String) = log(TAG, Level.INFO, message = message)

    fun w(message: String, throwable: () -> Throwable? = { null }) = log(TAG, Level.WARN, throwable()) { message }

    fun e(throwable: Throwable, message: String) = log(TAG, Level.ERROR, throwable) { message }

    private const val TAG = "M360"

    /**
     * Returns a tag derived from the receiver's qualified class name: the part before any `$`,
     * after the last `.`, with a trailing `Kt` removed. Falls back to the full qualified name
     * when that part is empty.
     */
    fun Any.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(): String {
        val qualifiedName = this::class.qualifiedName.orEmpty()
        return qualifiedName
            .substringBefore('$')
            .substringAfterLast('.')
            .let { if (it.isEmpty()) qualifiedName else it.removeSuffix("Kt") }
    }
}
