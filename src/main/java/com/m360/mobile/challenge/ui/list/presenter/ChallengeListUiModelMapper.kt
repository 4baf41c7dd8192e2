/*
 * Turns loaded challenges into list content by mapping each one, in order, with the same user id
 * through the shared challenge mapper.
 */
package com.m360.mobile.challenge.ui.list.presenter

import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.challenge.ui.list.model.ChallengeListUiModel
import com.m360.mobile.challenge.ui.presenter.ChallengeUiModelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class ChallengeListUiModelMapper(private val challengeUiModelMapper: ChallengeUiModelMapper) {

    /**
     * This always yields Content, and an empty input gives Content with an empty list, never
     * Loading or Error.
     */
    fun map(challenges: List<FatChallenge>, userId: Id<User>): ChallengeListUiModel =
        ChallengeListUiModel.Content(challenges.map { challengeUiModelMapper.map(challenge = it, userId = userId) })
}
