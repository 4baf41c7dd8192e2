/*
 * Builds a sealed-class serializer for ApiAttempt.Response by hand, pairing each subclass with its
 * generated serializer. Each call of the object as a function returns a new serializer. The
 * JsonClassDiscriminator annotation makes Json read and write the subclass's serial name under the
 * "qtype" key instead of the default "type" key.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic serializer for [ApiAttempt.Response], picking the subclass from the "qtype" field.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
private object ApiAttemptResponseCachedSerializer {
    /**
     * The suppressions let this code call the SealedClassSerializer constructor that takes
     * classAnnotations, which is not part of the library's public API.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    operator fun invoke(): KSerializer<ApiAttempt.Response> {
        // The subclasses and subclassSerializers arrays are matched by position. For example, Open
        // is fifth in both, so it gets Open.serializer(). A new Response subclass must go into
        // both arrays at the same index, or decoding pairs the wrong serializer, or the
        // constructor rejects arrays of unequal length.
        return SealedClassSerializer<ApiAttempt.Response>(
            serialName = "com.m360.mobile.attempt.data.api.ApiAttempt.Response",
            baseClass = ApiAttempt.Response::class,
            subclasses = arrayOf(
                ApiAttempt.Response.Area::class,
                ApiAttempt.Response.FillTheGaps::class,
                ApiAttempt.Response.Linker::class,
                ApiAttempt.Response.MultipleChoices::class,
                ApiAttempt.Response.Open::class,
                ApiAttempt.Response.Order::class,
                ApiAttempt.Response.PollMultipleChoices::class,
                ApiAttempt.Response.PollOpen::class,
                ApiAttempt.Response.Screencast::class,
                ApiAttempt.Response.SingleSelection::class,
                ApiAttempt.Response.TrueFalse::class,
                ApiAttempt.Response.VideoPitch::class,
            ),
            subclassSerializers = arrayOf(
                ApiAttempt.Response.Area.serializer(),
                ApiAttempt.Response.FillTheGaps.serializer(),
                ApiAttempt.Response.Linker.serializer(),
                ApiAttempt.Response.MultipleChoices.serializer(),
                ApiAttempt.Response.Open.serializer(),
                ApiAttempt.Response.Order.serializer(),
                ApiAttempt.Response.PollMultipleChoices.serializer(),
                ApiAttempt.Response.PollOpen.serializer(),
                ApiAttempt.Response.Screencast.serializer(),
                ApiAttempt.Response.SingleSelection.serializer(),
                ApiAttempt.Response.TrueFalse.serializer(),
                ApiAttempt.Response.VideoPitch.serializer(),
            ),
            classAnnotations = arrayOf(
                JsonClassDiscriminator("qtype"),
            ),
        )
    }
}
