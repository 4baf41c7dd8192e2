/*
 * Rebuilds the link without its token query parameter, keeping the scheme, raw authority and raw
 * path, then chooses between Home and Redirect.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.token

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import java.net.URI

/**
 * Once a token link has been used to log in, the link is followed again without its token (and
 * its route name): a link that still points somewhere (a path or a route parameter) is resolved
 * anew as a redirect; a bare login link leads home.
 */
internal class RedirectRouteBuilder(private val uri: URI) {

    fun build(): Route {
        val query = QueryParser().getQueryMap(uri.query)
            .filterKeys { it != TOKEN }
            .entries.joinToString("&") { (key, value) -> if (value.isEmpty()) key else "$key=$value" }
        val path = uri.rawPath.orEmpty()
        if ((path.isEmpty() || path == "/") && !query.contains("$ROUTE=")) return Route.Home
        val target = buildString {
            append(uri.scheme).append("://").append(uri.rawAuthority.orEmpty()).append(path)
            if (query.isNotEmpty()) append('?').append(query)
        }
        return Route.Redirect(target)
    }

    private companion object {
        const val TOKEN = "token"
        const val ROUTE = "route"
    }
}
