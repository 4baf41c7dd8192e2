/*
 * Resolution suspends, so callers run it from a coroutine; each link yields a non-null Route
 * unless the call throws.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import java.net.URI

/**
 * Turns an incoming link into the [Route] the deep-link screen follows.
 */
interface DeepLinkResolver {
    suspend fun resolve(uri: URI): Route
}
