/*
 * A two-sided result used across the app, with the success value in First and the failure, usually
 * a Throwable, in Second. Each operator transforms or inspects one side and passes the other
 * through untouched. Chains of map, flatMap and onSuccess therefore stop changing values at the
 * first Second. catch lifts throwing code into this form.
 */
package com.m360.mobile.util

sealed class Either<out F, out S> {

    data class First<out F>(val value: F) : Either<F, Nothing>()

    data class Second<out S>(val value: S) : Either<Nothing, S>()

    fun isFirst(): Boolean = this is First

    fun isSecond(): Boolean = this is Second

    /**
     * Returns null for a Second, and also for a First whose value is itself null.
     */
    fun getFirstOrNull(): F? = (this as? First)?.value

    fun getSecondOrNull(): S? = (this as? Second)?.value

    /** Runs [success] on a First value or [failure] on a Second one. */
    inline fun doOn(success: (F) -> Unit, failure: (S) -> Unit) = fold(success, failure)

    /**
     * The other operators all come down to this when over the two cases; for example,
     * First(2).fold({ it * 10 }, { 0 }) gives 20.
     */
    inline fun <R> fold(onFirst: (F) -> R, onSecond: (S) -> R): R = when (this) {
        is First -> onFirst(value)
        is Second -> onSecond(value)
    }

    inline fun <R> map(transform: (F) -> R): Either<R, S> = mapFirst(transform)

    inline fun <R> mapFirst(transform: (F) -> R): Either<R, S> = when (this) {
        is First -> First(transform(value))
        is Second -> this
    }

    inline fun <R> mapSecond(transform: (S) -> R): Either<F, R> = when (this) {
        is First -> this
        is Second -> Second(transform(value))
    }

    inline fun <R> flatMap(transform: (F) -> Either<R, @UnsafeVariance S>): Either<R, S> = flatMapFirst(transform)

    inline fun <R> flatMapFirst(transform: (F) -> Either<R, @UnsafeVariance S>): Either<R, S> = when (this) {
        is First -> transform(value)
        is Second -> this
    }

    inline fun <R> flatMapSecond(transform: (S) -> Either<@UnsafeVariance F, R>): Either<F, R> = when (this) {
        is First -> this
        is Second -> transform(value)
    }

    /**
     * Runs the action only on First and returns this same instance, so calls can be chained.
     */
    inline fun onFirst(action: (F) -> Unit): Either<F, S> {
        if (this is First) action(value)
        return this
    }

    inline fun onSecond(action: (S) -> Unit): Either<F, S> {
        if (this is Second) action(value)
        return this
    }

    inline fun onSuccess(action: (F) -> Unit): Either<F, S> = onFirst(action)

    inline fun ifSuccessDo(action: (F) -> Unit): Either<F, S> = onFirst(action)

    /** A flatMap whose transform may suspend (it is inlined into the calling coroutine). */
    inline fun <R> mapSuspendFirst(transform: (F) -> Either<R, @UnsafeVariance S>): Either<R, S> = flatMapFirst(transform)

    /** Replaces a failure with what the transform makes of it; a success stays. */
    inline fun recoverWith(transform: (S) -> Either<@UnsafeVariance F, @UnsafeVariance S>): Either<F, S> = flatMapSecond(transform)

    /**
     * Unlike fold, both branches return an Either, so either side may become a success or a
     * failure.
     */
    inline fun <R, T> flatMapBoth(success: (F) -> Either<R, T>, failure: (S) -> Either<R, T>): Either<R, T> = when (this) {
        is First -> success(value)
        is Second -> failure(value)
    }

    inline fun onFailure(action: (S) -> Unit): Either<F, S> = onSecond(action)

    companion object {
        fun <F> first(value: F): Either<F, Nothing> = First(value)

        fun <S> second(value: S): Either<Nothing, S> = Second(value)

        // Any Throwable thrown by block comes back as Second; the block is inlined, so it may
        // suspend when called from a coroutine.
        inline fun <T> catch(block: () -> T): Either<T, Throwable> = try {
            First(block())
        } catch (throwable: Throwable) {
            Second(throwable)
        }
    }
}
