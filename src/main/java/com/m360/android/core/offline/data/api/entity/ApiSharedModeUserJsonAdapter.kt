/*
 * Converts ApiSharedModeUser to and from JSON with Moshi, mapping the keys _id, mail, name, crypt,
 * groupIds and hashVersion onto the id, mail, name, bcrypt, groups and hashVersion properties.
 * fromJson reads keys in any order into local variables and skips unknown ones. A bit mask records
 * which of the three defaulted properties were present. When all three were seen it calls the
 * constructor directly; otherwise it passes the mask to the synthetic defaults constructor so the
 * missing ones take their Kotlin defaults. toJson always writes all six keys in a fixed order.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSharedModeUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSharedModeUser>() {
    /**
     * The position of each name in this list is what selectName returns, so the order here must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "mail",
            "name", "crypt", "groupIds", "hashVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bcrypt")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "groups")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "hashVersion")

    /**
     * Looked up reflectively on the first read that lacks a defaulted key, then reused; volatile
     * so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSharedModeUser>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ApiSharedModeUser").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiSharedModeUser {
        var id: String? = null
        var mail: String? = null
        var name: String? = null
        var bcrypt: String? = null
        var groups: List<String>? = null
        var hashVersion: Int? = null
        // Starts with all bits set; bits 3, 4 and 5 are cleared when crypt, groupIds and
        // hashVersion are read, matching those parameters' constructor positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // id, mail and name reject an explicit JSON null through unexpectedNull, while
                // crypt and hashVersion accept null.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                            reader)
                }
                1 -> {
                    mail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail",
                            "mail", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                3 -> {
                    bcrypt = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks the parameter as supplied even when the JSON value
                    // was null, so the default is not applied.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    groups = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "groups", "groupIds", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    hashVersion = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // -57 is -1 with bits 3, 4 and 5 cleared (8 + 16 + 32 = 56), so all three defaulted keys
        // were present; the cast of groups holds because its branch throws on null.
        return if (mask == -57) {
            // All parameters with defaults are set, invoke the constructor directly
            ApiSharedModeUser(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                mail = mail ?: throw Util.missingProperty("mail", "mail", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                bcrypt = bcrypt,
                groups = groups as List<String>,
                hashVersion = hashVersion
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiSharedModeUser> =
                    this.constructorRef ?: ApiSharedModeUser::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the defaults constructor: the six values, then the mask, whose set
            // bits among 3 to 5 mark parameters to replace with defaults, then a null marker.
            // Example: JSON with only _id, mail and name leaves mask at -1, so all three defaults
            // apply.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                mail ?: throw Util.missingProperty("mail", "mail", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                bcrypt,
                groups,
                hashVersion,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSharedModeUser?) {
        if (value_ == null) {
            // A nullable value has to go through nullSafe(); this adapter never writes a JSON null
            // for the whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mail")
        stringAdapter.toJson(writer, value_.mail)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("crypt")
        nullableStringAdapter.toJson(writer, value_.bcrypt)
        writer.name("groupIds")
        listOfStringAdapter.toJson(writer, value_.groups)
        writer.name("hashVersion")
        nullableIntAdapter.toJson(writer, value_.hashVersion)
        writer.endObject()
    }
}
