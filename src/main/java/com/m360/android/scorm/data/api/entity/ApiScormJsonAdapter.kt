/*
 * Reads and writes ApiScorm with Moshi. fromJson walks the object's keys, fills version and title
 * from whichever of them appear and skips every other key, while toJson writes both keys back in
 * that order.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiScormJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScorm>() {
  /**
   * Indices 0 and 1 here select the branches in fromJson, so the order must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "title")

  /**
   * One nullable string adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiScorm").append(')') }

  /**
   * Absent keys leave null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiScorm {
    var version: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = nullableStringAdapter.fromJson(reader)
          
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps unknown keys from breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiScorm(
        version = version,
        title = title
    )
  }

  /**
   * A null ApiScorm throws here; wrap the adapter in nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ApiScorm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
