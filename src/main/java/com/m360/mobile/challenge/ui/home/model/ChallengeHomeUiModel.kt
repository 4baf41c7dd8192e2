/*
 * Models the states of the challenge home screen: loading, error, empty, or content split into
 * sections. Empty and Content both say whether the user may create a challenge, so that action can
 * stay available either way.
 */
package com.m360.mobile.challenge.ui.home.model

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.design.ChallengeUiModel
import com.m360.mobile.design.DiscoverMoreUiModel

sealed class ChallengeHomeUiModel {

    object Loading : ChallengeHomeUiModel()

    object Error : ChallengeHomeUiModel()

    data class Empty(val canCreateChallenge: Boolean) : ChallengeHomeUiModel()

    /**
     * isLoading is set while a reload runs with this content still shown.
     */
    data class Content(
        val sections: List<Section>,
        val canCreateChallenge: Boolean,
        val isLoading: Boolean,
    ) : ChallengeHomeUiModel() {

        /**
         * Inside Section the nested Id enum hides the imported name, which is why allChallengeIds
         * spells out the util Id type; allChallengeIds keeps every id of the section even when
         * challenges holds only some of them.
         */
        data class Section(
            val id: Id,
            val title: String,
            val allChallengeIds: List<com.m360.mobile.util.Id<Challenge>>,
            val challenges: List<ChallengeUiModel>,
            val discoverMore: DiscoverMoreUiModel?,
        ) {
            enum class Id { EndingThisWeek, Ongoing, Finished, Created }
        }
    }
}
