/*
 * Converts PostArgs to and from a JSON object with Moshi, passing each field's value to a delegate
 * adapter fetched once from the Moshi instance. Reading walks the object's keys, fills local
 * slots, and then builds the result in one of two ways. It calls the plain constructor when all
 * three boolean keys were present. Otherwise it calls a cached reflective constructor that lets
 * PostArgs supply its own defaults. Writing emits all ten keys in a fixed order.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PostArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostArgs>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target", "self", "attachment",
      "course", "programSession", "group", "mentions", "channel", "sendMail", "isPinned")

  private val targetAdapter: JsonAdapter<PostArgs.Target> =
      moshi.adapter<PostArgs.Target>(PostArgs.Target::class.java, emptySet(), "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "self")

  /**
   * Shared by attachment, course, programSession and group; unlike stringAdapter, it lets an
   * explicit JSON null through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "attachment")

  private val listOfApiMentionAdapter: JsonAdapter<List<ApiMention>> =
      moshi.adapter<List<ApiMention>>(Types.newParameterizedType(List::class.java,
      ApiMention::class.java), emptySet(), "mentions")

  /**
   * Used for channel, sendMail and isPinned; a JSON null for any of them is rejected in fromJson
   * rather than defaulted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "channel")

  @Volatile
  private var constructorRef: Constructor<PostArgs>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PostArgs").append(')') }

  override fun fromJson(reader: JsonReader): PostArgs {
    var target: PostArgs.Target? = null
    var self: String? = null
    var attachment: String? = null
    var course: String? = null
    var programSession: String? = null
    var group: String? = null
    var mentions: List<ApiMention>? = null
    // These false values are only placeholders: when a key is absent its mask bit stays set, and
    // the defaults constructor ignores the passed value.
    var channel: Boolean? = false
    var sendMail: Boolean? = false
    var isPinned: Boolean? = false
    // Starts with every bit set (-1); bits 7, 8 and 9 match the positions of channel, sendMail and
    // isPinned in the constructor and are cleared as each key is read.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For target, self and mentions, an explicit null throws unexpectedNull here, while an
        // absent key throws missingProperty after the loop.
        0 -> target = targetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("target", "target", reader)
        1 -> self = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("self", "self",
            reader)
        // For the four optional strings, absence and an explicit null both end as null, and no
        // mask bit records which one happened.
        2 -> attachment = nullableStringAdapter.fromJson(reader)
        3 -> course = nullableStringAdapter.fromJson(reader)
        4 -> programSession = nullableStringAdapter.fromJson(reader)
        5 -> group = nullableStringAdapter.fromJson(reader)
        6 -> mentions = listOfApiMentionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mentions", "mentions", reader)
        7 -> {
          channel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          sendMail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMail",
              "sendMail", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
              "isPinned", reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -897 is -1 with bits 0x80, 0x100 and 0x200 cleared (-1 - 896), so this holds only when
    // channel, sendMail and isPinned were all present; with isPinned absent, for example, the mask
    // is -385 and the reflective path runs.
    if (mask == -897) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PostArgs(
        target = target ?: throw Util.missingProperty("target", "target", reader),
        self = self ?: throw Util.missingProperty("self", "self", reader),
        attachment = attachment,
        course = course,
        programSession = programSession,
        group = group,
        mentions = mentions ?: throw Util.missingProperty("mentions", "mentions", reader),
        channel = channel!!,
        sendMail = sendMail!!,
        isPinned = isPinned!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructorRef = this.constructorRef
        ?: PostArgs::class.java.getDeclaredConstructor(PostArgs.Target::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing mask tells the synthetic constructor which parameters to replace with
    // PostArgs's declared defaults, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot;
    // the parameter types looked up above must match this argument order exactly.
    return localConstructorRef.newInstance(
      target ?: throw Util.missingProperty("target", "target", reader),
      self ?: throw Util.missingProperty("self", "self", reader),
      attachment,
      course,
      programSession,
      group,
      mentions ?: throw Util.missingProperty("mentions", "mentions", reader),
      channel,
      sendMail,
      isPinned,
      mask,
      null
    )
  }

  /**
   * Passes every property, null optional strings included, to the writer in the same order as
   * options; a null PostArgs is refused, so callers that need null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PostArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    targetAdapter.toJson(writer, value.target)
    writer.name("self")
    stringAdapter.toJson(writer, value.self)
    writer.name("attachment")
    nullableStringAdapter.toJson(writer, value.attachment)
    writer.name("course")
    nullableStringAdapter.toJson(writer, value.course)
    writer.name("programSession")
    nullableStringAdapter.toJson(writer, value.programSession)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value.group)
    writer.name("mentions")
    listOfApiMentionAdapter.toJson(writer, value.mentions)
    writer.name("channel")
    booleanAdapter.toJson(writer, value.channel)
    writer.name("sendMail")
    booleanAdapter.toJson(writer, value.sendMail)
    writer.name("isPinned")
    booleanAdapter.toJson(writer, value.isPinned)
    writer.endObject()
  }
}
