package com.m360.mobile.offline.data.api

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Literal "null" or "nil" yields null; any other text must parse as a JSON object or this throws.
 */
private fun String.toJsonElement(): JsonObject? {
    val string: String? = takeIf {
        this !in setOf("null", "nil")
    }

    return string?.let { Json.parseToJsonElement(it).jsonObject }
}
