/*
 * Constructs a ProgramImageFactory for Koin with the UrlConfig resolved from the given scope;
 * injection parameters are ignored.
 */
package com.m360.android.di

import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProgramImageFactoryDefinition = { scope: Scope, _: ParametersHolder ->
    ProgramImageFactory(
        urlConfig = scope.get<UrlConfig>(),
    )
}
