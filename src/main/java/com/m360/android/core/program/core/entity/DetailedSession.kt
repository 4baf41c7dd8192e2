package com.m360.android.core.program.core.entity

import com.m360.mobile.media.core.entity.Media

/** A program with all a session screen shows: its status, registration, media and modules. */
data class DetailedSession(
    val userId: String,
    val authorName: String?,
    val session: Program,
    val status: ProgramStatus,
    val registrationState: ProgramRegistrationState,
    val offlineState: com.m360.android.core.offline.core.entity.DownloadState,
    val media: Media?,
    val modules: List<DetailedModule>,
)
