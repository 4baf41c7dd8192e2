/*
 * Stores a gap's expected text and alternative solutions in Realm and matches answers against
 * them.
 */
package com.m360.android.core.courseelement.core.entity.correction

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Locale

open class Gap(
    text: String? = null,
    alternativeSolutions: RealmList<String>? = null
) : RealmObject() {
    var text: String? = text
    var alternativeSolutions: RealmList<String>? = alternativeSolutions

    /**
     * Compares after trimming characters up to space and lowercasing in English, and returns the
     * stored spelling. For example, answer " Paris" with text "paris " gives "paris ". If the main
     * text does not match, it returns the first matching alternative, or null if none match.
     */
    fun getMatchingText(answer: String): String? {
        val normalizedAnswer = answer.trim { it <= ' ' }.lowercase(Locale.ENGLISH)
        val normalizedText = this.text.orEmpty().trim { it <= ' ' }.lowercase(Locale.ENGLISH)
        if (normalizedText == normalizedAnswer) return this.text
        return alternativeSolutions.orEmpty().find {
            it.trim { c -> c <= ' ' }.lowercase(Locale.ENGLISH) == normalizedAnswer
        }
    }
}
