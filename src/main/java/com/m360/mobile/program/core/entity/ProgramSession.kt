/*
 * A program session as the app uses it, tied to its template by id and stamped with its last sync
 * time.
 */
package com.m360.mobile.program.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class ProgramSession(
    val id: Id<ProgramSession>,
    val templateId: Id<ProgramTemplate>,
    val name: String,
    val authorId: String?,
    val companyId: String,
    val startDate: Timestamp,
    val endDate: Timestamp,
    val syncedAt: Timestamp,
)
