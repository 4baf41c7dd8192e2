/*
 * The place where a message was posted is reported lowercase, like "group".
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class PostMessageOrigin {
    GROUP, NEWSFEED, FORUM, PROGRAM, USER;

    fun toAmplitudeJsonString(): String = name.lowercase(Locale.ENGLISH)
}
