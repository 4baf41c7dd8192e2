/*
 * Turns course, program and path search results into TrainingUiModel cards. The helper supplies
 * the image, color, author portrait and progress display. A missing author name or title becomes
 * an empty string, and duration and favorite are always null. Courses are enabled only when mobile
 * friendly and may carry an external platform label. Programs and paths are always enabled. Paths
 * pass their library image, have no progress, and show a certificate badge only when the config
 * flag is on and the path has a certificate.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.search.core.entity.SearchResultsCourse
import com.m360.android.search.core.entity.SearchResultsPath
import com.m360.android.search.core.entity.SearchResultsProgram
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType.COURSE
import com.m360.mobile.design.TrainingType.PATH
import com.m360.mobile.design.TrainingType.PROGRAM
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.config.PathConfig
import javax.inject.Inject

internal class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper,
    private val configRepository: ConfigRepository
) {

    fun map(course: SearchResultsCourse) = TrainingUiModel(
        trainingId = TrainingId(course.id, COURSE),
        trainingImage = helper.getTrainingImage(TrainingId(course.id, COURSE), null),
        trainingColor = helper.getTrainingColor(COURSE).toLong(),
        authorImage = course.author?.let { helper.getAuthorImage(it.id) },
        authorName = course.author?.name ?: "",
        title = course.name ?: "",
        duration = null,
        progress = helper.getTrainingProgress(course.progress),
        isFavorite = null,
        isEnabled = course.isMobileFriendly,
        externalContentLabel = course.externalContent?.externalPlatform?.let { helper.getExternalContentLabel(it) }
    )

    fun map(program: SearchResultsProgram) = TrainingUiModel(
        trainingId = TrainingId(program.id, PROGRAM),
        trainingImage = helper.getTrainingImage(TrainingId(program.id, PROGRAM), null),
        trainingColor = helper.getTrainingColor(PROGRAM).toLong(),
        authorImage = program.author?.let { helper.getAuthorImage(it.id) },
        authorName = program.author?.name ?: "",
        title = program.name ?: "",
        duration = null,
        progress = helper.getTrainingProgress(program.progress),
        isFavorite = null,
        isEnabled = true
    )

    fun map(path: SearchResultsPath) = TrainingUiModel(
        trainingId = TrainingId(path.id, PATH),
        trainingImage = helper.getTrainingImage(TrainingId(path.id, PATH), path.libraryImage),
        trainingColor = helper.getTrainingColor(PATH).toLong(),
        authorImage = path.author?.let { helper.getAuthorImage(it.id) },
        authorName = path.author?.name ?: "",
        title = path.name ?: "",
        duration = null,
        progress = null,
        isFavorite = null,
        isEnabled = true,
        showCertificateBadge = configRepository.getConfigValue(PathConfig.isCertificateEnabled)
            && path.hasCertificate
    )
}
