/*
 * Moshi adapter for Joda DateTime that chooses how to read by peeking the next token type; the
 * moshi parameter is never used.
 */
package com.m360.android.core.network.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime

/** Reads ISO-8601 strings or epoch milliseconds; writes ISO-8601 strings. */
class DateTimeJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<DateTime>() {

    override fun fromJson(reader: JsonReader): DateTime? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        // A number is read as epoch milliseconds and placed in the default time zone, so the same
        // instant may print with a different offset than the source had.
        JsonReader.Token.NUMBER -> DateTime(reader.nextLong())
        else -> DateTime.parse(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: DateTime?) {
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}
