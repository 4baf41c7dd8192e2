/*
 * Produces the kotlinx serializer for the sealed ApiPostAnswerBody hierarchy, so each answer body
 * can be encoded and decoded through its base type. Calling the object builds a fresh
 * SealedClassSerializer from a fixed list of nine subtypes and their generated serializers.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Being a no-argument function type, the object can be handed anywhere a serializer factory lambda
 * is expected.
 */
private object CachedSerializerDelegate : () -> KSerializer<out Any> {
    // Builds the polymorphic serializer covering every ApiPostAnswerBody subtype
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<out Any> {
        // The two arrays are matched by index, so a new subtype must be added to both at the same
        // position; kotlinx rejects arrays of unequal length with an IllegalArgumentException.
        return SealedClassSerializer(
            serialName = "com.m360.mobile.attempt.data.api.ApiPostAnswerBody",
            baseClass = ApiPostAnswerBody::class,
            subclasses = arrayOf(
                ApiPostAnswerBody.Area::class,
                ApiPostAnswerBody.FillTheGaps::class,
                ApiPostAnswerBody.Linker::class,
                ApiPostAnswerBody.MultipleChoices::class,
                ApiPostAnswerBody.Open::class,
                ApiPostAnswerBody.Order::class,
                ApiPostAnswerBody.Screencast::class,
                ApiPostAnswerBody.TrueFalse::class,
                ApiPostAnswerBody.VideoPitch::class,
            ),
            subclassSerializers = arrayOf(
                ApiPostAnswerBody.Area.serializer(),
                ApiPostAnswerBody.FillTheGaps.serializer(),
                ApiPostAnswerBody.Linker.serializer(),
                ApiPostAnswerBody.MultipleChoices.serializer(),
                ApiPostAnswerBody.Open.serializer(),
                ApiPostAnswerBody.Order.serializer(),
                ApiPostAnswerBody.Screencast.serializer(),
                ApiPostAnswerBody.TrueFalse.serializer(),
                ApiPostAnswerBody.VideoPitch.serializer(),
            ),
        )
    }
}
