/*
 * Declares four boolean switches for path features, each a BooleanConfigParameter with an id, a
 * default value, a title and a description; certificates and offline paths default to off, while
 * the language selector and assessments default to on.
 */
package com.m360.mobile.path.config

import com.m360.mobile.config.core.BooleanConfigParameter

object PathConfig {
    /**
     * The id strings are matched exactly, and this one is snake case while the other three are
     * camel case.
     */
    val isCertificateEnabled = BooleanConfigParameter(
        id = "is_certificate_enabled",
        defaultValue = false,
        title = "Enable certificate in Path",
        description = "If enabled, earned certificates will be shown in paths.",
    )
    val isOfflinePathEnabled = BooleanConfigParameter(
        id = "isOfflinePathEnabled",
        defaultValue = false,
        title = "Enable offline path",
        description = "If enabled, user can download paths and play them offline",
    )
    val isLanguageSelectorEnabled = BooleanConfigParameter(
        id = "isLanguageSelectorEnabled",
        defaultValue = true,
        title = "Enable language selection in Path",
        description = "If enabled, you'll be able to select the language in paths presentation screen.",
    )

    val isAssessmentsEnabled = BooleanConfigParameter(
        id = "isAssessmentsEnabled",
        defaultValue = true,
        title = "Enable assessments in Path",
        description = "If enabled, you'll be able to see assessments in paths presentation screen.",
    )
}
