/*
 * Identifies a training by its id together with its kind: course, path or program.
 */
package com.m360.mobile.design

data class TrainingId(
    val id: String,
    val type: TrainingType,
)
