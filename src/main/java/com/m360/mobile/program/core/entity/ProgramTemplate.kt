/*
 * A program template with an optional announced duration and the time this device last synced it.
 */
package com.m360.mobile.program.core.entity

import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class ProgramTemplate(
    val id: Id<ProgramTemplate>,
    val name: String,
    val authorId: String?,
    val companyId: String,
    val duration: TrainingDuration?,
    val syncedAt: Timestamp,
)
