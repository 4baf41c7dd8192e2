/*
 * Builds a GetValidationsInteractor from the validations, account, user and group repositories
 * resolved from the Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.interactor.GetValidationsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetValidationsInteractorProvider : Function2<Scope, ParametersHolder, GetValidationsInteractor> {
    /**
     * The four dependencies are passed positionally, so their order must follow the constructor. A
     * missing registration for any of them makes Koin throw before the interactor exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetValidationsInteractor = GetValidationsInteractor(
        scope.get<ValidationsRepository>(),
        scope.get<AccountRepository>(),
        scope.get<UserRepository>(),
        scope.get<GroupRepository>(),
    )
}
