/*
 * Converts ElementForumTarget to and from JSON objects. Reading walks the object key by key,
 * matches each name against a fixed option list and hands the value to a per-type adapter. It also
 * records in a bit mask which optional keys appeared. After the object closes, a missing "_id"
 * fails, and the mask picks either the plain constructor or a reflectively found default-filling
 * constructor that is cached. Writing emits all seven keys in a fixed order.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.reactions.data.api.entity.ApiLikes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ElementForumTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElementForumTarget>() {
  /**
   * Order matters: selectName returns the index into this list, which the when branches in
   * fromJson match on, and it returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "author",
      "createdFor", "name", "body", "collection", "likes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "author")

  private val nullableApiPostCollectionTypeAdapter: JsonAdapter<ApiPostCollectionType?> =
      moshi.adapter(ApiPostCollectionType::class.java, setOf(), "collection")

  private val nullableApiLikesAdapter: JsonAdapter<ApiLikes?> = moshi.adapter(ApiLikes::class.java,
      setOf(), "likes")

  @Volatile
  private var constructorRef: Constructor<ElementForumTarget>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ElementForumTarget").append(')')
        }

  public override fun fromJson(reader: JsonReader): ElementForumTarget {
        var id: String? = null
        var author: String? = null
        var createdFor: String? = null
        var name: String? = null
        var body: String? = null
        var collection: ApiPostCollectionType? = null
        var likes: ApiLikes? = null
        // Bit n stands for the n-th constructor parameter (author is bit 1, likes is bit 6).
        // Starting at -1 marks all of them as unset, and each key that appears clears its bit.
        var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for "_id" fails here, while an absent "_id" fails later, when the
          // object is built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "_id", reader)
        }
        1 -> {
          author = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          createdFor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          collection = nullableApiPostCollectionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          likes = nullableApiLikesAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 has bits 1 through 6 cleared, so it matches only when all six optional keys
    // appeared, even with null values. For example, a body with only "_id" and "author" leaves
    // mask0 at 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xffffff81.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ElementForumTarget(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          author = author,
          createdFor = createdFor,
          name = name,
          body = body,
          collection = collection,
          likes = likes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      this.constructorRef ?:
          ElementForumTarget::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ApiPostCollectionType::class.java, ApiLikes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to fill with their declared defaults, all
      // of which are null here. The trailing null fills the marker parameter.
      constructorRef!!.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          author,
          createdFor,
          name,
          body,
          collection,
          likes,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ElementForumTarget?) {
    // Null values must be handled by wrapping this adapter with nullSafe() rather than passed
    // here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.name("createdFor")
    nullableStringAdapter.toJson(writer, value_.createdFor)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("collection")
    nullableApiPostCollectionTypeAdapter.toJson(writer, value_.collection)
    writer.name("likes")
    nullableApiLikesAdapter.toJson(writer, value_.likes)
    writer.endObject()
  }
}
