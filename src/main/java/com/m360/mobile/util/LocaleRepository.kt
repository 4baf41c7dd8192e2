/*
 * Lists the supported language codes and declares access to the available languages and a way to
 * select one.
 */
package com.m360.mobile.util

val supportedLanguages = listOf("en", "fr", "es")

interface LocaleRepository {

    // Picks the first language in the list that is supported, otherwise the first language in the
    // list; an empty list throws NoSuchElementException.
    val currentLanguage: String
        get() = languages.firstOrNull { languageRaw ->
            supportedLanguages.contains(languageRaw)
        } ?: languages.first()
    val languages: List<String>

    fun selectLanguage(language: String)
}
