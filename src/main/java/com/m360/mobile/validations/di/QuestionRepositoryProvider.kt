/*
 * Binds the QuestionRepository type to ApiQuestionRepository, built on the QuestionApi resolved
 * from the Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.validations.data.ApiQuestionRepository
import com.m360.mobile.validations.validations.data.api.courses.QuestionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuestionRepositoryProvider : Function2<Scope, ParametersHolder, QuestionRepository> {
    /**
     * The declared return type is the interface, so consumers such as the correction interactor
     * depend only on QuestionRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuestionRepository = ApiQuestionRepository(
        scope.get<QuestionApi>(),
    )
}
