/*
 * Converts ApiSharedModeContents to and from JSON with Moshi, handing each of the four list fields
 * to a list adapter built once from the Moshi instance. Reading walks the object's names, fills
 * local variables and records in a bit mask which fields were seen. Writing emits all four names
 * in a fixed order. When every field is present the primary constructor is called directly.
 * Otherwise a reflected defaults constructor is looked up once, cached, and given the mask so that
 * absent fields take their declared defaults.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * GENERATED CODE – DO NOT MODIFY BY HAND
 * ```
 */
class ApiSharedModeContentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSharedModeContents>() {
    /**
     * selectName returns the position of a name in this list (courses 0 through programSessions
     * 3), or -1 for any other name, and those positions drive the when branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courses", "userIds", "groups",
            "programSessions")

    private val listOfApiSharedModeCourseAdapter: JsonAdapter<List<ApiSharedModeCourse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiSharedModeCourse::class.java), emptySet(), "courses")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "userIds")

    private val listOfApiSharedModeGroupAdapter: JsonAdapter<List<ApiSharedModeGroup>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiSharedModeGroup::class.java), emptySet(), "groups")

    /**
     * The last argument is the property name used in error messages: the JSON key for this field
     * is programSessions, while the Kotlin property is sessions.
     */
    private val listOfApiSharedModeSessionAdapter:
            JsonAdapter<List<ApiSharedModeSession>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiSharedModeSession::class.java), emptySet(), "sessions")

    @Volatile
    private var constructorRef: Constructor<ApiSharedModeContents>? = null

    /**
     * 43 is the exact length of GeneratedJsonAdapter(ApiSharedModeContents): 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiSharedModeContents").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSharedModeContents {
        var courses: List<ApiSharedModeCourse>? = null
        var userIds: List<String>? = null
        var groups: List<ApiSharedModeGroup>? = null
        var programSessions: List<ApiSharedModeSession>? = null
        // All bits start set; reading a field clears its bit, so a bit still set marks that field
        // as missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any list throws the exception built by Util.unexpectedNull
                // instead of being stored, so each branch either leaves a non-null list or fails.
                0 -> {
                    // courses.NonNull()
                    courses = listOfApiSharedModeCourseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("courses", "courses", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // userIds.NonNull()
                    userIds = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userIds", "userIds", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // groups.NonNull()
                    groups = listOfApiSharedModeGroupAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("groups", "groups", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // programSessions.NonNull()
                    programSessions = listOfApiSharedModeSessionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sessions", "programSessions", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next selectName would be
                    // positioned on that value instead of the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so all four keys appeared and the casts
        // below cannot meet a null. For example, JSON without groups leaves 0xfffffffb and takes
        // the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return ApiSharedModeContents(
                courses = courses as List<ApiSharedModeCourse>,
                userIds = userIds as List<String>,
                groups = groups as List<ApiSharedModeGroup>,
                sessions = programSessions as List<ApiSharedModeSession>
            )
        } else {
            // The defaults constructor takes the four lists, the int mask and a
            // DefaultConstructorMarker; absent lists arrive as null and are replaced by defaults
            // wherever their bit is still set.
            val localConstructor: Constructor<ApiSharedModeContents> = this.constructorRef ?:
                    ApiSharedModeContents::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the primary one.
            return localConstructor.newInstance(
                courses,
                userIds,
                groups,
                programSessions,
                mask0,
                null
            )
        }
    }

    /**
     * Every field is written, so the output always carries all four keys; a null value is
     * rejected, and callers must wrap the adapter with nullSafe to write one.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSharedModeContents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        listOfApiSharedModeCourseAdapter.toJson(writer, value_.courses)
        writer.name("userIds")
        listOfStringAdapter.toJson(writer, value_.userIds)
        writer.name("groups")
        listOfApiSharedModeGroupAdapter.toJson(writer, value_.groups)
        // Written under programSessions, the same key fromJson reads, so the sessions survive a
        // round trip.
        writer.name("programSessions")
        listOfApiSharedModeSessionAdapter.toJson(writer, value_.sessions)
        writer.endObject()
    }
}
