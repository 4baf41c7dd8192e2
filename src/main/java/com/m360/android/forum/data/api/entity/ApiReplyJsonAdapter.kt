/*
 * Converts ApiReply objects to and from JSON with Moshi, passing each field to a per-type adapter
 * taken once from the Moshi instance at construction. Reading walks the object's keys and matches
 * each against a fixed name table. It keeps values in locals and records in a bit mask which
 * optional fields appeared. After the object closes, required fields are checked and the reply is
 * built through the primary constructor when both optional fields appeared, or else through
 * Kotlin's defaults constructor, found by reflection and cached. Writing emits all eight fields in
 * a fixed order.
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

class ApiReplyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReply>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson: 0 is _id through 7 is
     * likes, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "author", "self", "company",
            "modifiedAt", "mentions", "attachment", "likes")

    /**
     * One String adapter serves id, author, self and company, both for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
            emptySet(), "modifiedAt")

    /**
     * Typed as nullable so a JSON null for mentions is stored rather than rejected, unlike the
     * required fields.
     */
    private val nullableListOfApiMentionAdapter: JsonAdapter<List<ApiMention>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiMention::class.java),
            emptySet(), "mentions")

    private val nullableApiAttachmentAdapter: JsonAdapter<ApiAttachment?> =
            moshi.adapter(ApiAttachment::class.java, emptySet(), "attachment")

    private val apiLikesAdapter: JsonAdapter<ApiLikes> = moshi.adapter(ApiLikes::class.java,
            emptySet(), "likes")

    /**
     * The defaults constructor is looked up on first use and then reused; it is volatile so a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiReply>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiReply").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiReply {
        var id: String? = null
        var author: String? = null
        var self: String? = null
        var company: String? = null
        var modifiedAt: DateTime? = null
        var mentions: List<ApiMention>? = null
        var attachment: ApiAttachment? = null
        var likes: ApiLikes? = null
        // Every bit starts set; bit 5 (0x20) is cleared once mentions is read and bit 6 (0x40)
        // once attachment is read, matching their parameter positions in the constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that is present but null fails at once with unexpectedNull; if
                // a key repeats, the later value replaces the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> author = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)
                2 -> self = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("self", "self", reader)
                3 -> company = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("company", "company", reader)
                4 -> modifiedAt = dateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modifiedAt", "modifiedAt", reader)
                // The mask bit is cleared even when the value is null, so an explicit null counts
                // as supplied.
                5 -> {
                    mentions = nullableListOfApiMentionAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    attachment = nullableApiAttachmentAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> likes = apiLikesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likes", "likes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is all bits set except 5 and 6, which means both optional keys appeared, so
        // the primary constructor can take every value directly; required fields still null were
        // never present and fail with missingProperty.
        if (mask == 0xffffff9f.toInt()) {
            return ApiReply(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    author = author ?: throw Util.missingProperty("author", "author", reader),
                    self = self ?: throw Util.missingProperty("self", "self", reader),
                    company = company ?: throw Util.missingProperty("company", "company", reader),
                    modifiedAt = modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
                    mentions = mentions,
                    attachment = attachment,
                    likes = likes ?: throw Util.missingProperty("likes", "likes", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which defaults omitted
            // optional values
            val constructor: Constructor<ApiReply> = this.constructorRef
                    ?: ApiReply::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, DateTime::class.java,
                    List::class.java, ApiAttachment::class.java, ApiLikes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell the defaults constructor which parameters take their declared
            // defaults; for example, with only mentions present the mask is 0xffffffdf, bit 6
            // stays set and attachment becomes null.
            return constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    author ?: throw Util.missingProperty("author", "author", reader),
                    self ?: throw Util.missingProperty("self", "self", reader),
                    company ?: throw Util.missingProperty("company", "company", reader),
                    modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
                    mentions,
                    attachment,
                    likes ?: throw Util.missingProperty("likes", "likes", reader),
                    mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null reply is rejected with NullPointerException instead of being written; callers that
     * need nulls wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ApiReply?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("self")
        stringAdapter.toJson(writer, value_.self)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("modifiedAt")
        dateTimeAdapter.toJson(writer, value_.modifiedAt)
        // mentions and attachment are always named, and null is passed to their nullable adapters
        // when the object lacks them.
        writer.name("mentions")
        nullableListOfApiMentionAdapter.toJson(writer, value_.mentions)
        writer.name("attachment")
        nullableApiAttachmentAdapter.toJson(writer, value_.attachment)
        writer.name("likes")
        apiLikesAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}
