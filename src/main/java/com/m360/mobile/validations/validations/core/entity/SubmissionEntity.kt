/*
 * A submission with optional text and attached media ids.
 */
package com.m360.mobile.validations.validations.core.entity

data class SubmissionEntity(
    val id: String,
    val text: String?,
    val mediaIds: List<String>,
)
