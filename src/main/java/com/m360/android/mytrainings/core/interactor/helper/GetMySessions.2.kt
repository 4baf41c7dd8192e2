package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

/**
 * Maps each id in iteration order to a Training; ids with no entry in sessions are dropped, so the
 * result can be shorter than the input.
 */
internal fun Collection<String>.toTrainingsList(
    sessions: Map<String, SummarizedProgram>,
    authors: Map<Id<User>, User?>,
    progress: Map<String, Progress>
): List<Training> {
    return this.mapNotNull { id ->
        sessions[id]?.let {
            // Author and progress stay null when their maps lack the key, rather than dropping the
            // session.
            it.mapToTraining(
                author = authors[it.authorId.toId()],
                progress = progress[it.id],
            )
        }
    }
}

private fun SummarizedProgram.mapToTraining(
    author: User?,
    progress: Progress?,
) = Training(
    author = author,
    trainingId = TrainingId(id = id, type = TrainingType.PROGRAM),
    trainingTitle = name,
    duration = duration,
    progress = progress,
    isFavorite = false,
    libraryImage = null,
    hasCertificateBadge = false,
)
