/*
 * Reads and writes a path search result through Moshi's streaming reader and writer. fromJson
 * matches keys to option indexes and records in a bit mask which optional properties appeared. It
 * then builds the object directly, or through the Kotlin default-arguments constructor, which is
 * looked up once by reflection and cached.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi json adapter for [ApiSearchResultPath].
 */
class ApiSearchResultPathJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResultPath>() {

    /**
     * array of JSON locators to get properties keys
     */
    private val options = JsonReader.Options.of(
            "_id",
            "author",
            "name"
    )

    /**
     * moshi adapters for every type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Comes from the same String lookup as stringAdapter; only the Kotlin type differs. The
     * non-null rule for id is therefore kept by the throws in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorId")

    /*
     * cached synthetic constructor, used when some properties keep their default values.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchResultPath>? = null

    override fun toString() = "GeneratedJsonAdapter(ApiSearchResultPath)"

    override fun fromJson(reader: JsonReader): ApiSearchResultPath {
        reader.beginObject()

        var id: String? = null
        var authorId: String? = null
        var name: String? = null

        // A set bit means that parameter falls back to its default.
        var mask = -1

        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for _id, 1 for author, 2 for name)
            // or -1 for any other key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null _id fails here at once. An absent _id is only caught after the
                // loop, by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> {
                    authorId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, because the key was present.
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName has to come before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // all properties with defaults were read: use the primary constructor
        return if (mask == -7) {
            // Starting from -1, clearing bits 1 and 2 gives -7, so both author and name were in
            // the JSON and no default is needed.
            ApiSearchResultPath(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    authorId = authorId,
                    name = name
            )
        } else {
            // For example, JSON with only _id and author leaves mask -3 with bit 2 still set, so
            // name takes the default declared on ApiSearchResultPath.
            val localConstructor = constructorRef ?: ApiSearchResultPath::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells the constructor which parameters to replace with defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    authorId,
                    name,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSearchResultPath?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the JSON names, not the property names, so id goes out as _id and authorId as
        // author.
        writer.run {
            beginObject()
            name("_id").also { stringAdapter.toJson(this, value_.id) }
            name("author").also { nullableStringAdapter.toJson(this, value_.authorId) }
            name("name").also { nullableStringAdapter.toJson(this, value_.name) }
            endObject()
        }
    }
}
