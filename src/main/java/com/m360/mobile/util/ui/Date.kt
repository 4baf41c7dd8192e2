/*
 * Extensions that print a Timestamp's milliseconds with Joda-Time's style formatters, which use
 * the default locale and time zone; "!!" asserts the returned string is non-null.
 */
package com.m360.mobile.util.ui

import com.m360.mobile.util.Timestamp
import org.joda.time.format.DateTimeFormat

fun Timestamp.formatLongDate() = DateTimeFormat.longDate().print(this.milliseconds)!!

fun Timestamp.formatMediumDate() = DateTimeFormat.mediumDate().print(this.milliseconds)!!

fun Timestamp.formatMediumDateTime() = DateTimeFormat.mediumDateTime().print(this.milliseconds)!!

fun Timestamp.formatShortDate() = DateTimeFormat.shortDate().print(this.milliseconds)!!

fun Timestamp.formatShortTime() = DateTimeFormat.shortTime().print(this.milliseconds)!!

fun Timestamp.formatShortDateTime() = DateTimeFormat.shortDateTime().print(this.milliseconds)!!
