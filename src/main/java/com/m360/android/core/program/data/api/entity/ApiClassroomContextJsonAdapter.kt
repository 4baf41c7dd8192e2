/*
 * Moshi adapter that converts ApiClassroomContext to and from a JSON object with "type" and "_id"
 * keys. Type values go through the adapter Moshi provides for ApiClassroomContextType, and the id
 * goes through the string adapter. Both fields are required, so an explicit null or a missing key
 * throws during reading.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiClassroomContextType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiClassroomContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClassroomContext>() {
  /**
   * The order here fixes selectName's results: 0 for "type" and 1 for "_id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "_id")

  private val apiClassroomContextTypeAdapter: JsonAdapter<ApiClassroomContextType> =
      moshi.adapter(ApiClassroomContextType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiClassroomContext").append(')') }

  public override fun fromJson(reader: JsonReader): ApiClassroomContext {
    // Both start as null, so after the loop a key that never appeared can be told apart.
    var type: ApiClassroomContextType? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            type =
            apiClassroomContextTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "type", reader)
        // The error names both the Kotlin property id and the JSON key _id.
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws a missing-property error here, after the whole object
    // has been read.
    return ApiClassroomContext(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "_id", reader)
    )
  }

  /**
   * Keys are always written in the order type then _id, and a null value throws instead of writing
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiClassroomContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    apiClassroomContextTypeAdapter.toJson(writer, value_.type)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
