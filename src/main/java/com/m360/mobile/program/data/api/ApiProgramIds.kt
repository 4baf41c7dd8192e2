/*
 * JSON shapes for a batch id request and for an id-with-name reply.
 */
package com.m360.mobile.program.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramIds(
    val ids: List<String>,
)

@Serializable
data class ApiProgramIdWithName(
    val _id: String,
    val name: String,
)
