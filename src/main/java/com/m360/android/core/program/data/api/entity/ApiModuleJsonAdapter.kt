/*
 * Converts ApiModule objects to and from JSON objects using Moshi, with one Moshi sub-adapter for
 * each value type. When reading, fromJson matches keys by their index in the options table and
 * stores each value in a local variable. It also clears one bit in a mask for each defaultable
 * property it sees. If every such property was present, it calls the primary constructor directly.
 * Otherwise it builds the object through Kotlin's synthetic default-arguments constructor, which
 * it looks up by reflection once and then caches. toJson writes every property in a fixed order,
 * and the JSON key "synchronousEvent" maps to classroomSlotId in both directions.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

@Suppress("unused")
public class ApiModuleJsonAdapter(moshi: Moshi) : JsonAdapter<ApiModule>() {
  /**
   * selectName returns the position of the key in this list, so the order sets the branch numbers
   * in fromJson and the mask bit for each property. For example, "synchronousEvent" is at index 6
   * and fills classroomSlotId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("course", "mode", "maxDuration",
      "minDuration", "condition", "classroomId", "synchronousEvent", "type", "name", "description",
      "startDate", "endDate", "url", "address", "geocode", "message", "team", "canBeOffline",
      "medias")

  /**
   * One adapter serves every String? property: course, classroomId, synchronousEvent, name,
   * description, url, address and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "course")

  private val nullableApiCourseModeAdapter: JsonAdapter<ApiCourseMode?> =
      moshi.adapter<ApiCourseMode?>(ApiCourseMode::class.java, emptySet(), "mode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "maxDuration")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "condition")

  private val apiModuleTypeAdapter: JsonAdapter<ApiModuleType> =
      moshi.adapter<ApiModuleType>(ApiModuleType::class.java, emptySet(), "type")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter<DateTime?>(DateTime::class.java, emptySet(), "startDate")

  private val nullableApiGeocodeAdapter: JsonAdapter<ApiGeocode?> =
      moshi.adapter<ApiGeocode?>(ApiGeocode::class.java, emptySet(), "geocode")

  /**
   * This adapter has the same element type as listOfStringAdapter below. "team" may be null, but
   * "medias" may not, and fromJson enforces that for medias with its own null check.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "team")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "canBeOffline")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "medias")

  @Volatile
  private var constructorRef: Constructor<ApiModule>? = null

  /**
   * The capacity of 31 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "ApiModule" is 9 and ")" is 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiModule").append(')') }

  override fun fromJson(reader: JsonReader): ApiModule {
    var course: String? = null
    var mode: ApiCourseMode? = null
    // The non-null starting values for the primitive properties matter. Reflection cannot unbox
    // null into an int, double or boolean parameter, so these placeholders go to the defaults
    // constructor whenever the key was absent.
    var maxDuration: Int? = 0
    var minDuration: Int? = 0
    var condition: Double? = 0.0
    var classroomId: String? = null
    var classroomSlotId: String? = null
    var type: ApiModuleType? = null
    var name: String? = null
    var description: String? = null
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var url: String? = null
    var address: String? = null
    var geocode: ApiGeocode? = null
    var message: String? = null
    var team: List<String>? = null
    var canBeOffline: Boolean? = false
    var medias: List<String>? = null
    // All bits start set, which means "use the default". Each key that is read clears its own bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
        0 -> {
          course = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          mode = nullableApiCourseModeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // An explicit JSON null fails here, while a missing key falls back to the constructor
          // default. The two cases are handled differently.
          maxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
              "maxDuration", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          minDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration",
              "minDuration", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          condition = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
              "condition", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          classroomId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          classroomSlotId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // type has no default, so its bit 7 is never cleared. The mask check below expects bit 7
          // to stay set.
          type = apiModuleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          startDate = nullableDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          endDate = nullableDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          geocode = nullableApiGeocodeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          team = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          // canBeOffline takes the same approach as the numeric fields: null is rejected, and
          // absence uses the default.
          canBeOffline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canBeOffline", "canBeOffline", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          // medias cannot be null once read, which is what allows the unchecked cast in the
          // direct-constructor branch.
          medias = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias",
              "medias", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        else -> {
        }
      }
    }
    // endObject must follow the loop so the reader is positioned after this object before any
    // missing-property error is raised.
    reader.endObject()

    // All defaultable properties were present: call the primary constructor directly.
    if (mask0 == -524160) {
      @Suppress("UNCHECKED_CAST")
      return ApiModule(
        course = course,
        mode = mode,
        maxDuration = maxDuration!!,
        minDuration = minDuration!!,
        condition = condition!!,
        classroomId = classroomId,
        classroomSlotId = classroomSlotId,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name,
        description = description,
        startDate = startDate,
        endDate = endDate,
        url = url,
        address = address,
        geocode = geocode,
        message = message,
        team = team,
        canBeOffline = canBeOffline!!,
        medias = medias as List<String>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiModule> = this.constructorRef ?:
          ApiModule::class.java.getDeclaredConstructor(String::class.java, ApiCourseMode::class.java,
          Int::class.java, Int::class.java, Double::class.java, String::class.java, String::class.java,
          ApiModuleType::class.java, String::class.java, String::class.java, DateTime::class.java,
          DateTime::class.java, String::class.java, String::class.java, ApiGeocode::class.java,
          String::class.java, List::class.java, Boolean::class.java, List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults. The final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          course,
          mode,
          maxDuration,
          minDuration,
          condition,
          classroomId,
          classroomSlotId,
          type ?: throw Util.missingProperty("type", "type", reader),
          name,
          description,
          startDate,
          endDate,
          url,
          address,
          geocode,
          message,
          team,
          canBeOffline,
          medias,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiModule?) {
    if (value_ == null) {
      // A null root value is refused. Nullable ApiModule values must go through the nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written under the same key it is read from. Whether null values appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("course")
    nullableStringAdapter.toJson(writer, value_.course)
    writer.name("mode")
    nullableApiCourseModeAdapter.toJson(writer, value_.mode)
    writer.name("maxDuration")
    intAdapter.toJson(writer, value_.maxDuration)
    writer.name("minDuration")
    intAdapter.toJson(writer, value_.minDuration)
    writer.name("condition")
    doubleAdapter.toJson(writer, value_.condition)
    writer.name("classroomId")
    nullableStringAdapter.toJson(writer, value_.classroomId)
    writer.name("synchronousEvent")
    // classroomSlotId goes out under "synchronousEvent", matching index 6 on the read side.
    nullableStringAdapter.toJson(writer, value_.classroomSlotId)
    writer.name("type")
    apiModuleTypeAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("startDate")
    nullableDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("geocode")
    nullableApiGeocodeAdapter.toJson(writer, value_.geocode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("team")
    nullableListOfStringAdapter.toJson(writer, value_.team)
    writer.name("canBeOffline")
    booleanAdapter.toJson(writer, value_.canBeOffline)
    writer.name("medias")
    // medias is written with the non-null list adapter, mirroring the read path, which rejects
    // null for this key.
    listOfStringAdapter.toJson(writer, value_.medias)
    writer.endObject()
  }
}
