/*
 * Bundles a challenge with its loaded course, group and ranking, and exposes the challenge's id
 * directly.
 */
package com.m360.mobile.challenge.core.model

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

data class FatChallenge(
    val challenge: Challenge,
    val course: Course,
    val group: Group,
    val challengeRanking: ChallengeRanking,
) {
    val id: Id<Challenge> = challenge.id
}
