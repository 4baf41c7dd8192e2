/*
 * Helpers that convert between raw strings and typed Ids, or retype an Id.
 */
package com.m360.mobile.util

fun <T> String.toId(): Id<T> = Id(this)

/**
 * Only the raw string is kept, so an Id of one type becomes an Id of another.
 */
fun <T> Id<*>.toId(): Id<T> = Id(raw)

fun <T> Iterable<String>.toIds(): List<Id<T>> = map { Id(it) }

fun <T> Iterable<String>.toIdSet(): Set<Id<T>> = mapTo(mutableSetOf()) { Id(it) }

val Iterable<Id<*>>.raws: List<String> get() = map { it.raw }

val Iterable<Id<*>>.rawSet: Set<String> get() = mapTo(mutableSetOf()) { it.raw }

/**
 * The getter of raws already compiles to getRaws on the JVM; this JvmName avoids that signature
 * clash.
 */
@JvmName("rawList")
fun Iterable<Id<*>>.getRaws(): List<String> = raws

@JvmName("rawStringSet")
fun Iterable<Id<*>>.getRawSet(): Set<String> = rawSet
