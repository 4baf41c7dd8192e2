/*
 * Extension helpers for Either, all but the on helpers built on fold, which runs exactly one of
 * two lambdas depending on whether the value is First or Second. The map and flatMap helpers
 * change one side and rebuild or pass through the other, so Either.first(3).mapFirst { it * 2 }
 * gives First(6) while a Second is passed through unchanged. The on helpers run a side effect and
 * return the same instance for chaining. The get helpers collapse both sides into one value, using
 * the F : R or S : R bound so the kept side can be returned as the common type.
 */
package com.m360.mobile.util

inline fun <F, S, R> Either<F, S>.fold(
    onFirst: (F) -> R,
    onSecond: (S) -> R,
): R {
    // The when has no else branch, so it compiles only because these two is-checks cover every
    // case of Either.
    return when (this) {
        is Either.First -> onFirst(value)
        is Either.Second -> onSecond(value)
    }
}

inline fun <F, S, R> Either<F, S>.mapFirst(transform: (F) -> R): Either<R, S> {
    return fold(
        onFirst = { Either.first(transform(it)) },
        onSecond = { Either.second(it) },
    )
}

inline fun <F, S, R> Either<F, S>.mapSecond(transform: (S) -> R): Either<F, R> {
    return fold(
        onFirst = { Either.first(it) },
        onSecond = { Either.second(transform(it)) },
    )
}

inline fun <F, S, R> Either<F, S>.flatMapFirst(transform: (F) -> Either<R, S>): Either<R, S> {
    return fold(
        onFirst = { transform(it) },
        onSecond = { Either.second(it) },
    )
}

/**
 * The caller evaluates other before the call, even when this is Second and other is then
 * discarded.
 */
inline fun <F, S, R> Either<F, S>.flatMapFirst(other: Either<R, S>): Either<R, S> {
    return fold(
        onFirst = { other },
        onSecond = { Either.second(it) },
    )
}


inline fun <F, S, R> Either<F, S>.flatMapSecond(transform: (S) -> Either<F, R>): Either<F, R> {
    return fold(
        onFirst = { Either.first(it) },
        onSecond = { transform(it) },
    )
}

inline fun <F, S, R> Either<F, S>.flatMapSecond(other: Either<F, R>): Either<F, R> {
    return fold(
        onFirst = { Either.first(it) },
        onSecond = { other },
    )
}

fun <F, S> Either<F, S>.onFirst(action: (F) -> Unit): Either<F, S> {
    if (this is Either.First) action(value)
    return this
}

fun <F, S> Either<F, S>.onSecond(action: (S) -> Unit): Either<F, S> {
    if (this is Either.Second) action(value)
    return this
}

fun <F : R, S, R> Either<F, S>.getFirstOrElse(onSecond: (S) -> R): R {
    return fold(
        onFirst = { it },
        onSecond = { onSecond(it) },
    )
}


fun <F, S : R, R> Either<F, S>.getSecondOrElse(onFirst: (F) -> R): R {
    return fold(
        onFirst = { onFirst(it) },
        onSecond = { it },
    )
}


fun <F : R, S, R> Either<F, S>.getFirstOrDefault(defaultValue: R): R {
    return fold(
        onFirst = { it },
        onSecond = { defaultValue },
    )
}

fun <F, S : R, R> Either<F, S>.getSecondOrDefault(defaultValue: R): R {
    return fold(
        onFirst = { defaultValue },
        onSecond = { it },
    )
}
