/*
 * Holds the summary of a program, with a nullable description and duration and a progress that can
 * be reassigned.
 */
package com.m360.android.core.program.core.entity

import com.m360.android.core.training.core.entity.Duration
import com.m360.mobile.training.core.entity.Progress

data class SummarizedProgram(
    val id: String,
    val name: String,
    val authorId: String,
    val description: String?,
    val duration: Duration?,
    var progress: Progress?,
)
