/*
 * Makes a Timestamp from a Joda DateTime's epoch milliseconds; its zone isn't passed on.
 */
package com.m360.android.util

import com.m360.mobile.util.Timestamp
import org.joda.time.DateTime

fun DateTime.toTimestamp(): Timestamp = Timestamp(millis)
