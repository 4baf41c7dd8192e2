/*
 * Constructs a CertificateImageFactory for Koin with the UrlConfig resolved from the given scope;
 * injection parameters are ignored.
 */
package com.m360.android.di

import com.m360.mobile.certificate.ui.image.CertificateImageFactory
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CertificateImageFactoryDefinition = { scope: Scope, _: ParametersHolder ->
    CertificateImageFactory(
        urlConfig = scope.get<UrlConfig>(),
    )
}
