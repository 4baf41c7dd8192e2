/*
 * Koin definition whose invoke constructs a new ErrorUiModelMapper with no arguments, taking
 * nothing from the scope.
 */
package com.m360.android.di

import com.m360.mobile.design.ErrorUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorUiModelMapperFactory : Function2<Scope, ParametersHolder, ErrorUiModelMapper> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ErrorUiModelMapper {
        return ErrorUiModelMapper()
    }
}
