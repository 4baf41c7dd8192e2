/*
 * Pairs a media id with a file path that may be null.
 */
package com.m360.mobile.attempt.core.entity

data class Attachment(
    val mediaId: String,
    val filePath: String?,
)
