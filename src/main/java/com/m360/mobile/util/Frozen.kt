/*
 * Read-only snapshot: the list is copied first, so later changes to the source don't show through.
 */
package com.m360.mobile.util

import java.util.Collections

fun <T> List<T>.frozen(): List<T> = Collections.unmodifiableList(toList())
