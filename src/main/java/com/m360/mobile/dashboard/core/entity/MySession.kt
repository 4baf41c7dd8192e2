/*
 * Joins a session with the learner ids to remind and its learner count.
 */
package com.m360.mobile.dashboard.core.entity

data class MySession(
    val session: Session,
    val learnerIdsToRevive: List<String>,
    val learnerCount: Int,
)
