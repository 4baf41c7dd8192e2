/*
 * JSON shape of a group. Only _id, name and company are required; absent member lists decode as
 * empty, and an absent parent, owner or message decodes as null.
 */
package com.m360.mobile.group.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiGroup(
    val _id: String,
    val parent: String? = null,
    val name: String,
    val company: String,
    val owner: String? = null,
    val users: List<String> = emptyList(),
    val admins: List<String> = emptyList(),
    val allAdmins: List<String> = emptyList(),
    val coaches: List<String> = emptyList(),
    val authors: List<String> = emptyList(),
    val message: String? = null,
)
