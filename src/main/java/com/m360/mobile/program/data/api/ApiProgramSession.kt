/*
 * JSON shape of a program session: only author may be absent, and the dates stay strings until
 * mapped.
 */
package com.m360.mobile.program.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramSession(
    val _id: String,
    val programTemplate: String,
    val name: String,
    val author: String? = null,
    val company: String,
    val startDate: String,
    val endDate: String,
)
