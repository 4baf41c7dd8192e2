package com.m360.android.navigation.deeplink

import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.mobile.util.Either
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules that decide whether a link opens in the app, and how a dynamic link becomes the path
 * the resolver routes on (J26).
 */
class DeepLinkRoutingRulesTest {

    @Test
    fun `links of an accepted domain open in the app, others and the unset list go to the browser`() {
        val rejecter = DeepLinkRejecter(listOf("*.learning.example"))

        assertFalse(rejecter.shouldReject(URI.create("https://acme.learning.example/program/0123456789abcdef01234567")))
        assertTrue(rejecter.shouldReject(URI.create("https://acme.other.example/program/0123456789abcdef01234567")))
        assertTrue(DeepLinkRejecter(emptyList()).shouldReject(URI.create("https://acme.learning.example/home")))
    }

    @Test
    fun `a dynamic link is rewritten to its route, an account creation link is kept whole`() {
        val transformer = DeepLinkTransformer()

        val dynamic = transformer.transformIfNeeded(URI.create("https://acme.learning.example/routes/x1?route=group/0123456789abcdef01234567"))
        assertEquals(URI.create("https://acme.learning.example/group/0123456789abcdef01234567"), (dynamic as Either.First).value)

        val creation = URI.create("https://acme.learning.example/api/users/create?signToken=s&route=home")
        assertEquals(creation, (transformer.transformIfNeeded(creation) as Either.First).value)
    }
}
