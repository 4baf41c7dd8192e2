/*
 * Adapts Longs and Durations to Timestamp, for freshness checks and for a sync time counted back
 * from now.
 */
@file:JvmName("DurationKt")

package com.m360.mobile.util.extensions

import com.m360.mobile.util.Timestamp
import kotlin.time.Duration

inline fun Long.isFreshEnough(freshness: Duration): Boolean = Timestamp(this).isFreshEnough(freshness)

inline fun Duration.toSyncedAt(): Timestamp = Timestamp.now().minus(this)
