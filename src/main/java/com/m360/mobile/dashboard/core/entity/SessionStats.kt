/*
 * Averages progress and score over users, ignoring nulls; when no values are left, average() gives
 * NaN, which is replaced by 0.0.
 */
package com.m360.mobile.dashboard.core.entity

data class SessionStats(
    val usersProgress: List<UserProgress>,
) {
    val averageProgress: Double
        get() = usersProgress.mapNotNull { it.progress }.average().takeUnless { it.isNaN() } ?: 0.0

    val averageScore: Double
        get() = usersProgress.mapNotNull { it.score }.average().takeUnless { it.isNaN() } ?: 0.0
}
