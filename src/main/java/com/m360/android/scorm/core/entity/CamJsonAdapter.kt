/*
 * Moshi adapter that converts a Cam to and from a JSON object whose only known key is children, a
 * list of untyped values handled by a nested adapter. Reading sets children when the key is
 * present, leaves it null when it is absent, and skips every other key along with its value.
 * Writing always emits the children name.
 */
package com.m360.android.scorm.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Cam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("children")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "children")

  /**
   * A capacity of 25 fits the fixed text exactly: GeneratedJsonAdapter( is 21 characters, Cam is 3
   * and the closing parenthesis is 1.
   */
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Cam").append(')') }

  public override fun fromJson(reader: JsonReader): Cam {
    var children: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 follows the order in options, where children is the only entry.
        0 -> children = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cam(
        children = children
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Cam?) {
    // A null Cam is rejected here, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    nullableListOfAnyAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
