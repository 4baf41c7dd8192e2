/*
 * Decodes an ApiError from either a bare JSON string, used as the message, or an object with
 * message and _id fields. Any other token is skipped and yields null, so the surrounding document
 * keeps parsing.
 */
package com.m360.android.core.network.adapters

import com.m360.mobile.util.network.ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ApiErrorJsonAdapter : JsonAdapter<ApiError?>() {

    override fun fromJson(reader: JsonReader): ApiError? {
        return when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> fromJsonObject(reader)
            JsonReader.Token.STRING -> reader.nextString().let(::ApiError)
            else -> {
                reader.skipValue()
                return null
            }
        }
    }

    private fun fromJsonObject(reader: JsonReader): ApiError? {
        return reader.run {
            var message: String? = null
            var id: String? = null

            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "message" -> message = nextString()
                    "_id" -> id = nextString()
                    else -> reader.skipValue()
                }
            }
            endObject()

            // An object without message gives null even when _id was present; unknown keys are
            // skipped, and a repeated key keeps its last value.
            message?.let { ApiError(it, id) }
        }
    }

    /**
     * A null value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null || writer.beginObject()
                .name("_id").value(value.id)
                .name("message").value(value.message)
                .endObject() == null
        ) writer.nullValue()
    }
}
