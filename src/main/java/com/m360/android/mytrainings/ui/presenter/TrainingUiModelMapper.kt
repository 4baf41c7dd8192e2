/*
 * Converts one domain Training into the TrainingUiModel that a list row draws. Image, color,
 * duration and progress are formatted by TrainingUiModelMapperHelper, and the other fields are
 * copied across.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.mytrainings.core.interactor.helper.Training
import com.m360.mobile.design.TrainingUiModel

import javax.inject.Inject

internal class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper
) {

    /**
     * Without an author, the author image is null and the author name is empty. isEnabled is true
     * for every training mapped here.
     */
    fun map(training: Training): TrainingUiModel {
        return TrainingUiModel(
            trainingId = training.trainingId,
            trainingImage = helper.getTrainingImage(training.trainingId, training.libraryImage),
            trainingColor = helper.getTrainingColor(training.trainingId.type).toLong(),
            authorImage = training.author?.let { helper.getAuthorImage(it.id) },
            authorName = training.author?.name ?: "",
            title = training.trainingTitle,
            duration = helper.getTrainingDuration(training.duration),
            progress = helper.getTrainingProgress(training.progress),
            showCertificateBadge = training.hasCertificateBadge,
            isFavorite = training.isFavorite,
            isEnabled = true
        )
    }
}
