/*
 * Converts ApiScormMedia to and from JSON objects with Moshi. Keys are matched by position in a
 * fixed options table, and each value goes to a nullable String or ApiScorm adapter obtained from
 * the Moshi instance passed in. Reading leaves any absent key null, skips unknown keys, and lets a
 * repeated key's last value win. Writing always emits all three keys, including nulls.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiScormMediaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScormMedia>() {
    /**
     * Key order here fixes the selectName indices 0, 1 and 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "company", "scorm")

    /**
     * The same nullable adapter serves both "_id" and "company".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableApiScormAdapter: JsonAdapter<ApiScorm?> =
        moshi.adapter(ApiScorm::class.java, emptySet(), "scorm")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiScormMedia").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiScormMedia {
        var id: String? = null
        var companyId: String? = null
        var scorm: ApiScorm? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> companyId = nullableStringAdapter.fromJson(reader)
                2 -> scorm = nullableApiScormAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields ApiScormMedia(null, null, null).
        return ApiScormMedia(id, companyId, scorm)
    }

    override fun toJson(writer: JsonWriter, value_: ApiScormMedia?) {
        // A null top-level value is rejected here. Null fields inside a non-null value are still
        // written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id"); nullableStringAdapter.toJson(writer, value_.id)
        writer.name("company"); nullableStringAdapter.toJson(writer, value_.companyId)
        writer.name("scorm"); nullableApiScormAdapter.toJson(writer, value_.scorm)
        writer.endObject()
    }
}
