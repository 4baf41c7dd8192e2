/*
 * Converts between a group JSON object and ApiSearchResultGroup, using one adapter per property
 * type taken from the Moshi instance. fromJson reads keys in any order, skips unknown ones, and
 * clears a bit in mask for each of name, users and nbUsers it sees. When all three were seen it
 * calls the primary constructor. Otherwise it calls the Kotlin synthetic default constructor,
 * cached in constructorRef after its first reflective lookup, so missing keys get the class
 * defaults. toJson writes the four keys in a fixed order.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi json adapter for [ApiSearchResultGroup].
 */
class ApiSearchResultGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResultGroup>() {

    /**
     * array of JSON locators to get properties keys
     */
    private val options = JsonReader.Options.of(
            "_id",
            "name",
            "users",
            "nbUsers"
    )

    /**
     * moshi adapters for every type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Types.newParameterizedType keeps the String element type, so list elements are read with
     * Moshi's String adapter rather than as untyped values.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "users")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nbUsers")

    /*
     * cached synthetic constructor, used when some properties keep their default values.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchResultGroup>? = null


    override fun toString() = "GeneratedJsonAdapter(ApiSearchResultGroup)"


    override fun fromJson(reader: JsonReader): ApiSearchResultGroup {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var users: List<String>? = null
        var nbUsers = 0

        // Bits 1, 2 and 3 stand for name, users and nbUsers; -1 & ~2 & ~4 & ~8 = -15 means all
        // three were read.
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // properties
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    users = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit null nbUsers throws, unlike a missing key, which leaves nbUsers
                    // to the class default of 0.
                    nbUsers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbUsers", "nbUsers", reader)
                    mask = mask and 8.inv()
                }

                // unknown name
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()


        // all properties with defaults were read: use the primary constructor
        return if (mask == -15) {
            ApiSearchResultGroup(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    name = name,
                    users = users,
                    nbUsers = nbUsers
            )

        } else {
            // The two Int primitives are nbUsers and then the mask, followed by the marker type.
            // Example: a body with only _id and nbUsers gives mask -1 & ~8 = -9, so name and users
            // fall back to null.
            val localConstructor = constructorRef ?: ApiSearchResultGroup::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    name,
                    users,
                    nbUsers,
                    mask,
                    null
            )
        }
    }


    /**
     * Throws for a null value; null name or users are passed on to the nullable adapters rather
     * than omitted here.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSearchResultGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("_id").also { stringAdapter.toJson(this, value_.id) }
            name("name").also { nullableStringAdapter.toJson(this, value_.name) }
            name("users").also { nullableListOfStringAdapter.toJson(this, value_.users) }
            name("nbUsers").also { intAdapter.toJson(this, value_.nbUsers) }
            endObject()
        }
    }
}
