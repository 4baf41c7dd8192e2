/*
 * Converts a JSON object with optional "lat" and "lng" string keys to and from ApiGeocode with
 * Moshi, using one nullable string adapter for both. While reading, a bit mask tracks which keys
 * appeared. The mask then picks between the direct constructor and a reflectively found one that
 * applies defaults for absent keys.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiGeocodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGeocode>() {

    @Volatile
    private var constructorRef: Constructor<ApiGeocode>? = null

    private val options = JsonReader.Options.of("lat", "lng")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lat")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiGeocode").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiGeocode {
        var lat: String? = null
        var lng: String? = null
        // Bit 0 stands for lat and bit 1 for lng; both start set, meaning absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so null is passed instead of the
                    // property's default.
                    lat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input {"lat":"1"} clears only bit 0, leaving mask0 equal to ~1, which differs
        // from ~3, so the defaulting constructor runs and lng gets its default.
        if (mask0 == 0x00000003.inv()) {
            return ApiGeocode(
                lat = lat,
                lng = lng
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiGeocode::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in mask0 tell the constructor which arguments to ignore in favor
            // of defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                lat,
                lng,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiGeocode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
