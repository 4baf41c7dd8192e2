/*
 * Converts ApiAttachment to and from JSON, handing each value to a per-type Moshi adapter obtained
 * once at construction. fromJson matches keys against a fixed options table and records in a bit
 * mask which optional keys appeared. It then calls the primary constructor, or the Kotlin
 * default-arguments constructor found by reflection and cached. Adding a field to ApiAttachment
 * means changing the options, the when branches, the mask constant, the reflective parameter list
 * and toJson together.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAttachment>() {
    /**
     * Key order defines the indices that selectName returns, so index 0 is "_id" and index 9 is
     * "self"; reordering this list requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "author",
            "company",
            "type",
            "extension",
            "name",
            "downloadable",
            "url",
            "thumbnail",
            "self",
        )

    /**
     * Declared nullable even though it serves required fields; fromJson itself turns a JSON null
     * into an error through the elvis throws.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "company",
        )

    private val nullableApiMedia360TypeAdapter: JsonAdapter<ApiMedia360Type?> =
        moshi.adapter(
            ApiMedia360Type::class.java,
            emptySet(),
            "type",
        )

    /**
     * Uses the boxed Boolean class so a JSON null can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "downloadable",
        )

    override fun toString(): String {
        // Capacity 35 is exactly the length of the resulting text: 21 + 13 + 1 characters.
        val sb =
            StringBuilder(
                35,
            )
        sb.append("GeneratedJsonAdapter(").append("ApiAttachment").append(')')
        return sb.toString()
    }

    @Volatile
    private var constructorRef: Constructor<ApiAttachment>? = null

    override fun fromJson(reader: JsonReader): ApiAttachment {
        var id: String? = null
        var author: String? = null
        var company: String? = null
        var type: ApiMedia360Type? = null
        var extension: String? = null
        var name: String? = null
        var downloadable: Boolean? = null
        var url: String? = null
        var thumbnail: String? = null
        var self: String? = null
        // Starts with every bit set. Each optional key that is found clears its bit by parameter
        // position, from 0x4 for company up to 0x200 for self. Bits 0 and 1, for id and author,
        // are never cleared.
        var mask = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key fails here at once, while a key that
                    // never appears fails after the loop with missingProperty. A repeated key
                    // keeps its last value.
                    id =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "_id", reader)
                }
                1 -> {
                    author =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("author", "author", reader)
                }
                2 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as given instead of being replaced by the default.
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type = nullableApiMedia360TypeAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    extension = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    downloadable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    self = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Equals 0xfffffc03 only when all eight optional bits were cleared. For example, a body
        // with just _id, author and url leaves mask at 0xffffff7f, so the reflective path is
        // taken.
        if (mask == 0xfffffc03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return (id ?: throw Util.missingProperty("id", "_id", reader))
                .let {
                    @Suppress(
                        "USELESS_CAST",
                        "KotlinRedundantDiagnosticSuppress",
                    )
                    ApiAttachment(
                        id = it,
                        author = author ?: throw Util.missingProperty("author", "author", reader),
                        company = company,
                        type = type,
                        extension = extension,
                        name = name,
                        downloadable = downloadable,
                        url = url,
                        thumbnailUrl = thumbnail,
                        self = self,
                    ) as ApiAttachment
                }
        } else {
            // The parameter types must match ApiAttachment's constructor in order, followed by the
            // Int mask and the marker that together identify Kotlin's synthetic default-arguments
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?: ApiAttachment::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ApiMedia360Type::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Each bit still set in mask makes the constructor use the declared default for that
            // parameter instead of the null passed here.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                company,
                type,
                extension,
                name,
                downloadable,
                url,
                thumbnail,
                self,
                mask
                // DefaultConstructorMarker
                ,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiAttachment?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in options order. Whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(
            writer,
            value_.id,
        )

        writer.name("author")
        stringAdapter.toJson(
            writer,
            value_.author,
        )

        writer.name("company")
        nullableStringAdapter.toJson(
            writer,
            value_.company,
        )

        writer.name("type")
        nullableApiMedia360TypeAdapter.toJson(
            writer,
            value_.type,
        )

        writer.name("extension")
        nullableStringAdapter.toJson(
            writer,
            value_.extension,
        )

        writer.name("name")
        nullableStringAdapter.toJson(
            writer,
            value_.name,
        )

        writer.name("downloadable")
        nullableBooleanAdapter.toJson(
            writer,
            value_.downloadable,
        )

        writer.name("url")
        nullableStringAdapter.toJson(
            writer,
            value_.url,
        )

        // The property thumbnailUrl is written under the "thumbnail" key, matching what fromJson
        // reads.
        writer.name("thumbnail")
        nullableStringAdapter.toJson(
            writer,
            value_.thumbnailUrl,
        )

        writer.name("self")
        nullableStringAdapter.toJson(
            writer,
            value_.self,
        )

        writer.endObject()
    }
}
