package com.m360.android.navigation.deeplink.presenter.transform

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * Transforms deep links into a format that can be understood by the deep link module.
 * Deep links can be received in 2 distinct formats:
 * - Basic :           m360://resource/123
 * - With dynamic URL: m360://routes/<unique-id>?route=resource/id
 */
class DeepLinkTransformer @Inject constructor() {

    private val queryParser = QueryParser()

    fun transformIfNeeded(url: URI): Either<URI, Throwable> {
        return try {
            val decodedUrl = decodeUrl(url)
            // The account-creation check reads the original, undecoded URL's path.
            val isAccountCreation = isAccountCreation(url)
            val route = getRoute(decodedUrl)
            Success(if (route != null && !isAccountCreation) {
                getRouteUrl(decodedUrl, route)
            } else {
                // The original URL is returned, not the decoded one.
                url
            })
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
    }

    /**
     * Account creations deep links have a parameter called route, transformation mechanism must not apply to them.
     */
    private fun isAccountCreation(url: URI): Boolean {
        // A URI with no path, such as an opaque one, counts as not account creation.
        return url.path?.startsWith("/api/users/create") ?: false
    }

    private fun decodeUrl(url: URI): URI {
        return URI.create(URLDecoder.decode(url.toString(), StandardCharsets.UTF_8.name()))
    }

    private fun getRoute(decodedUrl: URI): String? {
        return queryParser.getQueryMap(decodedUrl.query)["route"]
    }

    private fun getRouteUrl(decodedUrl: URI, route: String): URI {
        return URI.create("${decodedUrl.scheme}://${decodedUrl.host}/$route")
    }

}
