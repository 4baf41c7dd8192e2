/*
 * Reads each feed row's "type" field and picks the matching ApiFeedItem subtype serializer to
 * decode that row.
 */
package com.m360.mobile.feed.data.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ApiFeedItemSerializer : JsonContentPolymorphicSerializer<ApiFeedItem>(ApiFeedItem::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out ApiFeedItem> {
        // A missing or unlisted type, such as "video", decodes as Unknown instead of failing, but
        // the row itself must be a JSON object.
        return when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "course" -> ApiFeedItem.Course.serializer()
            "post" -> ApiFeedItem.Post.serializer()
            "programSession" -> ApiFeedItem.Program.serializer()
            else -> ApiFeedItem.Unknown.serializer()
        }
    }
}
