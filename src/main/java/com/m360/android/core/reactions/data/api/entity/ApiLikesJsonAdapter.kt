/*
 * Converts a likes JSON object to and from ApiLikes with Moshi, mapping the keys _id, reactorCount
 * and likers to the properties id, count and likingUserIds. fromJson reads keys in any order into
 * local nullables through per-type delegate adapters. It throws on explicit nulls or missing
 * required keys, and tracks in a bit mask whether collection and likers were present. If both were
 * present it calls the constructor directly, otherwise a cached reflective constructor that takes
 * the mask. toJson writes all five keys in a fixed order.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiLikesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLikes>() {
    /**
     * The index of each name is what selectName returns and what the when branches in fromJson
     * match, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "reactorCount",
            "status",
            "collection",
            "likers"
        )

    /**
     * Shared by _id and collection; the third argument only names the property in lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ),
        emptySet(),
        "likingUserIds"
    )

    @Volatile
    private var constructorRef: Constructor<ApiLikes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiLikes)"

    override fun fromJson(reader: JsonReader): ApiLikes {
        var id: String? = null
        var count: Int? = null
        var status: Boolean? = null
        var collection: String? = null
        var likingUserIds: List<String>? = null

        reader.beginObject()
        // All bits start set. Reading collection clears bit 3 and reading likers clears bit 4, so
        // -1 with 8 and 16 cleared gives -25 when both appear.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is only caught after the
                // loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "_id",
                    reader
                )
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "reactorCount",
                    reader
                )

                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )

                3 -> {
                    collection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collection",
                        "collection",
                        reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    likingUserIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likingUserIds",
                        "likers",
                        reader
                    )
                    mask = mask and 16.inv()
                }

                -1 -> {
                    // Keys not listed in options are skipped along with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so the primary constructor can be used directly
        if (mask == -25) {
            return ApiLikes(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                count = count ?: throw Util.missingProperty(
                    "count",
                    "reactorCount",
                    reader
                ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                collection = collection!!,
                likingUserIds = likingUserIds!!
            )
        } else {
            // For example, a payload with collection but no likers leaves mask at -9.
            // likingUserIds is then passed as null with bit 4 still set, which tells the
            // defaults-aware constructor which arguments to replace. The trailing null fills the
            // marker parameter.
            val localConstructor: Constructor<ApiLikes> = this.constructorRef ?: ApiLikes::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                count ?: throw Util.missingProperty("count", "reactorCount", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                collection,
                likingUserIds,
                mask,
                null
            )
        }
    }

    @Suppress("FunctionNaming")
    override fun toJson(writer: JsonWriter, value_: ApiLikes?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written, including the two that fromJson treats as optional, using the same
        // names fromJson reads.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("reactorCount")
        intAdapter.toJson(writer, value_.count)

        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)

        writer.name("collection")
        stringAdapter.toJson(writer, value_.collection)

        writer.name("likers")
        listOfStringAdapter.toJson(writer, value_.likingUserIds)

        writer.endObject()
    }
}
