/*
 * Maps enums to their constant names and back, passing null through both ways.
 */
package com.m360.android.core.utils.realm

object RealmEnumMapper {

    fun <T : Enum<*>> enumToString(value: T?): String? {
        return value?.name
    }

    fun <T : Enum<T>> stringToEnum(realmRepresentation: String?, classOfEnum: Class<T>): T? {
        return realmRepresentation?.let {
            // Unknown or misspelled names throw IllegalArgumentException.
            java.lang.Enum.valueOf(classOfEnum, it)
        }
    }
}
