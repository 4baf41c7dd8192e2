/*
 * JSON shape of a path session; endDate and translations may be absent.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiPathSession(
    val _id: String,
    val groupId: String,
    val pathId: String,
    val name: String,
    val runningStatus: Status,
    val startDate: String,
    val endDate: String? = null,
    val translations: List<Translation> = emptyList(),
) {
    /**
     * The constant names are the JSON strings as sent, so renaming one changes what decodes.
     */
    enum class Status { running, notStarted, ended }

    @Serializable
    data class Translation(
        val lang: String,
        val name: String? = null,
    )
}
