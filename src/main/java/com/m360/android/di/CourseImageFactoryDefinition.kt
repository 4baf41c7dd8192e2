/*
 * Constructs a CourseImageFactory for Koin with the UrlConfig resolved from the given scope;
 * injection parameters are ignored.
 */
package com.m360.android.di

import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CourseImageFactoryDefinition = { scope: Scope, _: ParametersHolder ->
    CourseImageFactory(
        urlConfig = scope.get<UrlConfig>(),
    )
}
