/*
 * Reset-password navigation event whose flag asks for the invalid-link error.
 */
package com.m360.mobile.login.navigation

data class ResetPasswordNavigation(
    val showInvalidLinkError: Boolean,
)
