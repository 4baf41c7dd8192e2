/*
 * Reads and writes ApiBestGroupForPublishing as a JSON object that carries only the "_id" key,
 * through a String adapter from Moshi. Any other keys in the input are skipped along with their
 * values, and the output contains "_id" alone.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBestGroupForPublishingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBestGroupForPublishing>() {
    /**
     * With a single key, selectName returns 0 for "_id" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String {
        val sb =
            StringBuilder(
                47,
            )
        // The initial capacity of 47 matches this text: 21 + 25 + 1 characters.
        sb
            .append("GeneratedJsonAdapter(")
            .append("ApiBestGroupForPublishing")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiBestGroupForPublishing {
        var id: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "_id" fails here; if the key never appears, missingProperty
                    // fails once the object is closed. A repeated key keeps its last value.
                    id =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "_id", reader)
                }
                else -> Unit
            }
        }
        reader.endObject()
        return ApiBestGroupForPublishing(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiBestGroupForPublishing?,
    ) {
        // Null values are refused here, because a nullSafe() wrapper writes null itself without
        // reaching this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(
            writer,
            value_.id,
        )

        writer.endObject()
    }
}
