/*
 * Converts between a course JSON object and ApiSearchResultCourse, delegating each field to an
 * adapter taken from the Moshi instance. fromJson accepts keys in any order and records in an int
 * mask which of name, author and mobileFriendly appeared. If all three appeared it calls the
 * primary constructor. Otherwise it calls the Kotlin synthetic default constructor, looked up by
 * reflection once and cached in constructorRef, so absent keys get the class defaults. toJson
 * writes all six keys in a fixed order.
 */
package com.m360.android.search.data.api.entity

import com.m360.android.core.course.data.api.entity.ApiCourseProgress
import com.m360.android.core.course.data.api.entity.ApiExternalContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi json adapter for [ApiSearchResultCourse].
 */
class ApiSearchResultCourseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResultCourse>() {

    /**
     * array of JSON locators to get properties keys
     */
    private val options = JsonReader.Options.of(
            "_id",
            "name",
            "author",
            "mobileFriendly",
            "userCourseProgress",
            "externalContent"
    )

    /**
     * moshi adapters for every type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "mobileFriendly")
    private val nullableApiCourseProgressAdapter: JsonAdapter<ApiCourseProgress?> = moshi.adapter(ApiCourseProgress::class.java, emptySet(), "progress")
    private val nullableApiExternalContentAdapter: JsonAdapter<ApiExternalContent?> = moshi.adapter(ApiExternalContent::class.java, emptySet(), "externalContent")

    /*
     * cached synthetic constructor, used when some properties keep their default values.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchResultCourse>? = null


    override fun toString() = "GeneratedJsonAdapter(ApiSearchResultCourse)"

    override fun fromJson(reader: JsonReader): ApiSearchResultCourse {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var authorId: String? = null
        // The false here is only a placeholder: if the key is absent, bit 3 of mask stays set and
        // the synthetic constructor uses the class default instead.
        var mobileFriendly = false
        var progress: ApiCourseProgress? = null
        var externalContent: ApiExternalContent? = null

        // Every bit starts set, and reading name, author and mobileFriendly clears bits 1, 2 and
        // 3. With all three read, the mask is -1 & ~2 & ~4 & ~8 = -15.
        var mask = -1

        while (reader.hasNext()) {

            // selectName returns the key's index in options, so the branches must follow that
            // list's order; -1 marks an unlisted key.
            when (reader.selectName(options)) {

                // properties
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    authorId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    mobileFriendly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileFriendly", "mobileFriendly", reader)
                    mask = mask and 8.inv()
                }
                // These two keys leave mask untouched, so they never affect which constructor is
                // chosen.
                4 -> progress = nullableApiCourseProgressAdapter.fromJson(reader)
                5 -> externalContent = nullableApiExternalContentAdapter.fromJson(reader)

                // unknown name
                -1 -> {
                    reader.skipName()
                    // skipValue also skips a nested object or array, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()


        // all properties with defaults were read: use the primary constructor
        return if (mask == -15) {
            ApiSearchResultCourse(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    name = name,
                    authorId = authorId,
                    mobileFriendly = mobileFriendly,
                    progress = progress,
                    externalContent = externalContent
            )

        } else {
            // Example: a body with only _id and name leaves mask at -3, so author and
            // mobileFriendly take their defaults here. Concurrent first calls may each look the
            // constructor up, and each stores the same one.
            val localConstructor = constructorRef ?: ApiSearchResultCourse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Boolean::class.java, ApiCourseProgress::class.java, ApiExternalContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker slot, which only distinguishes
            // the synthetic signature.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    name,
                    authorId,
                    mobileFriendly,
                    progress,
                    externalContent,
                    mask,
                    null
            )
        }
    }


    /**
     * A null value throws instead of producing JSON null; null properties still go through their
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSearchResultCourse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("_id").also { stringAdapter.toJson(this, value_.id) }
            name("name").also { nullableStringAdapter.toJson(this, value_.name) }
            name("author").also { nullableStringAdapter.toJson(this, value_.authorId) }
            name("mobileFriendly").also { booleanAdapter.toJson(this, value_.mobileFriendly) }
            name("userCourseProgress").also { nullableApiCourseProgressAdapter.toJson(this, value_.progress) }
            name("externalContent").also { nullableApiExternalContentAdapter.toJson(this, value_.externalContent) }
            endObject()
        }
    }


}
