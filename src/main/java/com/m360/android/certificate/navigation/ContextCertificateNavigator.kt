/*
 * Implements CertificateNavigator by starting UserCertificatesActivity from the injected Context
 * each time certificate navigation is requested.
 */
package com.m360.android.certificate.navigation

import android.content.Context
import android.content.Intent
import com.m360.android.certificate.ui.user.UserCertificatesActivity
import com.m360.mobile.certificate.navigation.CertificateNavigator

class ContextCertificateNavigator(
    private val context: Context,
) : CertificateNavigator {

    override fun navigateToCertificates() {
        // The explicit intent carries no extras, so the screen opens with no preselected data.
        val intent = Intent(context, UserCertificatesActivity::class.java)
        context.startActivity(intent)
    }
}
