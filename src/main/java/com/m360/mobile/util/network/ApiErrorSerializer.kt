/*
 * Adapts the kotlinx JSON serializer for Ktor so that every response body is first checked for an
 * API error envelope before normal decoding. Writes pass straight through. Reads load the whole
 * body as text, try to decode it as InternalApiError, and throw ApiErrorException on a match. The
 * same check is available for an HttpResponse or raw text, so callers can inspect failures without
 * decoding a payload.
 */
package com.m360.mobile.util.network

import io.ktor.client.features.json.JsonSerializer
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class ApiErrorSerializer(private val json: Json) : JsonSerializer {

    private val kotlinxSerializer = KotlinxSerializer(json)

    override fun write(data: Any, contentType: ContentType): OutgoingContent {
        return kotlinxSerializer.write(data, contentType)
    }

    // Throws ApiErrorException when the body carries an API error instead of the expected payload.
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun read(type: TypeInfo, body: Input): Any {
        val text = body.readText()
        findApiError(text)?.let { error ->
            throw ApiErrorException(error, text)
        }
        // Serializer lookup order is a contextual registration in the module, then the full Kotlin
        // type including generic arguments, then the class's own serializer.
        val serializer = json.serializersModule.getContextual(type.type)
            ?: type.kotlinType?.let { kotlinx.serialization.serializer(it) }
            ?: type.type.serializer()
        return json.decodeFromString(serializer, text)!!
    }

    suspend fun findApiError(response: HttpResponse): ApiErrorException? {
        val text = response.readText()
        return findApiError(text)?.let { error ->
            ApiErrorException(error, text)
        }
    }

    /**
     * A string error becomes just the message, and an object supplies message and _id. Any other
     * shape, or text that doesn't decode as the envelope, gives null.
     */
    fun findApiError(text: String): ApiError? = try {
        val apiError = json.decodeFromString<InternalApiError>(text)
        when (val error = apiError.error) {
            is JsonPrimitive -> ApiError(error.content)
            is JsonObject -> ApiError(
                message = error.getString("message"),
                id = error.getString("_id")
            )
            else -> null
        }
    } catch (e: SerializationException) {
        null
    }

    private fun JsonObject.getString(key: String): String? {
        return this[key]?.jsonPrimitive?.content
    }
}
