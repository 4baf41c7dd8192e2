/*
 * Converts a program search result between JSON and ApiSearchResultProgram with Moshi's streaming
 * API. fromJson accepts keys in any order, requires _id, and records in a bit mask whether name
 * and userSessionProgress appeared. When a key is absent, the cached default-arguments constructor
 * gives that property its null default.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi json adapter for [ApiSearchResultProgram].
 */
class ApiSearchResultProgramJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResultProgram>() {

    /**
     * array of JSON locators to get properties keys
     */
    private val options = JsonReader.Options.of(
            "_id",
            "name",
            "userSessionProgress"
    )

    /**
     * moshi adapters for every type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so an explicit null progress
     * is read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "progress")

    /*
     * cached synthetic constructor, used when some properties keep their default values.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchResultProgram>? = null

    override fun toString() = "GeneratedJsonAdapter(ApiSearchResultProgram)"

    override fun fromJson(reader: JsonReader): ApiSearchResultProgram {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var progress: Int? = null

        // A set bit means that parameter falls back to its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null _id throws unexpectedNull immediately. A missing _id is only detected
                // after the loop, by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // For example, "userSessionProgress": 40 stores 40 and clears bit 2 (value 4),
                    // giving mask -5 if name has not been seen.
                    progress = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, hence skipName before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // all properties with defaults were read: use the primary constructor
        return if (mask == -7) {
            // Mask -7 is -1 with bits 1 and 2 cleared: name and userSessionProgress both appeared,
            // so the plain constructor takes every value.
            ApiSearchResultProgram(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    name = name,
                    progress = progress
            )
        } else {
            // Looked up only while constructorRef is null. The parameter types are id, name, boxed
            // progress, the int mask and the marker, in that order.
            val localConstructor = constructorRef ?: ApiSearchResultProgram::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // For example, JSON with only _id keeps mask -1, so name and progress both take their
            // null defaults.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    name,
                    progress,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSearchResultProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Uses the same JSON names as options, so written keys match the ones fromJson reads.
        writer.run {
            beginObject()
            name("_id").also { stringAdapter.toJson(this, value_.id) }
            name("name").also { nullableStringAdapter.toJson(this, value_.name) }
            name("userSessionProgress").also { nullableIntAdapter.toJson(this, value_.progress) }
            endObject()
        }
    }
}
