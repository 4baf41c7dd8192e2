/*
 * Converts ReplyArgs to and from a JSON object with the keys self, attachment and mentions,
 * delegating each value to an adapter fetched once from Moshi. Reading accepts the keys in any
 * order and skips unknown ones. It then calls the ReplyArgs constructor directly, since no
 * parameter relies on a default. Writing emits the three keys in a fixed order.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ReplyArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReplyArgs>() {
  /**
   * Each name's index in this list equals the selectName result matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("self", "attachment", "mentions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "self")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "attachment")

  private val listOfApiMentionAdapter: JsonAdapter<List<ApiMention>> =
      moshi.adapter<List<ApiMention>>(Types.newParameterizedType(List::class.java,
      ApiMention::class.java), emptySet(), "mentions")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ReplyArgs").append(')') }

  override fun fromJson(reader: JsonReader): ReplyArgs {
    var self: String? = null
    var attachment: String? = null
    var mentions: List<ApiMention>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> self = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("self", "self",
            reader)
        // attachment is the only field allowed to be null or absent, and both cases yield null.
        1 -> attachment = nullableStringAdapter.fromJson(reader)
        2 -> mentions = listOfApiMentionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mentions", "mentions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // self and mentions must be present and non-null; a missing one throws missingProperty, so
    // {"self":"x"} fails on mentions.
    return ReplyArgs(
        self = self ?: throw Util.missingProperty("self", "self", reader),
        attachment = attachment,
        mentions = mentions ?: throw Util.missingProperty("mentions", "mentions", reader)
    )
  }

  /**
   * Refuses a null ReplyArgs; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: ReplyArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    stringAdapter.toJson(writer, value.self)
    writer.name("attachment")
    nullableStringAdapter.toJson(writer, value.attachment)
    writer.name("mentions")
    listOfApiMentionAdapter.toJson(writer, value.mentions)
    writer.endObject()
  }
}
