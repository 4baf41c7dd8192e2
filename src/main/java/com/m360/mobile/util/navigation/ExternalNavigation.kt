package com.m360.mobile.util.navigation

/**
 * Represents how an external link should be processed.
 *
 * - [Url] contains a normal http/https link.
 * - [DeepLink] contains an internal app deep link and should be handled internally.
 * - [Download] contains a file to download, with an optional file name.
 */
sealed class ExternalNavigation {
    data class Url(val url: String) : ExternalNavigation()
    data class DeepLink(val path: String) : ExternalNavigation()
    /**
     * Leaving fileName null lets whatever handles the download pick its own name.
     */
    data class Download(
        val downloadUrl: String,
        val fileName: String? = null,
    ) : ExternalNavigation()
}
