/*
 * Moshi adapter that reads and writes ApiAddToOpenUsersResponse as a JSON object with two boolean
 * fields. While reading, a bit mask records which fields appeared. When both are present, the
 * primary constructor is called directly. Otherwise a reflected synthetic constructor that takes
 * the mask applies the class's default values for the absent fields. That constructor is looked up
 * once and cached.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAddToOpenUsersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAddToOpenUsersResponse>() {
  /**
   * selectName returns 0 for isMember and 1 for isOpenUser, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isMember", "isOpenUser")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMember")

  @Volatile
  private var constructorRef: Constructor<ApiAddToOpenUsersResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiAddToOpenUsersResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiAddToOpenUsersResponse {
    var isMember: Boolean? = false
    var isOpenUser: Boolean? = false
    // Bit 0 stands for isMember and bit 1 for isOpenUser, and each bit is cleared when its field
    // is read. Reading both gives -1 and ~1 and ~2 = 0xfffffffc.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name that isn't in options is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected rather than left to the default.
          isMember = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMember",
              "isMember", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isOpenUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenUser",
              "isOpenUser", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both fields were read, so no defaults are needed.
    @Suppress("UNCHECKED_CAST") if (mask == 0xfffffffc.toInt()) {
        return ApiAddToOpenUsersResponse(
            isMember = isMember!!,
            isOpenUser = isOpenUser!!
        )
    }
    // The field is volatile, so a lookup made on one thread is seen by others. Concurrent first
    // calls may each look up and store the same constructor.
    val constructorRef = this.constructorRef ?:
        ApiAddToOpenUsersResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits mark parameters to be replaced by defaults. For example, reading only isMember
    // leaves mask 0xfffffffe, so isOpenUser takes its default. The trailing null fills the marker
    // parameter.
    return constructorRef.newInstance(
        isMember,
        isOpenUser,
        mask,
        null
    )
  }

  /**
   * A null value throws; callers that need nulls must wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAddToOpenUsersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isMember")
    booleanAdapter.toJson(writer, value_.isMember)
    writer.name("isOpenUser")
    booleanAdapter.toJson(writer, value_.isOpenUser)
    writer.endObject()
  }
}
