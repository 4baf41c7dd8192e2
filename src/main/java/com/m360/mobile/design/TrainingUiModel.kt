/*
 * Immutable display data for one training, used as a StepUiModel; several fields default to null
 * or false, so callers may leave them out.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

data class TrainingUiModel(
    val trainingId: TrainingId,
    val trainingImage: Image,
    val trainingColor: Long,
    val authorImage: Image?,
    val authorName: String,
    val title: String,
    val duration: String?,
    val options: Options? = null,
    val progress: TrainingProgress?,
    val isFavorite: Boolean?,
    val isEnabled: Boolean,
    val externalContentLabel: Int? = null,
    val showCertificateBadge: Boolean = false,
    val isOptional: Boolean = false,
    val dueDate: String? = null,
) : StepUiModel() {
    /**
     * Each limit may be null on its own, and a training may have no Options at all.
     */
    data class Options(
        val minScore: Double?,
        val remainingAttempts: Int?,
    )
}
