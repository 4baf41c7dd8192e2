/*
 * Decodes a payload into ApiResponse by looking for a top-level error key before handing the
 * document to the entity adapter; encoding isn't supported and throws.
 */
package com.m360.android.core.network.adapters

import com.m360.android.core.network.api.ApiResponse
import com.m360.mobile.util.network.ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiResponseJsonAdapter<E>(
    moshi: Moshi,
    private val entityAdapter: JsonAdapter<E>
) : JsonAdapter<ApiResponse<E>>() {

    private val apiErrorAdapter: JsonAdapter<ApiError> = moshi.adapter(ApiError::class.java)

    /**
     * peekJson scans a copy, so the main reader is untouched. When an error is found, the whole
     * value is kept raw alongside it; otherwise the entity adapter reads it, so a top-level array
     * or an object without error becomes Success.
     */
    override fun fromJson(reader: JsonReader): ApiResponse<E>? =
        reader.peekJson().findError()
            ?.let { error -> ApiResponse.Error(error, reader.readJsonValue()) }
            ?: ApiResponse.Success(entityAdapter.fromJson(reader))

    private fun JsonReader.findError(): ApiError? {
        return when (peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                beginObject()
                var error: ApiError? = null
                while (hasNext()) {
                    when (nextName()) {
                        "error" -> error = apiErrorAdapter.fromJson(this)
                        else -> skipValue()
                    }
                }
                endObject()
                error
            }
            else -> {
                skipValue()
                null
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse<E>?): Nothing {
        throw UnsupportedOperationException()
    }
}
