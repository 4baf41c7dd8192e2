/*
 * Assembles a GetDetailedValidationFilterInteractor from the validation filter repository plus the
 * account, user, group and program repositories, each resolved from the Koin scope given to
 * invoke.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.interactor.GetDetailedValidationFilterInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object holds no state, so it can serve as the definition for every request.
 */
internal object GetDetailedValidationFilterInteractorProvider : Function2<Scope, ParametersHolder, GetDetailedValidationFilterInteractor> {
    /**
     * The filter repository here is the same type the applied-filter providers ask for. All three
     * see one stored filter only if that type is registered as a single shared instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDetailedValidationFilterInteractor = GetDetailedValidationFilterInteractor(
        scope.get<ValidationFilterRepository>(),
        scope.get<AccountRepository>(),
        scope.get<UserRepository>(),
        scope.get<GroupRepository>(),
        scope.get<ProgramRepository>(),
    )
}
