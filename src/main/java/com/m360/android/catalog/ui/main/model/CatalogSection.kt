package com.m360.android.catalog.ui.main.model

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.design.TrainingUiModel

/**
 * One section of the catalog screen: its first trainings and, when it has more, the card that opens
 * the whole section.
 */
data class CatalogSection(
    val id: CatalogSectionId,
    val title: String,
    val trainings: List<TrainingUiModel>,
    val discoverMore: TrainingDiscoverUiModel?,
)
