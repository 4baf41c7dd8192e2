/*
 * Constructs a PathImageFactory for Koin with the UrlConfig resolved from the given scope;
 * injection parameters are ignored.
 */
package com.m360.android.di

import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PathImageFactoryDefinition = { scope: Scope, _: ParametersHolder ->
    PathImageFactory(
        urlConfig = scope.get<UrlConfig>(),
    )
}
