/*
 * Holds the eight editable profile text values as non-null strings.
 */
package com.m360.mobile.profile.ui.edit.presenter

internal data class Profile(
    val firstName: String,
    val lastName: String,
    val biography: String,
    val organization: String,
    val job: String,
    val phone: String,
    val linkedIn: String,
    val twitter: String,
)
