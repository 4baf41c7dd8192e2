package com.m360.android.core.utils.time

import javax.inject.Inject

import org.joda.time.DateTime

class TimeFromIdExtractor @Inject constructor() {

    // The first 8 hex characters of the id hold a timestamp in seconds.
    fun extractFromId(id: String): DateTime {
        val dateTimeHex = id.substring(0, 8)
        // Seconds become milliseconds; ids under 8 characters or with non-hex characters throw.
        val time = dateTimeHex.toLong(16) * 1000
        return DateTime(time)
    }

}
