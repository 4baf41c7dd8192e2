/*
 * Reads and writes ApiSearchResultActivity as a JSON object for Moshi. fromJson walks the object's
 * keys once, filling locals and clearing a bit in mask0 for each optional key it reads. It then
 * uses that mask to choose between the plain constructor and Kotlin's defaults constructor, which
 * is found by reflection when first needed and cached. toJson writes all six keys in a fixed
 * order.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiSearchResultActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSearchResultActivity>() {
    /**
     * The order of keys here sets the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "createdFor",
        "courseId", "courseName", "collection")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableApiActivityCollectionTypeAdapter:
            JsonAdapter<ApiActivityCollectionType?> = moshi.adapter(ApiActivityCollectionType::class.java,
        emptySet(), "collection")

    /**
     * The reflective lookup of the defaults constructor is kept here for reuse; concurrent first
     * calls may each do the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchResultActivity>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiSearchResultActivity").append(')') }

    public override fun fromJson(reader: JsonReader): ApiSearchResultActivity {
        var id: String? = null
        var name: String? = null
        var createdFor: String? = null
        var courseId: String? = null
        var courseName: String? = null
        var collection: ApiActivityCollectionType? = null
        // Starts with every bit set; bit n (1 to 5) is cleared when the nth key of options is
        // read, and a bit still set later tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for "_id" fails here, while a missing "_id" fails later through
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "_id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so name is passed as null rather than
                    // defaulted; for these fields both give null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdFor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    courseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    collection = nullableApiActivityCollectionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, so this branch runs only when all five
        // optional keys were present. For example, with only "_id" and "name", mask0 is 0xfffffffd
        // and the else branch runs.
        if (mask0 == 0xffffffc1.toInt()) {
            return ApiSearchResultActivity(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name,
                createdFor = createdFor,
                courseId = courseId,
                courseName = courseName,
                collection = collection
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiSearchResultActivity> =
                this.constructorRef ?: ApiSearchResultActivity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ApiActivityCollectionType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask0 and null fill the synthetic constructor's bitmask and marker
            // parameters; bits still set for unread keys make Kotlin apply those defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                name,
                createdFor,
                courseId,
                courseName,
                collection,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is passed to the writer even when its value is null, in the same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiSearchResultActivity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("createdFor")
        nullableStringAdapter.toJson(writer, value_.createdFor)
        writer.name("courseId")
        nullableStringAdapter.toJson(writer, value_.courseId)
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("collection")
        nullableApiActivityCollectionTypeAdapter.toJson(writer, value_.collection)
        writer.endObject()
    }
}
