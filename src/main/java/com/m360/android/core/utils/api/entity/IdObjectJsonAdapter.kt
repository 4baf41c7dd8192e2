/*
 * Maps IdObject to and from a JSON object keyed "_id", while the Kotlin property and error
 * messages use the name "id". Decoding ignores other fields and rejects a null or absent "_id".
 * Encoding refuses a null IdObject and writes only "_id".
 */
package com.m360.android.core.utils.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdObject>() {
    override fun toString(): String = "GeneratedJsonAdapter(IdObject)"

    private val options: JsonReader.Options = JsonReader.Options.of("_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): IdObject {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "_id" appears more than once in the object, the last value read wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "_id",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty reports the Kotlin name "id" together with the JSON name "_id" and the
        // reader's path.
        return IdObject(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
