/*
 * Maps ValidationFilterRepository to MemoryValidationFilterRepository, which takes no
 * dependencies.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.data.MemoryValidationFilterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidationFilterRepositoryProvider : Function2<Scope, ParametersHolder, ValidationFilterRepository> {
    /**
     * Every invoke constructs a new instance, so sharing one filter store depends on registering
     * this definition as a single instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidationFilterRepository = MemoryValidationFilterRepository()
}
