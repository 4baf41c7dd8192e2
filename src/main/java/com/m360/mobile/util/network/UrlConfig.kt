/*
 * Each subclass describes one backend environment as a set of URLs, deriving the host from the
 * domain and every URL from the host. The media and video-download base URLs can be changed at
 * runtime, and resetMediaUrls restores them to the subclass defaults. Derived getters read the
 * current values on each access.
 */
package com.m360.mobile.util.network

sealed class UrlConfig {

    protected abstract val domain: String

    protected abstract val host: String

    protected abstract val defaultMediaBaseUrl: String

    protected abstract val defaultVideoDownloadBaseUrl: String

    abstract val apiHost: String

    abstract val apiUrl: String

    abstract val appUrl: String

    /**
     * Reads the current mediaBaseUrl on each access, so it follows runtime overrides, whereas
     * richTextBaseUrl always returns the default.
     */
    val mediaApiUrl: String
        get() {
            return "$mediaBaseUrl/api"
        }

    val pathMediaApiUrl: String
        get() {
            return apiUrl
        }

    val richTextBaseUrl: String
        get() {
            return defaultMediaBaseUrl
        }

    abstract var videoDownloadBaseUrl: String

    abstract var mediaBaseUrl: String

    /**
     * The defaults are protected, so callers can restore the overridable URLs only through this
     * method.
     */
    fun resetMediaUrls() {
        mediaBaseUrl = defaultMediaBaseUrl
        videoDownloadBaseUrl = defaultVideoDownloadBaseUrl
    }

    class Production : UrlConfig() {
        /**
         * Initializers run in declaration order: host reads domain, and the URLs read host, so
         * moving a line above the one it uses makes it see null during construction.
         */
        override val domain: String = "360learning.com"

        override val host: String = "app.$domain"

        override val defaultVideoDownloadBaseUrl: String = "https://mediacdn.$domain"

        override val defaultMediaBaseUrl: String = "https://mediacdn.$domain"

        override val apiHost: String = "$host/api"

        override val appUrl: String = "https://$host"

        override val apiUrl: String = "https://$host/api"

        override var videoDownloadBaseUrl = defaultVideoDownloadBaseUrl

        override var mediaBaseUrl: String = defaultMediaBaseUrl
    }

    class Staging : UrlConfig() {
        override val domain: String = "360learning-dev.com"

        override val host: String = "staging.$domain"

        /**
         * Unlike Production, the media URLs here are built from host, not domain.
         */
        override val defaultVideoDownloadBaseUrl: String = "https://mediacdn.$host"

        override val defaultMediaBaseUrl: String = "https://mediacdn.$host"

        override val apiHost: String = "$host/api"

        override val appUrl: String = "https://$host"

        override val apiUrl: String = "https://$host/api"

        override var videoDownloadBaseUrl = defaultVideoDownloadBaseUrl

        override var mediaBaseUrl: String = defaultMediaBaseUrl
    }

    data class Container(val containerNumber: Int) : UrlConfig() {
        override val domain: String = "test-containers.360learning-dev.com"

        override val host: String = "app.$domain:$containerNumber"

        override val defaultVideoDownloadBaseUrl: String = "https://$host"

        override val defaultMediaBaseUrl: String = "https://$host"

        override val apiHost: String = "$host/api"

        override val appUrl: String = "https://$host"

        override val apiUrl: String = "https://$host/api"

        override var videoDownloadBaseUrl = defaultVideoDownloadBaseUrl

        override var mediaBaseUrl: String = defaultMediaBaseUrl
    }

    /**
     * Same layout as Container, with a different domain.
     */
    data class MoocContainer(val containerNumber: Int) : UrlConfig() {
        override val domain: String = "360mooc.com"

        override val host: String = "app.$domain:$containerNumber"

        override val defaultVideoDownloadBaseUrl: String = "https://$host"

        override val defaultMediaBaseUrl: String = "https://$host"

        override val apiHost: String = "$host/api"

        override val appUrl: String = "https://$host"

        override val apiUrl: String = "https://$host/api"

        override var videoDownloadBaseUrl = defaultVideoDownloadBaseUrl

        override var mediaBaseUrl: String = defaultMediaBaseUrl
    }
}
