/*
 * Editable profile fields sent together; ApiProfileRepository sends bio as description and
 * occupation as job.
 */
package com.m360.mobile.profile.core.model

data class UserProfileUpdate(
    val firstName: String,
    val lastName: String,
    val bio: String,
    val occupation: String,
    val organization: String,
    val phone: String,
    val twitter: String,
    val linkedIn: String,
)
