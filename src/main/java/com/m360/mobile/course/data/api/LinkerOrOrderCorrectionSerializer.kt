/*
 * Decodes a correction JSON array whose entries are either plain integers or objects with a label
 * and an index. It splits them into the two optional lists of ApiCorrection.LinkerOrOrder. On
 * encoding, the linker list is written as an int array and the order list as a list of items.
 */
package com.m360.mobile.course.data.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int

internal class LinkerOrOrderCorrectionSerializer : KSerializer<ApiCorrection.LinkerOrOrder> {

    private val listSerializer = ListSerializer(JsonElement.serializer())

    /**
     * The descriptor describes a generic JSON element list, because each entry's shape is known
     * only after the entry is read.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): ApiCorrection.LinkerOrOrder {
        val jsonList = listSerializer.deserialize(decoder)

        // An entry that is neither an object nor a primitive maps to null, and both filters below
        // drop it. An object without label or index, or a primitive that isn't an integer, throws.
        val values = jsonList.map {
            when (it) {
                is JsonObject -> {
                    ApiCorrection.OrderItem(
                        label = (it["label"] as JsonPrimitive).content,
                        index = (it["index"] as JsonPrimitive).int
                    )
                }
                is JsonPrimitive -> it.int
                else -> null
            }
        }
        // Worked example: [2, 0, 1] gives linker [2, 0, 1] and order null. An empty array gives
        // null for both, because takeIf turns an empty list into null.
        return ApiCorrection.LinkerOrOrder(
            linker = values.filterIsInstance<Int>().takeIf { it.isNotEmpty() },
            order = values.filterIsInstance<ApiCorrection.OrderItem>().takeIf { it.isNotEmpty() }
        )
    }

    override fun serialize(encoder: Encoder, value: ApiCorrection.LinkerOrOrder) {
        // Each list that is set is written with its own serializer.
        value.linker?.let { encoder.encodeSerializableValue(IntArraySerializer(), it.toIntArray()) }
        value.order?.let { encoder.encodeSerializableValue(ListSerializer(ApiCorrection.OrderItem.serializer()), it) }
    }
}
