/*
 * Typed string id whose raw text is also its string form, its equality key and its hash.
 */
package com.m360.mobile.util

data class Id<Type>(val raw: String) {
    fun creationDate(): Timestamp {
        // Reads the first 8 characters as hexadecimal seconds, so "5f000000…" gives 1593835520 s
        // and then 1593835520000 ms; a raw shorter than 8 characters or holding non-hex text
        // throws.
        val stringInSeconds = raw.substring(0, 8)
        val longInSeconds = stringInSeconds.toLong(16)
        val longInMilliseconds = longInSeconds * 1000
        return Timestamp(longInMilliseconds)
    }

    override fun toString(): String {
        return raw
    }

    // An id is also equal to its raw string
    override fun equals(other: Any?): Boolean {
        return raw == other || raw == (other as? Id<*>)?.raw
    }

    override fun hashCode(): Int {
        return raw.hashCode()
    }
}
