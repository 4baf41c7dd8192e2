/*
 * Converts between JSON objects and ApiPost values for Moshi, reading each key through a child
 * adapter taken from the Moshi instance at construction. fromJson gathers fields into nullable
 * locals and records in a bitmask which defaulted constructor parameters were seen. It then calls
 * the ApiPost constructor directly when all of them were seen, and otherwise calls the synthetic
 * defaults constructor, found by reflection and cached. toJson writes every property back under
 * its JSON key through the same child adapters.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.reactions.data.api.entity.ApiLikes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class ApiPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPost>() {
  /**
   * The key order fixes the indexes that selectName returns in fromJson, so the when branches must
   * be renumbered if a key is added or moved; "_id" feeds the id property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "author", "company",
      "group", "self", "likes", "replies", "attachment", "mentions", "modifiedAt", "target")

  /**
   * Shared by the four String properties id, author, company and self.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableGroupAdapter: JsonAdapter<ApiPost.Group?> =
      moshi.adapter(ApiPost.Group::class.java, emptySet(), "group")

  private val apiLikesAdapter: JsonAdapter<ApiLikes> = moshi.adapter(ApiLikes::class.java,
      emptySet(), "likes")

  private val nullableListOfApiReplyAdapter: JsonAdapter<List<ApiReply>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiReply::class.java),
      emptySet(), "replies")

  private val nullableApiAttachmentAdapter: JsonAdapter<ApiAttachment?> =
      moshi.adapter(ApiAttachment::class.java, emptySet(), "attachment")

  private val nullableListOfApiMentionAdapter: JsonAdapter<List<ApiMention>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMention::class.java),
      emptySet(), "mentions")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "modifiedAt")

  private val nullableTargetAdapter: JsonAdapter<ApiPost.Target?> =
      moshi.adapter(ApiPost.Target::class.java, emptySet(), "target")

  /**
   * Holds the reflective defaults constructor after the first lookup; Volatile makes the cached
   * value visible across threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPost>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("ApiPost").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiPost = reader.run {

    var id: String? = null
    var author: String? = null
    var company: String? = null
    var group: ApiPost.Group? = null
    var self: String? = null
    var likes: ApiLikes? = null
    var replies: List<ApiReply>? = null
    var attachment: ApiAttachment? = null
    var mentions: List<ApiMention>? = null
    var modifiedAt: DateTime? = null
    var target: ApiPost.Target? = null
    // One bit per constructor parameter, bit n for parameter n; starting at -1 every bit is set,
    // and a cleared bit means that parameter was read from the JSON. Only group (bit 3),
    // attachment (bit 7) and mentions (bit 8) are ever cleared.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null property fails here at once, while an absent key
          // only fails after the whole object is read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "_id", reader)
        }
        1 -> {
          author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
              "author", reader)
        }
        2 -> {
          company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
              "company", reader)
        }
        3 -> {
          group = nullableGroupAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null reaches the constructor
          // instead of the default.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          self = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("self",
              "self", reader)
        }
        5 -> {
          likes = apiLikesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes",
              "likes", reader)
        }
        // replies and target have no mask bit, so when absent they stay null and null is passed
        // on.
        6 -> replies = nullableListOfApiReplyAdapter.fromJson(reader)
        7 -> {
          attachment = nullableApiAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          mentions = nullableListOfApiMentionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> modifiedAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "modifiedAt", "modifiedAt", reader)
        10 -> target = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Keys not in options are consumed with their values, so extra fields in the payload are
          // ignored.
          skipValue()
        }
      }
    }
    endObject()
    // 0xFFFFFE77 is -1 with bits 3, 7 and 8 cleared (0x8 + 0x80 + 0x100 = 0x188), which happens
    // only when group, attachment and mentions all appeared, so no default is needed.
    if (mask0 == 0xFFFFFE77.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPost(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader),
        company = company ?: throw Util.missingProperty("company", "company", reader),
        group = group,
        self = self ?: throw Util.missingProperty("self", "self", reader),
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        replies = replies,
        attachment = attachment,
        mentions = mentions,
        modifiedAt = modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
        target = target
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiPost> = this@ApiPostJsonAdapter.constructorRef ?:
          ApiPost::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, ApiPost.Group::class.java, String::class.java, ApiLikes::class.java,
          List::class.java, ApiAttachment::class.java, List::class.java, DateTime::class.java,
          ApiPost.Target::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this@ApiPostJsonAdapter.constructorRef = it }
      // Parameters whose mask bit is still set take their default inside the synthetic
      // constructor; for example JSON with group but no attachment or mentions leaves mask0 at
      // 0xFFFFFFF7, so attachment and mentions get defaults and the nulls passed for them are
      // ignored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          author ?: throw Util.missingProperty("author", "author", reader),
          company ?: throw Util.missingProperty("company", "company", reader),
          group,
          self ?: throw Util.missingProperty("self", "self", reader),
          likes ?: throw Util.missingProperty("likes", "likes", reader),
          replies,
          attachment,
          mentions,
          modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
          target,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPost?) {
    // A null post is rejected; callers needing null output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      // id is written back under "_id", mirroring fromJson; nullable properties are handed to
      // their nullable adapters even when null.
      name("_id")
      stringAdapter.toJson(writer, value_.id)
      name("author")
      stringAdapter.toJson(writer, value_.author)
      name("company")
      stringAdapter.toJson(writer, value_.company)
      name("group")
      nullableGroupAdapter.toJson(writer, value_.group)
      name("self")
      stringAdapter.toJson(writer, value_.self)
      name("likes")
      apiLikesAdapter.toJson(writer, value_.likes)
      name("replies")
      nullableListOfApiReplyAdapter.toJson(writer, value_.replies)
      name("attachment")
      nullableApiAttachmentAdapter.toJson(writer, value_.attachment)
      name("mentions")
      nullableListOfApiMentionAdapter.toJson(writer, value_.mentions)
      name("modifiedAt")
      dateTimeAdapter.toJson(writer, value_.modifiedAt)
      name("target")
      nullableTargetAdapter.toJson(writer, value_.target)
      endObject()
    }
  }
}
