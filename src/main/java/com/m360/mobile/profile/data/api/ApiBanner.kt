/*
 * Serializable JSON body that holds a banner's image string.
 */
package com.m360.mobile.profile.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiBanner(val image: String)
