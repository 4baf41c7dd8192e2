/*
 * A question's id, name and optional description.
 */
package com.m360.mobile.validations.validations.core.entity

data class QuestionEntity(
    val id: String,
    val name: String,
    val description: String?,
)
