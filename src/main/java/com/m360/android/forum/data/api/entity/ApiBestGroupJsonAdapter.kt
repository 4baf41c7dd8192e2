/*
 * Converts ApiBestGroup to and from a JSON object with the keys "_id" and "name", using one shared
 * String adapter for both. fromJson accepts the keys in any order and records in a bitmask whether
 * "name" appeared. That bitmask decides between the plain constructor and a reflective one that
 * lets the class supply its own value for name. toJson always writes both keys.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiBestGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBestGroup>() {
  /**
   * The position of each key in this list is the index selectName returns, so the when branches 0
   * and 1 below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<ApiBestGroup>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiBestGroup").append(')') }

  override fun fromJson(reader: JsonReader): ApiBestGroup {
    reader.beginObject()
    // Starts with every bit set; clearing bit 1 marks that "name" was present.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for "_id" throws here, while an absent "_id" is only caught after
        // the loop.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "_id", reader)
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          // 2.inv() is 0xfffffffd, so reading "name" turns mask0 from -1 into exactly the value
          // tested after the loop.
          mask0 = mask0 and (2.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This is equal only when name was read; otherwise bit 1 stays set and the reflective path
    // below lets ApiBestGroup fill in name itself. A missing "_id" throws on either path.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST") // Will work, because fields are not initialized
      return ApiBestGroup(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          name = name as String
          )
    }
    else {
      // The constructor is looked up once and then cached; @Volatile makes the cached reference
      // visible to other threads.
      val localConstructor: Constructor<ApiBestGroup> = this.constructorRef ?:
          ApiBestGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          name,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiBestGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
