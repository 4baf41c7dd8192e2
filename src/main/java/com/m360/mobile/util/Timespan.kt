/*
 * Lets code refer to kotlin.time.Duration as Timespan.
 */
package com.m360.mobile.util

typealias Timespan = kotlin.time.Duration
