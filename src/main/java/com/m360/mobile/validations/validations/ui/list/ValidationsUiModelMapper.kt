package com.m360.mobile.validations.validations.ui.list

import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.validations.filters.core.entity.ValidationSorting
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity
import com.m360.mobile.validations.validations.core.entity.AssessmentResult
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import com.m360.mobile.validations.validations.core.interactor.GetValidationsInteractor

class ValidationsUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {

    /**
     * Failures map to Error, an all-empty success maps to Empty, and anything else is built into
     * Content with the chosen sorting.
     */
    fun map(response: GetValidationsInteractor.Response, sortingStrategy: ValidationSorting): ValidationsUiModel =
        when (response) {
            is GetValidationsInteractor.Response.Failure -> ValidationsUiModel.Error(errorUiModelMapper.mapError(response.error))
            is GetValidationsInteractor.Response.Success -> if (response.isEmpty) ValidationsUiModel.Empty else map(
                response,
                sortingStrategy
            )
        }

    /**
     * Empty only when all four lists are empty; a response with just archived items still maps to
     * Content.
     */
    val GetValidationsInteractor.Response.Success.isEmpty: Boolean
        get() = assessments.isEmpty() && archivedAssessments.isEmpty() &&
                corrections.isEmpty() && archivedCorrections.isEmpty()

    fun map(
        response: GetValidationsInteractor.Response.Success,
        sortingStrategy: ValidationSorting,
    ): ValidationsUiModel.Content {
        val uiModels: List<ValidationUiModel>
        val archivedUiModels: List<ValidationUiModel>
        when (sortingStrategy) {
            ValidationSorting.Newest -> {
                // Corrections are dated by answerDate and assessments by dateReached, so both
                // kinds interleave on one timeline. Example: a correction answered at 300 ms and
                // an assessment reached at 500 ms list as assessment, correction.
                uiModels = ((response.corrections.map { it.answerDate to it.toUiModel(response.users) }
                        + response.assessments.map { it.dateReached to it.toUiModel(response.users) })
                    .sortedByDescending { (date, _) -> date.milliseconds }
                    .map { (_, model) -> model })

                // Archived items are sorted separately with the same key, so they never mix into
                // the active list.
                archivedUiModels = ((response.archivedCorrections
                    .map { it.answerDate to it.toUiModel(response.users) }
                        + response.archivedAssessments.map { it.dateReached to it.toUiModel(response.users) })
                    .sortedByDescending { (date, _) -> date.milliseconds }
                    .map { (_, model) -> model })
            }

            ValidationSorting.Oldest -> {
                uiModels = ((response.corrections.map { it.answerDate to it.toUiModel(response.users) }
                        + response.assessments.map { it.dateReached to it.toUiModel(response.users) })
                    .sortedBy { (date, _) -> date.milliseconds }
                    .map { (_, model) -> model })

                archivedUiModels = ((response.archivedCorrections
                    .map { it.answerDate to it.toUiModel(response.users) }
                        + response.archivedAssessments.map { it.dateReached to it.toUiModel(response.users) })
                    .sortedBy { (date, _) -> date.milliseconds }
                    .map { (_, model) -> model })
            }

            ValidationSorting.Session -> {
                // Session sorting compares sessionId values in descending order, not by date;
                // items sharing a session keep their relative order, corrections before
                // assessments, because the sort is stable.
                uiModels = ((response.corrections.map { it.sessionId to it.toUiModel(response.users) }
                        + response.assessments.map { it.sessionId to it.toUiModel(response.users) })
                    .sortedByDescending { (sessionId, _) -> sessionId }
                    .map { (_, model) -> model })

                archivedUiModels = ((response.archivedCorrections
                    .map { it.sessionId to it.toUiModel(response.users) }
                        + response.archivedAssessments.map { it.sessionId to it.toUiModel(response.users) })
                    .sortedByDescending { (sessionId, _) -> sessionId }
                    .map { (_, model) -> model })
            }
        }

        return ValidationsUiModel.Content(uiModels, archivedUiModels)
    }

    private fun CorrectionEntity.toUiModel(users: Map<String, User>): ValidationUiModel {
        // getValue throws NoSuchElementException when authorId has no entry in users, so the
        // response must carry every author referenced by its corrections.
        val user = users.getValue(authorId)
        // isSuccess is nullable here: true gives a green check, false a red cross, and null leaves
        // both icon and color null so no result is shown.
        val (icon, iconColor) = when (isSuccess) {
            true -> Drawables.getRes("ic_check") to Color.CaribbeanGreen
            false -> Drawables.getRes("ic_cross") to Color.TorchRed
            else -> null to null
        }

        return ValidationUiModel(
            id = id,
            userName = user.name ?: "",
            userImage = userImageFactory.getPortrait(user.id),
            title = questionTitle,
            resultIcon = icon,
            resultIconColor = iconColor,
        )
    }

    private fun AssessmentEntity.toUiModel(users: Map<String, User>): ValidationUiModel {
        // Throws if authorId is absent from users, as with corrections.
        val user = users.getValue(authorId)
        val (icon, iconColor) = when (result) {
            AssessmentResult.NotAssessed -> null to null
            is AssessmentResult.Assessed -> if (isSuccessful != false) Drawables.getRes("ic_check") to Color.CaribbeanGreen
            else Drawables.getRes("ic_cross") to Color.TorchRed
        }

        return ValidationUiModel(
            id = id,
            userName = user.name ?: "",
            userImage = userImageFactory.getPortrait(user.id),
            title = title,
            resultIcon = icon,
            resultIconColor = iconColor,
        )
    }

}
