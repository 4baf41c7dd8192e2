/*
 * Rebuilds a request body for sending after logging has read it.
 */
package com.m360.mobile.util.network

import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel

/**
 * Sends [originalContent]'s headers and properties with the body read from [channel], the copy
 * left after logging consumed the original.
 */
internal class LoggedContent(
    private val originalContent: OutgoingContent,
    private val channel: ByteReadChannel,
) : OutgoingContent.ReadChannelContent() {
    /**
     * The metadata comes from the original, so the engine sees the same type, length, status and
     * headers.
     */
    override val contentType = originalContent.contentType
    override val contentLength = originalContent.contentLength
    override val status = originalContent.status
    override val headers = originalContent.headers

    /**
     * Properties are read from and written to the original, so attributes set through either
     * object are visible through both.
     */
    override fun <T : Any> getProperty(key: AttributeKey<T>): T? = originalContent.getProperty(key)

    override fun <T : Any> setProperty(key: AttributeKey<T>, value: T?) = originalContent.setProperty(key, value)

    /**
     * Returns the one channel it was given, on every call.
     */
    override fun readFrom(): ByteReadChannel = channel
}
