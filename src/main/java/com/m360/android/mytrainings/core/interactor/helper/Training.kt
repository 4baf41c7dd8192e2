/*
 * Immutable value for one training entry: its id and title, an optional author, duration, progress
 * and image, and two boolean flags.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.training.core.entity.Duration
import com.m360.mobile.design.TrainingId
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User

/**
 * As a data class, equality compares all eight fields, so entries with the same id but different
 * progress are unequal.
 */
data class Training(
    val author: User?,
    val trainingId: TrainingId,
    val trainingTitle: String,
    val duration: Duration?,
    val progress: Progress?,
    val isFavorite: Boolean,
    val libraryImage: String?,
    val hasCertificateBadge: Boolean,
)
