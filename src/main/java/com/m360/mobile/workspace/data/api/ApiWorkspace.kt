/*
 * Workspace JSON bodies; every list defaults to empty, so a missing field decodes as no ids
 * instead of failing.
 */
package com.m360.mobile.workspace.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiSessionWorkspace(
    val assigned: List<String> = emptyList(),
    val openAccess: List<String> = emptyList(),
    val completed: List<String> = emptyList(),
    val notActionable: List<String> = emptyList(),
    val waitList: List<String> = emptyList(),
)

@Serializable
data class ApiPathWorkspace(
    val assigned: List<String> = emptyList(),
    val openAccess: List<String> = emptyList(),
)
