/*
 * Converts ElementForum to and from a JSON object with the keys posts, target and bestGroup.
 * fromJson reads known keys into locals, skips unknown ones and clears one mask0 bit for each key
 * it sees. If all three keys appeared it calls the plain constructor; otherwise it calls the
 * defaults constructor, so missing keys fall back to an empty post list or null. Nested values go
 * through the adapters Moshi resolves for ApiPost, ElementForumTarget and ApiBestGroup.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElementForumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElementForum>() {
  private val options: JsonReader.Options = JsonReader.Options.of("posts", "target", "bestGroup")

  private val listOfApiPostAdapter: JsonAdapter<List<ApiPost>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPost::class.java), emptySet(),
      "posts")

  private val nullableElementForumTargetAdapter: JsonAdapter<ElementForumTarget?> =
      moshi.adapter(ElementForumTarget::class.java, emptySet(), "target")

  private val nullableApiBestGroupAdapter: JsonAdapter<ApiBestGroup?> =
      moshi.adapter(ApiBestGroup::class.java, emptySet(), "bestGroup")

  /**
   * Holds the defaults constructor, found by reflection on the first read that lacks a key.
   */
  @Volatile
  private var constructorRef: Constructor<ElementForum>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ElementForum"})"

  override fun fromJson(reader: JsonReader): ElementForum {
    var mask0 = -1
    var posts: List<ApiPost>? = null
    var target: ElementForumTarget? = null
    var bestGroup: ApiBestGroup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // posts rejects an explicit JSON null, while target and bestGroup accept it.
        0 -> {
          // posts -> posts
          posts = listOfApiPostAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("posts", "posts", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // target -> target
          target = nullableElementForumTargetAdapter.fromJson(reader)
          // Clearing the bit on an explicit null passes null, which matches the declared default
          // anyway.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // bestGroup -> bestGroup
          bestGroup = nullableApiBestGroupAdapter.fromJson(reader)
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

    // Every key was read; posts is non-null here because its bit is cleared only after a non-null
    // list was read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ElementForum(
          posts = posts as List<ApiPost>,
          target = target,
          bestGroup = bestGroup)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ElementForum> = this.constructorRef ?:
          ElementForum::class.java.getDeclaredConstructor(List::class.java,
          ElementForumTarget::class.java, ApiBestGroup::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON with only posts gives mask0 = -1 and ~1 = 0xfffffffe, so target and
      // bestGroup take null.
      return localConstructor.newInstance(
          posts,
          target,
          bestGroup,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * posts, target and bestGroup are always named in this order; null target or bestGroup values
   * are emitted or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ElementForum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posts")
    listOfApiPostAdapter.toJson(writer, value_.posts)

    writer.name("target")
    nullableElementForumTargetAdapter.toJson(writer, value_.target)

    writer.name("bestGroup")
    nullableApiBestGroupAdapter.toJson(writer, value_.bestGroup)
    writer.endObject()
  }
}
