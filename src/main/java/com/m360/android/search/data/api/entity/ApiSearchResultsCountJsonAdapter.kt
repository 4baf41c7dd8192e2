/*
 * Converts ApiSearchResultsCount to and from JSON with Moshi, using one Int adapter for all six
 * fields. fromJson reads the object, matches each key by its position in options, and records in a
 * bitmask which fields appeared. When all six appeared it calls the normal constructor. Otherwise
 * it calls Kotlin's default-argument constructor through reflection, so absent fields get their
 * declared defaults. toJson writes every field under its JSON name.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSearchResultsCountJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResultsCount>() {

    /**
     * Order matters here because selectName returns the index of the matched name, and the when
     * branches in fromJson depend on these positions, from 0 for courses to 5 for activities.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "courses",
        "groups",
        "programSessions",
        "paths",
        "users",
        "activities",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "courses")

    /**
     * Caches the reflective constructor after its first lookup; being volatile, a value stored by
     * one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchResultsCount>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiSearchResultsCount)"

    override fun fromJson(reader: JsonReader): ApiSearchResultsCount {
        // These placeholders reach the constructor on either path; on the default path, any field
        // whose mask bit is still set is replaced by its declared default instead.
        var courses = 0
        var groups = 0
        var programs = 0
        var paths = 0
        var users = 0
        var activities = 0
        // A set bit marks a parameter that was absent and keeps its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than falling back to zero, and a
                    // repeated key overwrites the value read earlier.
                    courses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courses", "courses", reader)
                    // Clears bit 0; each later branch clears its own bit, 1 through 5.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    groups = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    programs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "programs",
                        "programSessions",
                        reader,
                    )
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    paths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paths", "paths", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    users = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    activities = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activities",
                        "activities",
                        reader,
                    )
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()

        // All six low bits cleared means every key appeared. For example, if only courses and
        // groups are present, bits 2 to 5 stay set, so the reflective path runs and the other four
        // fields take their defaults.
        return if (mask == 0xFFFFFFC0.toInt()) {
            ApiSearchResultsCount(courses, groups, programs, paths, users, activities)
        } else {
            val ctor = constructorRef ?: ApiSearchResultsCount::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills its marker parameter.
            ctor.newInstance(courses, groups, programs, paths, users, activities, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiSearchResultsCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        intAdapter.toJson(writer, value.courses)
        writer.name("groups")
        intAdapter.toJson(writer, value.groups)
        // Written under programSessions so that it matches the key fromJson reads into programs.
        writer.name("programSessions")
        intAdapter.toJson(writer, value.programs)
        writer.name("paths")
        intAdapter.toJson(writer, value.paths)
        writer.name("users")
        intAdapter.toJson(writer, value.users)
        writer.name("activities")
        intAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}
