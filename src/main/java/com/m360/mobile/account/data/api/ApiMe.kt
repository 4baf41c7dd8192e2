/*
 * Holds a user account record decoded from JSON by kotlinx.serialization, with an optional nested
 * group that may carry privacy policy settings.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the JSON; those without, such as _id and mail, must
 * be present or decoding fails.
 */
@Serializable
data class ApiMe(
    val _id: String,
    val companies: List<String>,
    val hashVersion: Int? = null,
    val groups: List<String>,
    val administratedGroups: List<String>,
    val mail: String,
    val name: String,
    val crypt: String?,
    val defaultPw: Boolean = false,
    val fromSSO: Boolean = false,
    val LCAGroupInfo: LowestCommonAncestorGroupInfo? = null,
    val agreedToPrivacyPolicyAt: String? = null
) {
    @Serializable
    data class LowestCommonAncestorGroupInfo(
        val _id: String,
        val name: String? = null,
        val privacyPolicy: PrivacyPolicy? = null
    )

    /**
     * Every field has a default, so an empty object decodes, with explicit consent treated as not
     * required.
     */
    @Serializable
    data class PrivacyPolicy(
        val url: String? = null,
        val isExplicitConsentRequired: Boolean = false,
        val modifiedAt: String? = null
    )
}
