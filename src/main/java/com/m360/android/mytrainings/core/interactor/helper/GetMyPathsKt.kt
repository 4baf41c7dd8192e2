/*
 * Turns path ids into display trainings, using the path, author and progress maps built by
 * GetMyPaths.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

internal fun Collection<Id<Path>>.toTrainingsList(
    paths: Map<Id<Path>, Path>,
    authors: Map<Id<User>, User>,
    progress: Map<Id<Path>, Progress>,
): List<Training> {
    // Ids with no entry in paths are skipped, so the result can be shorter than the input, and its
    // order follows the input ids. A missing author or progress only leaves that field null.
    return mapNotNull { pathId ->
        paths[pathId]?.let { path ->
            mapToTraining(
                path = path,
                author = authors[path.authorId],
                progress = progress[path.id],
            )
        }
    }
}

private fun mapToTraining(
    path: Path,
    author: User?,
    progress: Progress?,
): Training {
    // Duration and favorite state are fixed to null and false. The certificate badge shows when
    // the path has a certificate outline id.
    return Training(
        author = author,
        trainingId = TrainingId(path.id.raw, TrainingType.PATH),
        trainingTitle = path.translations.default.name,
        duration = null,
        progress = progress,
        isFavorite = false,
        libraryImage = path.libraryImage,
        hasCertificateBadge = path.certificateOutlineId != null,
    )
}
