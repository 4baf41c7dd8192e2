/*
 * Holds one discover snapshot: trainings grouped by section and by skill, stamped with its sync
 * time.
 */
package com.m360.android.catalog.core.entity

import com.m360.mobile.util.Timestamp

data class CatalogDiscover(
    val newTrainings: List<CatalogTraining>,
    val mostViewedTrainings: List<CatalogTraining>,
    val toResumeTrainings: List<CatalogTraining>,
    val skills: List<CatalogSkill>,
    val syncAt: Timestamp,
) {
    /**
     * Built once at construction in the order most viewed, new, to resume, then each skill's
     * trainings; duplicates are kept.
     */
    val trainings = (mostViewedTrainings + newTrainings + toResumeTrainings).plus(
        skills.flatMap {
            it.trainings
        }
    )
}
