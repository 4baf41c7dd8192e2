/*
 * Serializable attempt context: an optional id plus a free, program or path type.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
public data class ApiAttemptContext(
    val _id: String? = null,
    val type: Type
) {
    public enum class Type {
        free,
        program,
        path
    }
}
