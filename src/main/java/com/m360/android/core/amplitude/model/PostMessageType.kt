/*
 * Whether a post is a message or a reply, reported lowercase.
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class PostMessageType {
    MESSAGE, REPLY;

    fun toAmplitudeJsonString(): String = name.lowercase(Locale.ENGLISH)
}
