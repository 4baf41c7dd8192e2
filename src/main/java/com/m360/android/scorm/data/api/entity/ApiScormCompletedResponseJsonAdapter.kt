/*
 * Reads and writes ApiScormCompletedResponse with Moshi while keeping the Kotlin default for a
 * missing key. fromJson records in a bit mask whether attemptMustBeClosed was present. It then
 * builds the object directly when the key was present, and through a cached reflective constructor
 * when it was not.
 */
package com.m360.android.scorm.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiScormCompletedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScormCompletedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attemptMustBeClosed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "attemptMustBeClosed")

  @Volatile
  private var constructorRef: Constructor<ApiScormCompletedResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiScormCompletedResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiScormCompletedResponse {
    var attemptMustBeClosed: Boolean? = false
    // mask0 starts as -1, with every bit set; bit 0 stands for attemptMustBeClosed and is cleared
    // once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected with an error naming the property, because the field is a
          // non-null Boolean.
          attemptMustBeClosed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attemptMustBeClosed", "attemptMustBeClosed", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x1.inv() is -2, with only bit 0 cleared, so this branch runs only when the key was present,
    // as in {"attemptMustBeClosed":true}, and the read value is passed straight in.
    if (mask0 == 0x1.inv()) {
      return ApiScormCompletedResponse(
          attemptMustBeClosed = attemptMustBeClosed!!
      )
    } else {
      // For {} mask0 stays -1; Kotlin's default-argument constructor, given the mask and a marker,
      // sees bit 0 set and uses false instead of the passed value.
      val localConstructor = constructorRef ?:
          ApiScormCompletedResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          attemptMustBeClosed,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the key, since the value is a non-null Boolean.
   */
  override fun toJson(writer: JsonWriter, value_: ApiScormCompletedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attemptMustBeClosed")
    booleanAdapter.toJson(writer, value_.attemptMustBeClosed)
    writer.endObject()
  }
}
