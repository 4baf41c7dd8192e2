/*
 * Attaches the current language from LocaleRepository to every request as a globalization_lang
 * cookie.
 */
package com.m360.android.core.network.interceptor

import com.m360.mobile.util.LocaleRepository
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class LanguageInterceptor
    @Inject
    constructor(
        private val localeRepository: LocaleRepository,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(
                chain.request().newBuilder().apply { setLangCookie() }.build(),
            )

        private fun Request.Builder.setLangCookie() {
            // addHeader appends rather than replaces, so a request that already has a Cookie
            // header ends up with two Cookie headers.
            this.addHeader("Cookie", "globalization_lang=${localeRepository.currentLanguage}")
        }
    }
