package com.m360.mobile.util

import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.log.report

/**
 * Success is always the First side and failure the Second, so every helper below relies on that
 * order when it matches on Either.First or Either.Second.
 */
public typealias Outcome<T> = Either<T, Throwable>

/** Wraps a success value as an [Outcome]. */
public fun <R> Success(value: R): Outcome<R> = Either.first(value)

/** Wraps [throwable] as a failed [Outcome]. */
public fun <R> Failure(throwable: Throwable): Outcome<R> = Either.second(throwable)

/** True when this [Outcome] holds a success value. */
public fun <R> Outcome<R>.isSuccess(): Boolean = isFirst()

/** True when this [Outcome] holds a failure throwable. */
public fun <R> Outcome<R>.isFailure(): Boolean = isSecond()

/** The success value, or null when this [Outcome] failed. */
public fun <R> Outcome<R>.getOrNull(): R? = getFirstOrNull()

/** The contained throwable, or null when this [Outcome] succeeded. */
public fun <R> Outcome<R>.exceptionOrNull(): Throwable? = getSecondOrNull()

/** Throws the contained throwable on failure, otherwise returns this [Outcome] unchanged. */
@Throws(Throwable::class)
public fun Outcome<*>.throwOnFailure(): Outcome<*> {
    // The smart cast exposes value as a Throwable here. A success falls through and is returned
    // untouched.
    if (this is Either.Second) throw value
    return this
}

/** Returns the contained value or throws the contained throwable. */
public fun <R> Outcome<R>.getOrThrow(): R = when (this) {
    is Either.First -> value
    is Either.Second -> throw value
}

/** Returns the success value, or invokes [onFailure] with the throwable. */
public inline fun <R, T : R> Outcome<T>.getOrElse(onFailure: (Throwable) -> R): R = when (this) {
    is Either.First -> value
    is Either.Second -> onFailure(value)
}

/** Returns the success value, or [defaultValue] when this [Outcome] failed. */
public fun <R, T : R> Outcome<T>.getOrDefault(defaultValue: R): R = getFirstOrDefault(defaultValue)

/** Transforms the success value; a failure is propagated unchanged. */
public inline fun <R, T> Outcome<T>.map(transform: (T) -> R): Outcome<R> = when (this) {
    is Either.First -> Either.first(transform(value))
    is Either.Second -> Either.second(value)
}

/** Runs [block] on this value, capturing its result or any thrown exception as an [Outcome]. */
public inline fun <T, R> T.outcomeCatching(block: T.() -> R): Outcome<R> = try {
    // This catches every Throwable, including Errors and coroutine CancellationException. A
    // cancelled coroutine therefore comes back as a Failure instead of unwinding, so callers that
    // must respect cancellation need to rethrow it themselves.
    Success(block())
} catch (throwable: Throwable) {
    // The caught throwable is kept as is, without wrapping, so its type and stack trace reach the
    // caller unchanged.
    Failure(throwable)
}

/** Runs [block], capturing its result or any thrown exception as an [Outcome]. */
public inline fun <R> outcomeCatching(block: () -> R): Outcome<R> = try {
    // The receiver-less variant has the same catch-all behaviour as the extension above, Errors
    // and cancellation included.
    Success(block())
} catch (throwable: Throwable) {
    Failure(throwable)
}

/** Like [map], but captures any exception [transform] throws. */
public inline fun <R, T> Outcome<T>.mapCatching(transform: (T) -> R): Outcome<R> = when (this) {
    is Either.First -> outcomeCatching { transform(value) }
    is Either.Second -> Either.second(value)
}

/** Maps the success value through a transform returning another [Outcome]. */
public inline fun <R, T> Outcome<T>.flatMap(transform: (T) -> Outcome<R>): Outcome<R> = when (this) {
    is Either.First -> transform(value)
    is Either.Second -> Either.second(value)
}

/** Replaces the failure throwable using [transform]; a success is propagated. */
public inline fun <T> Outcome<T>.mapFailure(transform: (Throwable) -> Throwable): Outcome<T> = when (this) {
    is Either.First -> Either.first(value)
    is Either.Second -> Either.second(transform(value))
}

/** Runs [action] on the success value and returns this [Outcome] unchanged. */
public inline fun <T> Outcome<T>.onSuccess(action: (T) -> Unit): Outcome<T> {
    // action runs only for a success, and any exception it throws propagates instead of being
    // captured into the Outcome.
    if (this is Either.First) action(value)
    return this
}

/** Runs [action] on the failure throwable and returns this [Outcome] unchanged. */
public inline fun <T> Outcome<T>.onFailure(action: (Throwable) -> Unit): Outcome<T> {
    // As with onSuccess, an exception thrown by action escapes to the caller rather than replacing
    // the failure.
    if (this is Either.Second) action(value)
    return this
}

/** Combines two outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    transform: (A, B) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a -> outcomeB.flatMap { b -> transform(a, b) } }

/** Combines three outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, C, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    outcomeC: Outcome<C>,
    transform: (A, B, C) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a -> outcomeB.flatMap { b -> outcomeC.flatMap { c -> transform(a, b, c) } } }

/** Combines four outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, C, D, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    outcomeC: Outcome<C>,
    outcomeD: Outcome<D>,
    transform: (A, B, C, D) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a ->
    outcomeB.flatMap { b ->
        outcomeC.flatMap { c ->
            outcomeD.flatMap { d -> transform(a, b, c, d) }
        }
    }
}

/** Combines five outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, C, D, E, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    outcomeC: Outcome<C>,
    outcomeD: Outcome<D>,
    outcomeE: Outcome<E>,
    transform: (A, B, C, D, E) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a ->
    outcomeB.flatMap { b ->
        outcomeC.flatMap { c ->
            outcomeD.flatMap { d ->
                outcomeE.flatMap { e -> transform(a, b, c, d, e) }
            }
        }
    }
}

/** Combines six outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, C, D, E, F, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    outcomeC: Outcome<C>,
    outcomeD: Outcome<D>,
    outcomeE: Outcome<E>,
    outcomeF: Outcome<F>,
    transform: (A, B, C, D, E, F) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a ->
    outcomeB.flatMap { b ->
        outcomeC.flatMap { c ->
            outcomeD.flatMap { d ->
                outcomeE.flatMap { e ->
                    outcomeF.flatMap { f -> transform(a, b, c, d, e, f) }
                }
            }
        }
    }
}

/** Combines seven outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, C, D, E, F, G, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    outcomeC: Outcome<C>,
    outcomeD: Outcome<D>,
    outcomeE: Outcome<E>,
    outcomeF: Outcome<F>,
    outcomeG: Outcome<G>,
    transform: (A, B, C, D, E, F, G) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a ->
    outcomeB.flatMap { b ->
        outcomeC.flatMap { c ->
            outcomeD.flatMap { d ->
                outcomeE.flatMap { e ->
                    outcomeF.flatMap { f ->
                        outcomeG.flatMap { g -> transform(a, b, c, d, e, f, g) }
                    }
                }
            }
        }
    }
}

/** Combines eight outcomes into one via [transform]; the first failure short-circuits. */
public fun <A, B, C, D, E, F, G, H, R> combine(
    outcomeA: Outcome<A>,
    outcomeB: Outcome<B>,
    outcomeC: Outcome<C>,
    outcomeD: Outcome<D>,
    outcomeE: Outcome<E>,
    outcomeF: Outcome<F>,
    outcomeG: Outcome<G>,
    outcomeH: Outcome<H>,
    transform: (A, B, C, D, E, F, G, H) -> Outcome<R>
): Outcome<R> = outcomeA.flatMap { a ->
    outcomeB.flatMap { b ->
        outcomeC.flatMap { c ->
            outcomeD.flatMap { d ->
                outcomeE.flatMap { e ->
                    outcomeF.flatMap { f ->
                        outcomeG.flatMap { g ->
                            outcomeH.flatMap { h -> transform(a, b, c, d, e, f, g, h) }
                        }
                    }
                }
            }
        }
    }
}

/** Pairs the success value with the success of [transform]; any failure is propagated. */
public fun <A, B> Outcome<A>.flatMapToPair(transform: (A) -> Outcome<out B>): Outcome<Pair<A, B>> = flatMap { a ->
    transform(a).map { Pair(a, it) }
}

/** Extends the success pair with the success of [transform]; any failure is propagated. */
public fun <A, B, C> Outcome<Pair<A, B>>.flatMapToTriple(transform: (A, B) -> Outcome<out C>): Outcome<Triple<A, B, C>> = flatMap { (a, b) ->
    transform(a, b).map { Triple(a, b, it) }
}

/** Continues with [otherOutcome] when this [Outcome] succeeded; a failure is propagated. */
public fun <R, T> Outcome<T>.flatMap(otherOutcome: Outcome<R>): Outcome<R> = flatMapFirst(otherOutcome)

/** Recovers a failure with the success produced by [transform]. */
public inline fun <R, T : R> Outcome<T>.recover(transform: (Throwable) -> R): Outcome<R> = when (this) {
    is Either.First -> Success(value)
    is Either.Second -> Success(transform(value))
}

/** Like [recover], but captures any exception [transform] throws. */
public inline fun <R, T : R> Outcome<T>.recoverCatching(transform: (Throwable) -> R): Outcome<R> = when (this) {
    is Either.First -> Success(value)
    is Either.Second -> outcomeCatching { transform(value) }
}

/** Recovers a failure with another [Outcome]. */
public inline fun <R, T : R> Outcome<T>.flatRecover(transform: (Throwable) -> Outcome<R>): Outcome<R> = when (this) {
    is Either.First -> Success(value)
    is Either.Second -> transform(value)
}


/** A successful [Outcome] when [condition] holds, otherwise a failure carrying [errorMessage]. */
public fun succeedIf(condition: Boolean, errorMessage: String = ""): Outcome<Unit> = outcomeCatching {
    // check throws IllegalStateException with errorMessage, and outcomeCatching turns that into
    // the Failure. A true condition yields Success(Unit).
    check(condition) { errorMessage }
}

/** Combines a map of outcomes into one outcome of map; otherwise the first failure is returned. */
public fun <K, V> Map<K, Outcome<V>>.combine(): Outcome<Map<K, V>> = if (values.all { it.isSuccess() }) {
    // getOrThrow cannot throw here because every value was just checked as a success. mapValues
    // keeps the original keys. An empty map has no failures, so it yields Success with an empty
    // map.
    Success(mapValues { it.value.getOrThrow() })
} else {
    // "First" follows the map's iteration order, so with a hash-based map the reported failure may
    // not be the one inserted first. The !! holds because isFailure guarantees a throwable is
    // present.
    Failure(values.first { it.isFailure() }.exceptionOrNull()!!)
}

/** Combines a collection of outcomes into one outcome of list; otherwise the first failure is returned. */
public fun <K> Collection<Outcome<K>>.combine(): Outcome<List<K>> = if (all { it.isSuccess() }) {
    // The list keeps the collection's iteration order. An empty collection yields
    // Success(emptyList()).
    Success(map { it.getOrThrow() })
} else {
    // Only the first failure in iteration order is kept, and later failures are dropped. The !!
    // cannot fail because the element was selected by isFailure.
    Failure(first { it.isFailure() }.exceptionOrNull()!!)
}

/** Logs the failure at warn level and returns this [Outcome] unchanged. */
public fun <R> Outcome<R>.logFailure(): Outcome<R> = apply {
    // A success is a no-op. A failure is logged under the "Outcome" tag at WARN level and still
    // returned, so the chain can continue.
    exceptionOrNull()?.let { throwable -> log(throwable, Logger.Level.WARN, "Outcome") }
}

/** Reports the failure to the crash reporter and returns this [Outcome] unchanged. */
public fun <R> Outcome<R>.reportFailure(): Outcome<R> = apply {
    // Only failures reach report, and the same Outcome is returned so that reporting does not
    // change the flow.
    exceptionOrNull()?.let { throwable -> report(throwable) }
}
