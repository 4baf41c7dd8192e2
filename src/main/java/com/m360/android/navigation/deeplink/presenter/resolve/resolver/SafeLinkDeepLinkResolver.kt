/*
 * Works synchronously and without a network call. It decodes the last path segment and accepts the
 * result only if it parses as a URI with both a scheme and a host.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import java.net.URI
import java.util.Base64
import javax.inject.Inject

/**
 * A safe link (/api/safelinks/<target>) carries the link it protects as its last path segment, in
 * base64 (URL-safe or standard). The target is followed as a redirect, so an in-app link opens in
 * the app; a segment that isn't a link opens the safe link itself in the browser.
 */
class SafeLinkDeepLinkResolver @Inject constructor() {

    fun resolve(uri: URI): Route {
        // A path ending in '/' gives an empty segment, which decode turns into null, leading to
        // the browser route.
        val segment = uri.path?.substringAfterLast('/').orEmpty()
        val target = decode(segment)
        return if (target != null && isLink(target)) Route.Redirect(target) else Route.Browser(uri.toString())
    }

    private fun decode(segment: String): String? {
        if (segment.isEmpty()) return null
        // A '-' or '_' appears only in the URL-safe alphabet, so either one selects the URL
        // decoder; otherwise the standard one is used.
        val decoder = if (segment.contains('-') || segment.contains('_')) Base64.getUrlDecoder() else Base64.getDecoder()
        return runCatching { String(decoder.decode(segment), Charsets.UTF_8) }.getOrNull()
    }

    private fun isLink(target: String) =
        runCatching { URI.create(target).let { it.scheme != null && it.host != null } }.getOrDefault(false)
}
