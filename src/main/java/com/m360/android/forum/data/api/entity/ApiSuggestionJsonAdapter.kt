/*
 * Converts ApiSuggestion to and from JSON objects, with one Moshi adapter per property type.
 * fromJson reads keys in any order into local variables. It records in a bitmask which keys that
 * have defaults were present. If all of them appeared, it builds the object through the primary
 * constructor. Otherwise it uses a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all nine keys in a fixed order.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSuggestion>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson must keep the same order; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id", "name", "selectable", "owner", "admins", "authors", "coaches",
        "users", "nbUsers"
    )

    /**
     * The last argument only labels the property in Moshi error messages; stringAdapter and
     * nullableStringAdapter wrap the same String type, and the null checks in fromJson are what
     * make a value required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "selectable"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "owner"
    )
    /**
     * One list adapter serves all four list properties.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "admins"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "userCount"
    )

    @Volatile
    private var constructorRef: Constructor<ApiSuggestion>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuggestion)"

    override fun fromJson(reader: JsonReader): ApiSuggestion {
        // These starting values only fill positions whose mask bit stays set, where the
        // constructor uses the declared default instead; a missing id throws before construction.
        var id: String? = null
        var name: String? = null
        var selectable: Boolean = false
        var owner: String? = null
        var admins: List<String>? = null
        var authors: List<String>? = null
        var coaches: List<String>? = null
        var users: List<String>? = null
        var userCount: Int = 0

        // Each property read from the JSON clears its bit; bits left set get the constructor default.
        val setMask = reader.run {
            beginObject()
            var mask = -1
            while (hasNext()) {
                when (selectName(options)) {
                    // id clears no bit because it has no default; an explicit null throws here,
                    // while a missing _id throws later as a missing property.
                    0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "_id", this)
                    // Although name has a default, an explicit null is rejected rather than
                    // replaced by the default.
                    1 -> { name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this); mask = mask and 2.inv() }
                    2 -> { selectable = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("selectable", "selectable", this); mask = mask and 4.inv() }
                    // An explicit null for owner or any list is accepted and still clears the bit,
                    // which gives the same null the default would.
                    3 -> { owner = nullableStringAdapter.fromJson(this); mask = mask and 8.inv() }
                    4 -> { admins = nullableListOfStringAdapter.fromJson(this); mask = mask and 16.inv() }
                    5 -> { authors = nullableListOfStringAdapter.fromJson(this); mask = mask and 32.inv() }
                    6 -> { coaches = nullableListOfStringAdapter.fromJson(this); mask = mask and 64.inv() }
                    7 -> { users = nullableListOfStringAdapter.fromJson(this); mask = mask and 128.inv() }
                    8 -> { userCount = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("userCount", "nbUsers", this); mask = mask and 256.inv() }
                    -1 -> { skipName(); skipValue() }
                }
            }
            endObject()
            mask
        }
        // All defaultable properties were present, so the primary constructor can be used directly.
        if (setMask == -511) {
            return ApiSuggestion(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name as String,
                selectable = selectable,
                owner = owner,
                admins = admins,
                authors = authors,
                coaches = coaches,
                users = users,
                userCount = userCount
            )
        }
        // The parameters mirror the nine properties, followed by the int bitmask and the marker
        // that Kotlin's defaults constructor takes; a set bit makes it use the declared default
        // for that position.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ApiSuggestion> = this.constructorRef
            ?: ApiSuggestion::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        val tmpId = id ?: throw Util.missingProperty("id", "_id", reader)
        // The trailing null fills the marker slot; with bit 4 still set in setMask, for example,
        // selectable becomes its default false.
        return localConstructor.newInstance(
            tmpId, name, selectable, owner, admins, authors, coaches, users, userCount, setMask, null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ApiSuggestion?) {
        // A null value is refused; callers must wrap the adapter with nullSafe to write null.
        if (`value` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in a fixed order; a null owner or list is handed to the nullable
        // adapters rather than skipped here.
        writer.name("_id"); stringAdapter.toJson(writer, `value`.id)
        writer.name("name"); stringAdapter.toJson(writer, `value`.name)
        writer.name("selectable"); booleanAdapter.toJson(writer, `value`.selectable)
        writer.name("owner"); nullableStringAdapter.toJson(writer, `value`.owner)
        writer.name("admins"); nullableListOfStringAdapter.toJson(writer, `value`.admins)
        writer.name("authors"); nullableListOfStringAdapter.toJson(writer, `value`.authors)
        writer.name("coaches"); nullableListOfStringAdapter.toJson(writer, `value`.coaches)
        writer.name("users"); nullableListOfStringAdapter.toJson(writer, `value`.users)
        writer.name("nbUsers"); intAdapter.toJson(writer, `value`.userCount)
        writer.endObject()
    }
}
