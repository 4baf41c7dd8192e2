/*
 * Converts ApiMention to and from a JSON object with the keys "_id", "collection" and "disabled",
 * using a String adapter for the first two and a Boolean adapter for the flag. fromJson accepts
 * the keys in any order, skips unknown ones, and notes in a bitmask whether "disabled" appeared.
 * That bitmask picks either the direct constructor or a cached reflective one that applies the
 * class default. toJson writes all three keys every time.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiMentionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMention>() {
  /**
   * The indices 0, 1 and 2 matched in the when below come from the order of this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "collection", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  @Volatile
  private var constructorRef: Constructor<ApiMention>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiMention").append(')') }

  override fun fromJson(reader: JsonReader): ApiMention {
    // This is preset so the direct constructor path never sees null; a JSON null for "disabled"
    // still throws rather than leaving this value.
    var disabled: Boolean? = false
    reader.beginObject()
    var mask0 = -1
    var id: String? = null
    var collection: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "_id", reader)
        1 -> collection = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collection", "collection", reader)
        2 -> {
          disabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("disabled", "disabled", reader)
          // 4.inv() is 0xfffffffb, which clears bit 2; starting from -1 this gives exactly the
          // value tested after the loop.
          mask0 = mask0 and (4.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This is true only when "disabled" was read. For {"_id":"a","collection":"users"}, mask0
    // stays -1, so the reflective constructor receives mask -1 and the class default of false is
    // used.
    if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST") // Will work, because fields are not initialized
      return ApiMention(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          collection = collection ?: throw Util.missingProperty("collection", "collection", reader),
          disabled = disabled!!
          )
    }
    else {
      // The extra Int parameter carries the mask and the marker parameter completes the signature;
      // the lookup runs once and is kept in constructorRef.
      val localConstructor: Constructor<ApiMention> = this.constructorRef ?:
          ApiMention::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          collection ?: throw Util.missingProperty("collection", "collection", reader),
          disabled,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiMention?) {
    // Callers holding a nullable ApiMention must wrap this adapter with nullSafe() before writing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("collection")
    stringAdapter.toJson(writer, value_.collection)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
