/*
 * Converts ScormUser to and from a JSON object with Moshi, mapping the JSON key "_id" to id and
 * "name" to name. fromJson reads keys in any order, skips unknown ones and leaves a missing key as
 * null. toJson writes both keys, and both fields go through one nullable String adapter taken from
 * Moshi at construction.
 */
package com.m360.android.scorm.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScormUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScormUser>() {

    /**
     * Index order matters: selectName returns 0 for "_id" and 1 for "name", matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "name",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("ScormUser").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ScormUser {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // An unmatched key yields -1, so both its name and value are skipped to keep the
            // reader aligned.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScormUser(
            id = id,
            name = name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScormUser?,
    ) {
        // A null ScormUser is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
