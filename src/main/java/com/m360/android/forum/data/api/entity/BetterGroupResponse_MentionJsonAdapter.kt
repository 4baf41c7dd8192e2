/*
 * Converts BetterGroupResponse.Mention to and from a JSON object with the keys _id and disabled.
 * Only disabled is tracked in mask0, as bit 1. id clears no bit because it must always be present,
 * and a missing or null _id throws. When disabled was read the plain constructor is used;
 * otherwise the defaults constructor receives the mask, so disabled takes its declared default.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetterGroupResponse_MentionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterGroupResponse.Mention>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "disabled")

  @Volatile
  private var constructorRef: Constructor<BetterGroupResponse.Mention>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"BetterGroupResponse.Mention"})"

  override fun fromJson(reader: JsonReader): BetterGroupResponse.Mention {
    var mask0 = -1
    var id: String? = null
    // Starts as false rather than null, so disabled!! and the boxed argument passed below never
    // see null, even when the key is absent.
    var disabled: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws instead of being treated as an absent key.
        0 -> {
          // _id -> id
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          // disabled -> disabled
          disabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("disabled", "disabled", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffffd is -1 with only bit 1 cleared, which is the value after disabled was read; id is
    // checked separately because it has no default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BetterGroupResponse.Mention(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          disabled = disabled!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BetterGroupResponse.Mention> = this.constructorRef ?:
          BetterGroupResponse.Mention::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached when disabled was absent: mask0 keeps bit 1 set, so the false passed here is
      // replaced by the declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          disabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetterGroupResponse.Mention?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
