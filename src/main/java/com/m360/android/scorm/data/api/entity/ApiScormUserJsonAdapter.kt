/*
 * Reads and writes ApiScormUser JSON with Moshi. "_id" goes through a non-null String adapter, and
 * "name" goes through a nullable one. Reading fails in two ways when the id is bad: an explicit
 * null "_id" fails as soon as it is read, while a missing "_id" fails only after the whole object
 * has been consumed. Unknown keys are skipped.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiScormUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScormUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

    /**
     * Same String type as the name adapter, but typed non-null so that a null id can be caught
     * below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiScormUser").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiScormUser {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Fails at once on {"_id": null} instead of waiting for the end of the object.
                0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader) }
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Reached when "_id" never appeared, for example {"name":"x"}. An absent "name" simply
        // stays null.
        return ApiScormUser(id ?: throw Util.missingProperty("id", "_id", reader), name)
    }

    override fun toJson(writer: JsonWriter, value_: ApiScormUser?) {
        // Writing requires a non-null user. "name" is written even when it is null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id"); stringAdapter.toJson(writer, value_.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
