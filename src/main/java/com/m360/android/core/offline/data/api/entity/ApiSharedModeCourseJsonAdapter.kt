/*
 * Converts ApiSharedModeCourse to and from JSON with Moshi, mapping the _id key to id, reading
 * offlinedAt as a nullable DateTime and reading groups as a string list. fromJson requires id and
 * throws if it is missing or null. It also tracks in a bit mask which of the two defaultable
 * fields were seen. With both present it calls the primary constructor. Otherwise it passes the
 * mask to a cached, reflected defaults constructor, so that the missing fields take their declared
 * defaults.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

/**
 * ```kotlin
 * GENERATED CODE – DO NOT MODIFY BY HAND
 * ```
 */
class ApiSharedModeCourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSharedModeCourse>() {
    /**
     * Positions 0, 1 and 2 here select the when branches in fromJson; mask bits 1 and 2 follow
     * positions 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "offlinedAt", "groups")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
            moshi.adapter(DateTime::class.java, emptySet(), "offlinedAt")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "groups")

    @Volatile
    private var constructorRef: Constructor<ApiSharedModeCourse>? = null

    /**
     * 41 is the length of GeneratedJsonAdapter(ApiSharedModeCourse): 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiSharedModeCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSharedModeCourse {
        var id: String? = null
        var offlinedAt: DateTime? = null
        var groups: List<String>? = null
        // Only bits 1 and 2 are ever cleared; id gets no bit because it is checked directly before
        // construction.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id.NonNull()
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                            reader)
                }
                1 -> {
                    // There is no null check here: an explicit JSON null is stored and still
                    // clears bit 1, so it overrides any default.
                    offlinedAt = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // groups.NonNull()
                    groups = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups",
                            "groups", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 has exactly bits 1 and 2 cleared. JSON with both offlinedAt and groups takes
        // this path, while JSON missing groups leaves 0xfffffffd and goes to the defaults
        // constructor.
        if (mask0 == 0xfffffff9.toInt()) {
            return ApiSharedModeCourse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                offlinedAt = offlinedAt,
                groups = groups as List<String>
            )
        } else {
            // Looked up once and kept in the volatile field; its parameters are id, offlinedAt,
            // groups, the int mask and the constructor marker.
            val localConstructor: Constructor<ApiSharedModeCourse> = this.constructorRef ?:
                    ApiSharedModeCourse::class.java.getDeclaredConstructor(String::class.java,
                    DateTime::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // id is checked on this path too, so a course without _id fails with missingProperty
            // whichever constructor is used.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                offlinedAt,
                groups,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSharedModeCourse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the key _id, the same key fromJson reads, so id survives a round trip.
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("offlinedAt")
        nullableDateTimeAdapter.toJson(writer, value_.offlinedAt)
        writer.name("groups")
        listOfStringAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}
