/*
 * Keeps a language chosen at runtime in memory only, and falls back to the interface default until
 * selectLanguage is called. The device's configured locales supply the language list.
 */
package com.m360.android.util

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.m360.mobile.util.LocaleRepository

class AndroidRamLocaleRepository(
    private val context: Context,
) : LocaleRepository {

    private var selectedLanguage: String? = null
    override fun selectLanguage(language: String) {
        // Stored lowercased, so "FR" becomes "fr".
        selectedLanguage = language.lowercase()
    }

    override val languages: List<String>
        get() {
            val locales = ConfigurationCompat.getLocales(context.resources.configuration)
            return (0 until locales.size()).map { locales[it]!!.language }
        }

    override val currentLanguage: String
        get() = selectedLanguage ?: super.currentLanguage
}
