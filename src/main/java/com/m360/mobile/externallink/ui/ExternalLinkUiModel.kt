/*
 * Display data for one link: label, target URL and prefixed icon name.
 */
package com.m360.mobile.externallink.ui

data class ExternalLinkUiModel(
    val name: String,
    val url: String,
    val iconId: String
)
