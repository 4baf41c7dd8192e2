/*
 * Defines a sealed hierarchy of app errors whose messages end with a report id, reports each error
 * instance at most once, and turns Throwable failures of an Either into these errors. Any
 * Throwable that is not already an M360Error becomes a Technical error. report() stamps
 * reportTime, and that time then becomes the first part of reportId. Business errors can be
 * recovered into success values by id, either through a mapper or through id-to-value pairs.
 */
package com.m360.mobile.util.error

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.currentTimeMillis
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report

sealed class M360Error(cause: Throwable?, message: String? = null) : Throwable(message, cause) {

    /**
     * Zero means not yet reported; report() sets it, so it is shared state between reporting and
     * message building.
     */
    var reportTime = AtomicLong(0)

    /**
     * Joins the report time and the hash of the cause's stack trace with a dash, each written in
     * uppercase base 36; for example, a time of 36 gives "10". A part that is absent is dropped.
     */
    val reportId: String
        get() = listOfNotNull(
            reportTime.value.takeIf { it > 0 }?.toString(MAX_RADIX)?.uppercase(),
            cause?.stackTraceToString()?.hashCode()?.toString(MAX_RADIX)?.uppercase(),
        ).joinToString("-")

    override val message: String
        get() = super.message + reportIdSuffix

    open class Business(val id: String, cause: Throwable? = null) : M360Error(cause) {
        override val message: String
            get() = "${super.message} : $id$reportIdSuffix"
    }

    class Technical(cause: Throwable) : M360Error(cause, "Technical error")

    class ApiRequest(cause: Throwable, val statusCode: Int) : M360Error(cause, "Request error")

    class Server(cause: Throwable, val statusCode: Int) : M360Error(cause, "Server error")

    class Maintenance(cause: Throwable) : M360Error(cause, "Server maintenance error")

    class Network(cause: Throwable) : M360Error(cause, "Network error")
}

private const val MAX_RADIX = 36

private val M360Error.reportIdSuffix: String
    get() = " (${reportId})"

// Reports only once per error instance; the report time marks it as reported.
fun M360Error.report() {
    if (reportTime.value > 0) return
    // The time is stamped before logging, so the logged message already carries the time part of
    // reportId.
    reportTime.value = currentTimeMillis()

    when (this) {
        is M360Error.Business, is M360Error.Server, is M360Error.ApiRequest, is M360Error.Technical -> Logger.report(this)
        is M360Error.Maintenance -> {
            // Maintenance and Network errors are only logged as warnings and are not passed to
            // Logger.report.
            Logger.w(message = message) { this }
        }

        is M360Error.Network -> {
            Logger.w(message = message) { this }
        }
    }
}

fun Throwable.toM360Error(): M360Error = (this as? M360Error) ?: M360Error.Technical(cause = this)

/* Extensions */
inline fun <R, S : R> Either<S, Throwable>.getOrFailure(failureConstructor: (M360Error) -> R): R =
    when (this) {
        is Either.First -> value
        is Either.Second -> value.toM360Error().let { e ->
            e.report()
            // The error is reported before the caller builds the fallback, so only the failure
            // branch ever logs.
            failureConstructor(e)
        }
    }

inline fun <R, S : R> Either<S, Throwable>.recoverBusinessError(mapper: (id: String, M360Error.Business) -> R): Either<R, Throwable> =
    when (this) {
        is Either.First -> Success(value)
        is Either.Second -> try {
            value.let {
                // A Business error whose mapper returns null is rethrown and caught below, so it
                // stays a Failure, and any other error ends as a Failure of the same throwable.
                if (value is M360Error.Business) Success(mapper(value.id, value) ?: throw value) else throw value
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

inline fun <R : Any, S : R> Either<S, Throwable>.recoverBusinessError(vararg pairs: Pair<String, R>): Either<R, Throwable> =
    when (this) {
        is Either.First -> Success(value)
        is Either.Second -> try {
            value.let {
                // With duplicate ids, toMap keeps the last pair, and an unmatched id still ends as
                // a Failure.
                Success(
                    if (value is M360Error.Business) pairs.toMap()[value.id] ?: throw value
                    else throw value
                )
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }
