/*
 * Turns an account-creation deep link into a route by reading five named query parameters from the
 * URI. It builds a CreateAccount route when the four required ones are present and not blank, and
 * otherwise hands the whole URI to the browser route.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import android.net.UrlQuerySanitizer
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import java.net.URI
import javax.inject.Inject

class AccountCreationDeepLinkResolver @Inject constructor() {

    companion object {

        private const val SIGN_TOKEN = "signToken"
        private const val LANG = "lang"
        private const val MAIL = "mail"
        private const val COMPANY = "company"
        private const val TO_DEACTIVATE_AT = "toDeactivateAt"
    }

    /**
     * A single parser is kept for the resolver and accepts unregistered parameters so getValue can
     * find these names; each parseUrl call replaces its parsed state.
     */
    private val querySanitizer = UrlQuerySanitizer().apply {
        allowUnregisteredParamaters = true
    }

    fun resolve(uri: URI): Route {
        querySanitizer.parseUrl(uri.toString())
        val signToken = querySanitizer.getValue(SIGN_TOKEN)
        val lang = querySanitizer.getValue(LANG)
        val mail = querySanitizer.getValue(MAIL)
        val company = querySanitizer.getValue(COMPANY)
        val toDeactivateAt = querySanitizer.getValue(TO_DEACTIVATE_AT)
        // toDeactivateAt is optional and may be null; the other four values are checked non-null
        // here, which is why the !! casts below hold.
        return if (isValid(signToken) && isValid(lang) && isValid(mail) && isValid(company)) {
            Route.CreateAccount(
                signToken = signToken!!,
                lang = lang!!,
                mail = mail!!,
                company = company!!,
                toDesactivateAt = toDeactivateAt
            )
        } else {
            Route.Browser(uri.toString())
        }
    }

    private fun isValid(str: String?): Boolean {
        return !(str == null || str.isBlank())
    }
}
