/*
 * Creates a GetCorrectionInteractor from five repositories taken from the Koin scope on each call:
 * validations, user, course, question and program.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.validations.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.interactor.GetCorrectionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCorrectionInteractorProvider : Function2<Scope, ParametersHolder, GetCorrectionInteractor> {
    /**
     * The gets run top to bottom, and the first type with no registration in this scope makes Koin
     * throw, so no interactor is built. QuestionRepository comes from QuestionRepositoryProvider
     * when that definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCorrectionInteractor = GetCorrectionInteractor(
        scope.get<ValidationsRepository>(),
        scope.get<UserRepository>(),
        scope.get<CourseRepository>(),
        scope.get<QuestionRepository>(),
        scope.get<ProgramRepository>(),
    )
}
