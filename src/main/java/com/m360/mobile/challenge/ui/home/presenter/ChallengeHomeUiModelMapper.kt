/*
 * Builds the home screen model from a ChallengeHome as up to four sections in a fixed order:
 * ending this week, ongoing, finished, created. A section appears only when its sample list is
 * non-empty. map returns Empty when no section is left, otherwise Content. Each section shows at
 * most four challenges, each mapped through ChallengeUiModelMapper. A section also keeps every id
 * for see-more navigation. It adds a discover-more block when there are more ids than that limit.
 */
package com.m360.mobile.challenge.ui.home.presenter

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.ChallengeHome
import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel.Content
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel.Content.Section
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel.Empty
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel
import com.m360.mobile.challenge.ui.presenter.ChallengeUiModelMapper
import com.m360.mobile.design.DiscoverMoreUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Strings

class ChallengeHomeUiModelMapper(
    private val challengeUiModelMapper: ChallengeUiModelMapper,
    private val userImageFactory: UserImageFactory,
) {

    /**
     * The false passed to Content clears the loading flag that the presenter sets before
     * reloading.
     */
    fun map(home: ChallengeHome, userId: Id<User>, canCreateChallenge: Boolean): ChallengeHomeUiModel {
        val sections = createSections(home, userId)
        return when {
            sections.isEmpty() -> Empty(canCreateChallenge)
            else -> Content(sections, canCreateChallenge, false)
        }
    }

    private fun createSections(home: ChallengeHome, userId: Id<User>): List<Section> {
        // listOfNotNull drops the absent sections, and the argument order here is the section
        // order on screen.
        return listOfNotNull(
            createSection(Section.Id.EndingThisWeek, home.someEndingThisWeekChallenges, home.endingThisWeekChallengeIds, userId),
            createSection(Section.Id.Ongoing, home.somePendingChallenges, home.pendingChallengeIds, userId),
            createSection(Section.Id.Finished, home.someFinishedChallenges, home.finishedChallengeIds, userId),
            createSection(Section.Id.Created, home.someCreatedChallenges, home.createdChallengeIds, userId),
        )
    }

    private fun createSection(
        sectionId: Section.Id,
        someChallenges: List<FatChallenge>,
        challengeIds: List<Id<Challenge>>,
        userId: Id<User>,
    ): Section? {
        // A section with ids but an empty sample list is still dropped.
        if (someChallenges.isEmpty()) return null
        val sectionTitle = getSectionTitle(sectionId)
        // With six sampled challenges, only the first four are mapped.
        val challenges = someChallenges.take(CHALLENGE_COUNT_BY_SECTION).map {
            challengeUiModelMapper.map(challenge = it, userId = userId)
        }
        // Compares the full id count, not the sample. Ten ids with four samples add the block;
        // exactly four ids leave it null.
        val discoverMore = if (challengeIds.size > CHALLENGE_COUNT_BY_SECTION) createDiscoverMore(someChallenges) else null

        return Section(
            id = sectionId,
            title = sectionTitle,
            allChallengeIds = challengeIds,
            challenges = challenges,
            discoverMore = discoverMore,
        )
    }

    /**
     * As an expression, this when must cover each Section.Id, so a new id needs its own string key
     * here.
     */
    private fun getSectionTitle(sectionId: Section.Id) = when (sectionId) {
        Section.Id.EndingThisWeek -> Strings["challengeHome_section_endingThisWeek"]
        Section.Id.Ongoing -> Strings["challengeHome_section_ongoing"]
        Section.Id.Finished -> Strings["challengeHome_section_finished"]
        Section.Id.Created -> Strings["challengeHome_section_created"]
    }

    private fun createDiscoverMore(someChallenges: List<FatChallenge>): DiscoverMoreUiModel {
        // Takes challengers from the last sample backwards. With five samples of two challengers
        // each, the fifth's two and then the fourth's two give four portraits.
        val discoverMoreUserImages = someChallenges.reversed()
            .flatMap { it.challenge.challengerIds }
            .take(4)
            .map { userImageFactory.getPortrait(it) }
        val title = Strings["challengeHome_discoverMore_title"]
        val description = Strings["challengeHome_discoverMore_description"]
        return DiscoverMoreUiModel(discoverMoreUserImages, title, description)
    }

    companion object {
        /**
         * Also read by the presenter for its request, so the fetch size and the display limit stay
         * equal.
         */
        const val CHALLENGE_COUNT_BY_SECTION = 4
    }
}
