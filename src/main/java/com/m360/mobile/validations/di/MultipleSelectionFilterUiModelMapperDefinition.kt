/*
 * Gives Koin a MultipleSelectionFilterUiModelMapper built around a UserImageFactory resolved from
 * the current scope. No caller parameters are read, so it can be resolved without passing any.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.validations.filters.ui.detail.MultipleSelectionFilterUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultipleSelectionFilterUiModelMapperDefinition : (Scope, ParametersHolder) -> MultipleSelectionFilterUiModelMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): MultipleSelectionFilterUiModelMapper =
        MultipleSelectionFilterUiModelMapper(
            userImageFactory = scope.get<UserImageFactory>(),
        )
}
