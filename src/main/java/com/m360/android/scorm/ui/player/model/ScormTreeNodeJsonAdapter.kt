/*
 * Reads and writes ScormTreeNode as a JSON object with Moshi. fromJson walks the names once, maps
 * each name to an index through the option list, and fills locals that start at the node's
 * defaults. A missing field therefore keeps its default, and a repeated one keeps its last value.
 * Only a missing id fails, with a JsonDataException naming the reader path.
 */
package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScormTreeNodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScormTreeNode>() {
    /**
     * Indices 0 to 5 follow this order and drive the when in fromJson, so change both together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "depth", "isLeaf", "isCurrentActivity", "isEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "depth")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLeaf")

    override fun toString(): String = "GeneratedJsonAdapter(ScormTreeNode)"

    override fun fromJson(reader: JsonReader): ScormTreeNode {
        var id: String? = null
        var title: String? = null
        var depth = 0
        var isLeaf = false
        var isCurrentActivity = false
        // Example: {"id":"a","depth":2,"x":1} gives id a, a null title, depth 2, isLeaf and
        // isCurrentActivity false, and isEnabled true, with x skipped.
        var isEnabled = true
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> depth = intAdapter.fromJson(reader) ?: 0
                3 -> isLeaf = booleanAdapter.fromJson(reader) ?: false
                4 -> isCurrentActivity = booleanAdapter.fromJson(reader) ?: false
                5 -> isEnabled = booleanAdapter.fromJson(reader) ?: true
                -1 -> {
                    // Unknown names are skipped together with their whole values, so the runtime
                    // can add fields without breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScormTreeNode(
            id = id ?: throw JsonDataException("Required value 'id' missing at ${reader.path}"),
            title = title,
            depth = depth,
            isLeaf = isLeaf,
            isCurrentActivity = isCurrentActivity,
            isEnabled = isEnabled,
        )
    }

    /**
     * Writes all six fields in declaration order. A null node throws instead of becoming JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ScormTreeNode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id").value(value_.id)
        writer.name("title").value(value_.title)
        writer.name("depth").value(value_.depth)
        writer.name("isLeaf").value(value_.isLeaf)
        writer.name("isCurrentActivity").value(value_.isCurrentActivity)
        writer.name("isEnabled").value(value_.isEnabled)
        writer.endObject()
    }
}
