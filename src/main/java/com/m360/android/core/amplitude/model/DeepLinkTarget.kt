/*
 * Targets of a resolved deep link are reported lowercase, so NO_ACCESS becomes "no_access".
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class DeepLinkTarget {
    PROGRAM, PATH, CHALLENGE, COURSE, FORUM, USER, CATALOG, WORKSPACE,
    GROUP, HOME, CREATE, BROWSER, AUTH, NO_ACCESS, OTHER, REDIRECT;

    fun toAmplitudeJsonString(): String = name.lowercase(Locale.ENGLISH)
}
