/*
 * Reads and writes a post's target object: a required string id under "_id" and an optional
 * collection value converted by the Moshi adapter for ApiPostCollectionType. fromJson accepts the
 * keys in any order, skips unknown ones and builds the Target only after the object closes. toJson
 * writes both keys back.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPost_TargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPost.Target>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "collection")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableApiPostCollectionTypeAdapter: JsonAdapter<ApiPostCollectionType?> =
      moshi.adapter(ApiPostCollectionType::class.java, emptySet(), "collection")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ApiPost.Target").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiPost.Target = reader.run {

    var id: String? = null
    var collection: ApiPostCollectionType? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "_id", reader)
        }
        // collection may be missing or JSON null and then stays null, whereas id must be present
        // and non-null or reading fails.
        1 -> collection = nullableApiPostCollectionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return ApiPost.Target(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        collection = collection
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPost.Target?) {
    // A null target throws; nullable output needs nullSafe on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("_id")
      stringAdapter.toJson(writer, value_.id)
      name("collection")
      nullableApiPostCollectionTypeAdapter.toJson(writer, value_.collection)
      endObject()
    }
  }
}
