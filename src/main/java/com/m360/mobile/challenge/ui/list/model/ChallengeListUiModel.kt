/*
 * Models the states of a challenge list screen: loading, error or the challenges to show.
 */
package com.m360.mobile.challenge.ui.list.model

import com.m360.mobile.design.ChallengeUiModel

sealed class ChallengeListUiModel {

    object Loading : ChallengeListUiModel()

    object Error : ChallengeListUiModel()

    data class Content(val challenges: List<ChallengeUiModel>) : ChallengeListUiModel()
}
