/*
 * Converts the slot JSON object to and from ApiClassroomSlot with Moshi, handing each field to a
 * per-type adapter that is obtained once from the Moshi instance when the adapter is built.
 * Reading walks the object's names and matches each against a fixed list whose positions pick the
 * branch, collecting values into locals. Writing emits the same twelve names in a fixed order. A
 * bit mask records whether medias and message, the two properties with defaults, were present, and
 * that mask decides between the plain constructor and a reflectively found one that fills in
 * defaults.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

internal class ApiClassroomSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiClassroomSlot>() {

    /**
     * Holds the defaulting constructor after its first lookup so later reads skip reflection; it
     * is volatile so a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiClassroomSlot>? = null

    /**
     * The position of each name here is the index that selectName returns, so reordering entries
     * means renumbering the branches in fromJson.
     */
    private val options = JsonReader.Options.of("_id", "classroomId", "company", "startDate",
            "endDate", "location", "medias", "message", "name", "context", "team", "virtual")

    /**
     * Shared by every required string field; the last argument is only a field name that Moshi
     * uses when reporting errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val dateTimeAdapter: JsonAdapter<DateTime> =
            moshi.adapter(DateTime::class.java, emptySet(), "startDate")

    /**
     * Used for both medias and team.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "medias")

    /**
     * Unlike stringAdapter, a null result here raises no error, since message is the only nullable
     * property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val apiClassroomContextAdapter: JsonAdapter<ApiClassroomContext> =
            moshi.adapter(ApiClassroomContext::class.java, emptySet(), "context")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isVirtual")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiClassroomSlot").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiClassroomSlot {
        var id: String? = null
        var classroomId: String? = null
        var companyId: String? = null
        var startDate: DateTime? = null
        var endDate: DateTime? = null
        var location: String? = null
        var medias: List<String>? = null
        var message: String? = null
        var name: String? = null
        var context: ApiClassroomContext? = null
        var team: List<String>? = null
        var isVirtual: Boolean? = null
        // All bits start set, and a branch clears a property's bit once that property is read: bit
        // 6 (0x40) for medias and bit 7 (0x80) for message. A bit that is still set tells the
        // defaulting constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here, naming both the property
                // and its JSON key, while an absent key is only caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "_id", reader)
                1 -> classroomId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("classroomId", "classroomId", reader)
                2 -> companyId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("companyId", "company", reader)
                3 -> startDate = dateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDate", "startDate", reader)
                4 -> endDate = dateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDate", "endDate", reader)
                5 -> location = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("location", "location", reader)
                6 -> {
                    medias = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("medias", "medias", reader)
                    // Cleared only after a non-null list is assigned, because a null throws first.
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    // A JSON null still counts as present: the bit is cleared and null is passed
                    // instead of message's default.
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                9 -> context = apiClassroomContextAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("context", "context", reader)
                10 -> team = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("team", "team", reader)
                11 -> isVirtual = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isVirtual", "virtual", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bits 6 and 7 were both cleared, meaning medias and message both appeared.
        // For example, if medias is missing, mask0 stays equal to ~0x80, which differs from ~0xC0,
        // so the else branch runs.
        if (mask0 == 0x000000c0.inv()) {
            // On this path a clear bit 6 means medias holds a non-null list, so the unchecked cast
            // below cannot meet null; missing required keys still throw.
            return ApiClassroomSlot(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                classroomId = classroomId ?: throw Util.missingProperty("classroomId",
                        "classroomId", reader),
                companyId = companyId ?: throw Util.missingProperty("companyId", "company",
                        reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
                        reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                location = location ?: throw Util.missingProperty("location", "location", reader),
                medias = medias as List<String>,
                message = message,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                context = context ?: throw Util.missingProperty("context", "context", reader),
                team = team ?: throw Util.missingProperty("team", "team", reader),
                isVirtual = isVirtual ?: throw Util.missingProperty("isVirtual", "virtual",
                        reader)
            )
        } else {
            // The looked-up signature lists the twelve properties with isVirtual as a primitive
            // boolean, then an int mask and the marker type, which is the shape Kotlin gives the
            // synthetic constructor of a class with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiClassroomSlot::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, DateTime::class.java,
                        DateTime::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, ApiClassroomContext::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed unchanged, so any bit still set for medias or message makes the
            // constructor substitute that property's default. When medias is absent its null local
            // is passed but ignored, because bit 6 is still set. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                classroomId ?: throw Util.missingProperty("classroomId", "classroomId", reader),
                companyId ?: throw Util.missingProperty("companyId", "company", reader),
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                medias,
                message,
                name ?: throw Util.missingProperty("name", "name", reader),
                context ?: throw Util.missingProperty("context", "context", reader),
                team ?: throw Util.missingProperty("team", "team", reader),
                isVirtual ?: throw Util.missingProperty("isVirtual", "virtual", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value with an exception; callers that need null output wrap the adapter in
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ApiClassroomSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("classroomId")
        stringAdapter.toJson(writer, value_.classroomId)
        writer.name("company")
        stringAdapter.toJson(writer, value_.companyId)
        writer.name("startDate")
        dateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("medias")
        listOfStringAdapter.toJson(writer, value_.medias)
        // Uses the nullable adapter so a null message is handed to the writer instead of failing.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("context")
        apiClassroomContextAdapter.toJson(writer, value_.context)
        writer.name("team")
        listOfStringAdapter.toJson(writer, value_.team)
        // Written under the JSON key "virtual", matching the name read back in fromJson, not under
        // the property name isVirtual.
        writer.name("virtual")
        booleanAdapter.toJson(writer, value_.isVirtual)
        writer.endObject()
    }
}
