/*
 * Converts between IdListArguments and a JSON object whose single field "ids" holds a collection
 * of strings. The collection itself is handled by an adapter obtained from Moshi. Reading accepts
 * the field in any position and skips unknown fields. It fails when "ids" is absent or null.
 * Writing requires a non-null value and emits only that one field.
 */
package com.m360.android.core.utils.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IdListArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdListArguments>() {
    override fun toString(): String = "GeneratedJsonAdapter(IdListArguments)"

    /**
     * selectName returns 0 for "ids" and -1 for any other name, which matches the two branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val collectionOfStringAdapter: JsonAdapter<Collection<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Collection::class.java,
                String::class.java
            ),
            emptySet(), "ids"
        )

    override fun fromJson(reader: JsonReader): IdListArguments {
        // Stays null until the field is read, so a missing "ids" is detected only after the loop
        // has finished.
        var ids: Collection<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ids = collectionOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ids", "ids", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdListArguments(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdListArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        collectionOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
