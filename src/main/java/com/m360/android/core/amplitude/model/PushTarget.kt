/*
 * Push notification categories are sent lowercase, for example "social".
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class PushTarget {
    PROGRAM, SOCIAL, MARKETING;

    fun toAmplitudeJsonString(): String = name.lowercase(Locale.ENGLISH)
}
