/*
 * Reads and writes the nested group object of a post, whose only field is the string id stored
 * under the "_id" key. fromJson throws if "_id" is absent or explicitly null. toJson refuses a
 * null group and writes the id back under "_id".
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPost_GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPost.Group>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ApiPost.Group").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiPost.Group = reader.run {

    var id: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Keys other than "_id" are discarded with their values, so extra fields never fail the
          // read.
          skipValue()
        }
      }
    }
    endObject()
    return ApiPost.Group(
        id = id ?: throw Util.missingProperty("id", "_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPost.Group?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("_id")
      stringAdapter.toJson(writer, value_.id)
      endObject()
    }
  }
}
