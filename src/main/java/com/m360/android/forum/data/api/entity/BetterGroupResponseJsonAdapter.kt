/*
 * Converts BetterGroupResponse to and from a JSON object, mapping the keys betterGroup, users and
 * groups onto betterGroupId, availableUserMentions and availableGroupMentions. fromJson reads each
 * known key into a local and clears one bit in mask0 for each key it sees. If all three keys
 * appeared it calls the plain constructor; otherwise it calls Kotlin's defaults constructor, so
 * absent keys take their declared defaults. Both lists share listOfMentionAdapter.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetterGroupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterGroupResponse>() {
  /**
   * selectName returns an index into this list, so the numbered when branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("betterGroup", "users",
      "groups")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "betterGroupId")

  private val listOfMentionAdapter: JsonAdapter<List<BetterGroupResponse.Mention>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BetterGroupResponse.Mention::class.java), emptySet(), "availableUserMentions")

  @Volatile
  private var constructorRef: Constructor<BetterGroupResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"BetterGroupResponse"})"

  override fun fromJson(reader: JsonReader): BetterGroupResponse {
    // A set bit i means parameter i was absent. For example, JSON with only users and groups
    // leaves -1 and ~2 and ~4 = 0xfffffff9, so betterGroupId is defaulted.
    var mask0 = -1
    var betterGroupId: String? = null
    var availableUserMentions: List<BetterGroupResponse.Mention>? = null
    var availableGroupMentions: List<BetterGroupResponse.Mention>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // betterGroup -> betterGroupId
          betterGroupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // Unlike betterGroup, an explicit JSON null for this key throws.
        1 -> {
          // users -> availableUserMentions
          availableUserMentions = listOfMentionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableUserMentions", "users", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // groups -> availableGroupMentions
          availableGroupMentions = listOfMentionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableGroupMentions", "groups", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All three low bits are cleared here; the casts hold because bits 1 and 2 are cleared only
    // after a non-null list was read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BetterGroupResponse(
          betterGroupId = betterGroupId,
          availableUserMentions = availableUserMentions as List<BetterGroupResponse.Mention>,
          availableGroupMentions = availableGroupMentions as List<BetterGroupResponse.Mention>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BetterGroupResponse> = this.constructorRef ?:
          BetterGroupResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          betterGroupId,
          availableUserMentions,
          availableGroupMentions,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * All three names are always written; a null betterGroupId is either emitted or dropped
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BetterGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("betterGroup")
    nullableStringAdapter.toJson(writer, value_.betterGroupId)

    writer.name("users")
    listOfMentionAdapter.toJson(writer, value_.availableUserMentions)

    writer.name("groups")
    listOfMentionAdapter.toJson(writer, value_.availableGroupMentions)
    writer.endObject()
  }
}
