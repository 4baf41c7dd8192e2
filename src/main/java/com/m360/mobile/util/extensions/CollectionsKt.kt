/*
 * Collection helpers that return null instead of -1 for index lookups, transform pairs, narrow
 * maps with null values, and find the first element of a subtype.
 */
@file:JvmName("CollectionsKt")

package com.m360.mobile.util.extensions

fun <E> Collection<E>.indexOfOrNull(item: E): Int? = indexOf(item).takeIf { it > -1 }

fun <E> Collection<E>.indexOfOrNull(predicate: (E) -> Boolean): Int? {
    // Returns at the first match, so the lowest matching index wins.
    forEachIndexed { i, item ->
        if (predicate(item)) return i
    }
    return null
}

fun <L, R, A, B> Pair<L, R>.map(f: (L, R) -> Pair<A, B>): Pair<A, B> =
    f(first, second)

@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>

inline fun <reified R : E, E> Collection<E>.firstOfInstance(): R? = filterIsInstance<R>().firstOrNull()
