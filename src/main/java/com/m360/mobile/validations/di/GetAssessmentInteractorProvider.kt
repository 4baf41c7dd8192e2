/*
 * Supplies Koin with a GetAssessmentInteractor, wired to the validations and user repositories
 * resolved from the calling scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.interactor.GetAssessmentInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAssessmentInteractorProvider : Function2<Scope, ParametersHolder, GetAssessmentInteractor> {
    /**
     * Arguments are positional, so their order must match the interactor's constructor:
     * validations repository first, then user repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAssessmentInteractor = GetAssessmentInteractor(
        scope.get<ValidationsRepository>(),
        scope.get<UserRepository>(),
    )
}
