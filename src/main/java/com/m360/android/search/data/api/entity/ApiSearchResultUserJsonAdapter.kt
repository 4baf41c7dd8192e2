/*
 * Reads and writes a user search result, which holds only its _id, with Moshi's streaming reader
 * and writer. With no optional property there is no bit mask or cached constructor, so fromJson
 * always calls the constructor directly. toJson rejects a null value and writes one key.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi json adapter for [ApiSearchResultUser].
 */
class ApiSearchResultUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResultUser>() {

    /**
     * array of JSON locators to get properties keys
     */
    private val options = JsonReader.Options.of("_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString() = "GeneratedJsonAdapter(ApiSearchResultUser)"

    override fun fromJson(reader: JsonReader): ApiSearchResultUser {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null _id throws here, and a repeated _id keeps the last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so skipName must precede
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is still null here only when the object had no _id key; for example, {} fails with
        // missingProperty.
        return ApiSearchResultUser(id = id ?: throw Util.missingProperty("id", "_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiSearchResultUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("_id").also { stringAdapter.toJson(this, value_.id) }
            endObject()
        }
    }
}
