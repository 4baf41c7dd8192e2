/*
 * Reads and writes ReplyResponse as a JSON object with one "_id" string key, using Moshi's String
 * adapter for the value. fromJson walks the object's names, keeps the "_id" value, skips every
 * other key with its value, and builds the response only after endObject. toJson writes the same
 * single key back.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReplyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyResponse>() {
      /**
       * selectName returns 0 for "_id" and -1 for any other name.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("_id")

      private val stringAdapter: JsonAdapter<String> =
          moshi.adapter<String>(String::class.java, emptySet(), "id")

      @OptIn(ExperimentalStdlibApi::class)
      public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ReplyResponse").append(')') }

      public override fun fromJson(reader: JsonReader): ReplyResponse {
          var id: String? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  // A JSON null for "_id" throws here rather than leaving id unset; a repeated
                  // "_id" overwrites, so the last value wins.
                  0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                      reader)
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }
              }
          }
          reader.endObject()
          // If "_id" never appeared, id is still null and missingProperty is thrown, so a
          // ReplyResponse is never built without an id.
          return ReplyResponse(
              id = id ?: throw Util.missingProperty("id", "_id", reader)
          )
      }

      public override fun toJson(writer: JsonWriter, value_: ReplyResponse?) {
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("_id")
          stringAdapter.toJson(writer, value_.id)
          writer.endObject()
      }
  }
