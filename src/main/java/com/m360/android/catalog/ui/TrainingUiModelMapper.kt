/*
 * Converts a catalog training into the shared design-system training card model. Image, color,
 * progress, duration and external-label formatting are handed to the injected helper. The config
 * repository is read on every mapping to decide whether a path's certificate badge may appear.
 */
package com.m360.android.catalog.ui

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.config.PathConfig

import javax.inject.Inject

class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper,
    private val configRepository: ConfigRepository
) {
    fun mapToTrainingUiModel(catalogTraining: CatalogTraining): TrainingUiModel {
        // The id carries the design-system type so the helper can pick image and color per type;
        // for example, a PROGRAM catalog entry becomes TrainingType.PROGRAM.
        val trainingId = TrainingId(catalogTraining.id, mapTrainingType(catalogTraining.trainingType))
        // Path certificates are hidden when the feature is disabled in the config
        val hidePathCertificate = catalogTraining.trainingType == CatalogTraining.Type.PATH &&
                !configRepository.getConfigValue(PathConfig.isCertificateEnabled)
        // The badge needs a certificate outline id and must not be a hidden path certificate: a
        // path with an outline id but certificates disabled in config gets no badge, while a
        // course with an outline id always gets one.
        return TrainingUiModel(
            trainingId = trainingId,
            trainingImage = helper.getTrainingImage(trainingId, catalogTraining.libraryImage),
            trainingColor = helper.getTrainingColor(trainingId.type).toLong(),
            authorImage = helper.getAuthorImage(catalogTraining.author.id),
            authorName = catalogTraining.author.name.orEmpty(),
            title = catalogTraining.name,
            progress = helper.getTrainingProgress(catalogTraining.progress),
            duration = helper.getTrainingDuration(catalogTraining.duration),
            isFavorite = null,
            isEnabled = catalogTraining.isMobileFriendly,
            externalContentLabel = catalogTraining.externalContent
                ?.externalPlatform
                ?.let { helper.getExternalContentLabel(it) },
            showCertificateBadge = catalogTraining.certificateOutlineId != null && !hidePathCertificate
        )
    }

    /**
     * The when has no else branch, so adding a catalog type stops compilation until it is mapped
     * here.
     */
    private fun mapTrainingType(trainingType: CatalogTraining.Type): TrainingType = when (trainingType) {
        CatalogTraining.Type.COURSE -> TrainingType.COURSE
        CatalogTraining.Type.PROGRAM -> TrainingType.PROGRAM
        CatalogTraining.Type.PATH -> TrainingType.PATH
    }
}
