package com.m360.mobile.certificate.navigation

/**
 * Lets callers ask for the certificates screen without knowing how navigation is done.
 */
interface CertificateNavigator {
    fun navigateToCertificates()
}
