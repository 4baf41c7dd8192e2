/*
 * Converts PostArgs.Target to and from a JSON object whose keys are _id and collection, mapping
 * _id onto the id property. Both values are required strings and share one delegate adapter.
 * Unknown keys are skipped when reading, and writing always emits both keys in the same order.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostArgs_TargetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostArgs.Target>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "collection")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PostArgs.Target").append(')') }

  override fun fromJson(reader: JsonReader): PostArgs.Target {
    var id: String? = null
    var collection: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for _id or collection throws unexpectedNull here; an absent key is
        // caught after the loop by missingProperty, which reports both the property name and its
        // JSON name.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> collection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collection",
            "collection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostArgs.Target(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        collection = collection ?: throw Util.missingProperty("collection", "collection", reader)
    )
  }

  /**
   * A null Target throws instead of being written as JSON null, so an optional target needs
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PostArgs.Target?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("collection")
    stringAdapter.toJson(writer, value.collection)
    writer.endObject()
  }
}
