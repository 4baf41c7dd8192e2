/*
 * Decides whether a deep link is rejected, which the resolver turns into a browser route. The
 * com.360learning scheme is always kept. Hosts that match no injected accepted domain are
 * rejected, and so is every host when that list is empty. A matching host is also rejected when
 * the part left of the accepted base is in the reject set and the host ends with one of the M360
 * domains.
 */
package com.m360.android.navigation.deeplink.presenter.reject

import java.net.URI
import javax.inject.Inject
import javax.inject.Named

class DeepLinkRejecter @Inject constructor(
    @Named("deep_link_domains")
    private val acceptedDomains: List<String>,
) {
    companion object {
        private val SUBDOMAINS_TO_REJECT =
            setOf("", "www", "fr", "en", "es", "cdn", "blog", "support", "lp", "jobs", "press", "api", "wowza")

        private val M360_DOMAINS =
            setOf(
                "360learning.com",
                "360mooc.com",
                "staging.360learning-dev.com",
                "test-containers.360learning-dev.com",
            )
    }

    fun shouldReject(uri: URI): Boolean {
        val domain = uri.host ?: ""
        return when {
            uri.scheme == "com.360learning" -> false

            shouldRejectDomain(domain) -> true

            else -> {
                val subdomain = getSubdomain(domain)
                shouldRejectSubdomain(subdomain, domain)
            }
        }
    }

    private fun shouldRejectDomain(domain: String) =
        if (acceptedDomains.isEmpty()) {
            true
        } else {
            acceptedDomains.none { matchesDomain(domain, it) }
        }

    private fun matchesDomain(domain: String, accepted: String): Boolean {
        val base = accepted.removePrefix("*.")
        return domain == base || domain.endsWith(".$base")
    }

    private fun getSubdomain(domain: String) =
        acceptedDomains.firstOrNull { matchesDomain(domain, it) }?.removePrefix("*.").let {
            if (it == domain) {
                ""
            } else {
                domain.removeSuffix(".$it")
            }
        }

    private fun shouldRejectSubdomain(
        subdomain: String,
        domain: String,
    ) = subdomain in SUBDOMAINS_TO_REJECT && M360_DOMAINS.any(domain::endsWith)
}
