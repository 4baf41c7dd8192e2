/*
 * Holds one Localized value per language code, with the source value always stored under its own
 * language and "sa" shown as "ar". Lookups for an unsupported language return the default, which
 * is the default language's entry, or the source if there is none.
 */
package com.m360.mobile.util

class Translations<Localized>(
    defaultLang: String,
    sourceLang: String,
    val source: Localized,
    otherTranslations: Map<String, Localized>
) {

    private fun displayedLang(lang: String): String = when (lang) {
        // The legacy `sa` code is shown as `ar`.
        "sa" -> "ar"
        else -> lang
    }

    /**
     * Declared before allTranslations, whose initializer reads this.sourceLang; Kotlin runs
     * initializers in order.
     */
    val defaultLang: String = displayedLang(defaultLang)
    val sourceLang: String = displayedLang(sourceLang)

    /**
     * The source pair is added last, so it replaces any other entry under the source language; if
     * "sa" and "ar" both appear, mapKeys keeps the later one.
     */
    val allTranslations: Map<String, Localized> =
        otherTranslations.mapKeys { displayedLang(it.key) } + (this.sourceLang to source)

    val default: Localized = allTranslations[this.defaultLang] ?: source

    /**
     * Computed once at construction.
     */
    val hasMultipleTranslations: Boolean = allTranslations.size > 1

    val size: Int get() = allTranslations.size
    val langs: Set<String> get() = allTranslations.keys
    val all: Collection<Localized> get() = allTranslations.values

    fun get(lang: String): Localized = allTranslations[lang] ?: default
    fun supports(lang: String): Boolean = allTranslations.contains(lang)
    fun proposedLanguageFor(lang: String): String = if (supports(lang)) lang else defaultLang
}
