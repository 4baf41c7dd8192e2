/*
 * Stores the integer list behind list-based answers and prints it bracketed, or empty when null.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

import io.realm.RealmList
import io.realm.RealmObject

public open class RealmLinkerMcOrderCollectedAnswer(var list: RealmList<Int>? = null) : RealmObject() {

    override fun toString(): String {
        return list?.joinToString(prefix = "[", postfix = "]") ?: ""
    }
}
