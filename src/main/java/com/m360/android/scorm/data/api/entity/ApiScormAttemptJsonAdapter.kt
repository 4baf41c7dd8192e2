/*
 * Converts ApiScormAttempt to and from JSON with Moshi in one pass over the object's keys. The
 * constructor asks the given Moshi for its delegate adapters once. fromJson matches each key
 * against the options table, hands the value to the matching delegate and builds the attempt only
 * after the closing brace. toJson writes the same eight keys in table order. No key is required,
 * so a missing key leaves its field null.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiScormAttemptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScormAttempt>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 7 branches
   * in fromJson; reordering one without the other fills the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "media", "cam",
      "activities", "sharedObjectives", "sharedData", "lastActivityId", "completed")

  private val nullableApiScormUserAdapter: JsonAdapter<ApiScormUser?> =
      moshi.adapter(ApiScormUser::class.java, emptySet(), "user")

  private val nullableApiScormMediaAdapter: JsonAdapter<ApiScormMedia?> =
      moshi.adapter(ApiScormMedia::class.java, emptySet(), "media")

  /**
   * One adapter serves all four untyped fields; Moshi reads such values into maps, lists, strings,
   * doubles, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "cam")

  /**
   * Shared by lastActivityId and completed.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastActivityId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiScormAttempt").append(')') }

  /**
   * Each local starts null, so a key absent from the input stays null, and a key repeated in the
   * input keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiScormAttempt {
    var user: ApiScormUser? = null
    var media: ApiScormMedia? = null
    var cam: Any? = null
    var activities: Any? = null
    var sharedObjectives: Any? = null
    var sharedData: Any? = null
    var lastActivityId: String? = null
    var completed: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableApiScormUserAdapter.fromJson(reader)
          
        }
        1 -> {
          media = nullableApiScormMediaAdapter.fromJson(reader)
          
        }
        2 -> {
          cam = nullableAnyAdapter.fromJson(reader)
          
        }
        3 -> {
          activities = nullableAnyAdapter.fromJson(reader)
          
        }
        4 -> {
          sharedObjectives = nullableAnyAdapter.fromJson(reader)
          
        }
        5 -> {
          sharedData = nullableAnyAdapter.fromJson(reader)
          
        }
        6 -> {
          lastActivityId = nullableStringAdapter.fromJson(reader)
          
        }
        7 -> {
          completed = nullableStringAdapter.fromJson(reader)
          
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name has not been consumed, so both the name and the whole value, nested
          // objects or arrays included, are skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    // The attempt is built only after the whole object has been read and closed.
    reader.endObject()
    return ApiScormAttempt(
        user = user,
        media = media,
        cam = cam,
        activities = activities,
        sharedObjectives = sharedObjectives,
        sharedData = sharedData,
        lastActivityId = lastActivityId,
        completed = completed
    )
  }

  /**
   * A null value is refused, and callers that need null must wrap this adapter with nullSafe().
   * All eight keys are written, and whether null fields appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiScormAttempt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableApiScormUserAdapter.toJson(writer, value_.user)
    writer.name("media")
    nullableApiScormMediaAdapter.toJson(writer, value_.media)
    writer.name("cam")
    nullableAnyAdapter.toJson(writer, value_.cam)
    writer.name("activities")
    nullableAnyAdapter.toJson(writer, value_.activities)
    writer.name("sharedObjectives")
    nullableAnyAdapter.toJson(writer, value_.sharedObjectives)
    writer.name("sharedData")
    nullableAnyAdapter.toJson(writer, value_.sharedData)
    writer.name("lastActivityId")
    nullableStringAdapter.toJson(writer, value_.lastActivityId)
    writer.name("completed")
    nullableStringAdapter.toJson(writer, value_.completed)
    writer.endObject()
  }
}
