/*
 * Key-value storage for booleans, ints and nullable strings; writing a null string is allowed.
 */
package com.m360.mobile.util.settings

interface Settings {
    fun readBool(key: String): Boolean
    fun write(key: String, value: Boolean)
    fun readInt(key: String): Int
    fun write(key: String, value: Int)
    fun readString(key: String): String?
    fun write(key: String, value: String?)
}
