/*
 * Converts challenge states (running, finished or spectated) into ChallengePlayerUiModel variants
 * for the player screen. The running-state mappers share mapHeader, which builds the player
 * portrait, score, 1-based progress and optional time bonus. Finished and spectated challenges
 * share private mapRanking and mapResults. The spectated versions pass null for the player, so no
 * own rank or attempt is involved. The class holds no mutable state, but several methods need
 * non-null fields on the RunningChallenge they receive.
 */
package com.m360.mobile.challenge.ui.player.presenter

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.ChallengeRanking
import com.m360.mobile.challenge.core.model.FinishedChallenge
import com.m360.mobile.challenge.core.model.RunningChallenge
import com.m360.mobile.challenge.core.model.SpectatedChallenge
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Strings

class ChallengePlayerUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val courseMapper: CourseToTrainingUiModelMapper,
    private val errorMapper: ErrorUiModelMapper,
) {

    /**
     * Builds the intro screen: portraits for every challenger id, the course mapped with its
     * optional author, and a start or resume label.
     */
    fun mapIntro(challenge: RunningChallenge): ChallengePlayerUiModel {
        // listOfNotNull gives an empty author map when courseAuthor is null, so the course is
        // mapped without authors.
        val authors = listOfNotNull(challenge.courseAuthor)
            .associateBy { it.id }
        return ChallengePlayerUiModel.Intro(
            challengerImages = challenge.challenge.challengerIds.map { userImageFactory.getPortrait(it) },
            course = courseMapper.map(challenge.course, authors),
            action = Strings.get(
                when (challenge.isStarted) {
                    // Only a true isStarted selects the resume label; anything else falls to the
                    // start label.
                    true -> "challenge_intro_resume"
                    else -> "challenge_intro_start"
                }
            )
        )
    }

    fun mapCountdown(challenge: RunningChallenge): ChallengePlayerUiModel {
        // Precondition: elementToPlay must be set, or this throws NullPointerException. The header
        // gets false for the bonus, so a countdown never shows the bonus bar.
        val element = challenge.elementToPlay!!
        return ChallengePlayerUiModel.Countdown(
            header = mapHeader(challenge, element, false)
        )
    }

    fun mapCourseElement(
        challenge: RunningChallenge,
        isBonusAvailable: Boolean
    ): ChallengePlayerUiModel {
        // Precondition: lastPlayedElement must be non-null; the same element drives both the
        // header and the displayed element.
        val element = challenge.lastPlayedElement!!
        return ChallengePlayerUiModel.CourseElement(
            header = mapHeader(challenge, element, isBonusAvailable),
            attemptId = challenge.attempt.id,
            element = challenge.lastPlayedElement,
            courseId = challenge.attempt.context.courseId,
            urgeBanner = null,
        )
    }

    private fun mapHeader(
        challenge: RunningChallenge,
        element: CourseElement,
        isBonusAvailable: Boolean
    ): ChallengePlayerUiModel.Header {
        return ChallengePlayerUiModel.Header(
            playerImage = userImageFactory.getPortrait(challenge.playerId),
            score = challenge.playerScore,
            progress = "${challenge.elements.indexOf(element) + 1}/${challenge.elementCount}",
            bonus = ChallengePlayerUiModel.Header.BonusProgress(
                totalTime = BONUS_MAX_TIME,
                remainingTime = BONUS_MAX_TIME - challenge.currentElementElapsedTime,
            ).takeIf { element.isQuestion && !element.isOpenQuestion && isBonusAvailable }
        )
    }

    fun mapQuestionResult(challenge: RunningChallenge): ChallengePlayerUiModel {
        val questionScore = challenge.playerRank.questionScore
            ?: return mapError(M360Error.Technical(NullPointerException()))
        return ChallengePlayerUiModel.QuestionResult(
            progress = "${challenge.lastPlayedElementIndex!! + 1}/${challenge.elementCount}",
            title = Strings.get(
                when (questionScore.isSuccess) {
                    true -> "challenge_question_result_correct"
                    else -> "challenge_question_result_wrong"
                }
            ),
            isSuccess = questionScore.isSuccess,
            playerImage = userImageFactory.getPortrait(challenge.playerId),
            questionScore = questionScore.questionPoints,
            answerBonus = questionScore.correctAnswerPoints,
            bonus = questionScore.timeBonusPoints,
        )
    }

    fun mapQuestionRanking(challenge: RunningChallenge): ChallengePlayerUiModel.Ranking {
        // Passing the player's id lets mapRanking flag that player's own row.
        return mapRanking(challenge.ranking.ranks, challenge.playerId, challenge.challengers)
    }

    fun mapRanking(challenge: FinishedChallenge): ChallengePlayerUiModel.Ranking {
        return mapRanking(challenge.ranking.ranks, challenge.playerId, challenge.challengers)
    }


    fun mapRanking(challenge: SpectatedChallenge): ChallengePlayerUiModel.Ranking {
        // A spectator has no entry of their own, so null is passed as the player id.
        return mapRanking(challenge.ranking.ranks, null, challenge.challengers)
    }

    private fun mapRanking(
        ranks: List<ChallengeRanking.Rank>,
        playerId: Id<User>?,
        challengers: Map<Id<User>, User>,
    ): ChallengePlayerUiModel.Ranking {
        val rank = ranks.map { rank ->
            mapRank(
                rank =  rank,
                userName = challengers[rank.challengerId]?.name ?: "",
                isMe = rank.challengerId == playerId
            )
        }
        // Ranks keep their incoming order. With 5 ranks, the podium holds the first 3 and others
        // holds 2. With 3 or fewer, others is empty.
        val podium = rank.take(PODIUM_SIZE)
        val others = rank.drop(PODIUM_SIZE)
        return ChallengePlayerUiModel.Ranking(podium, others)
    }

    private fun mapRank(
        rank: ChallengeRanking.Rank,
        userName: String,
        isMe: Boolean,
    ) = ChallengePlayerUiModel.Ranking.Rank(
        rank = rank.rank,
        trend = rank.questionScore?.trend?.let {
            // The sign of trend picks the arrow: +2 gives Up, -1 gives Down, 0 gives Steady. A
            // missing question score or trend leaves the trend null.
            when {
                it == 0 -> ChallengePlayerUiModel.Ranking.Rank.Trend.Steady
                it > 0 -> ChallengePlayerUiModel.Ranking.Rank.Trend.Up
                else -> ChallengePlayerUiModel.Ranking.Rank.Trend.Down
            }
        },
        playerImage = userImageFactory.getPortrait(rank.challengerId),
        userName = userName,
        score = rank.score ?: 0,
        isMe = isMe
    )

    fun mapResults(challenge: FinishedChallenge): ChallengePlayerUiModel {
        return mapResults(
            challenge = challenge.challenge,
            challenger = challenge.playerRank,
            ranking = challenge.ranking,
            challengers = challenge.challengers,
            attempt = challenge.attempt,
        )
    }

    fun mapResults(challenge: SpectatedChallenge): ChallengePlayerUiModel {
        return mapResults(
            challenge = challenge.challenge,
            challenger = null,
            ranking = challenge.ranking,
            challengers = challenge.challengers,
            attempt = null,
        )
    }

    private fun mapResults(
        challenge: Challenge,
        challenger: ChallengeRanking.Rank?,
        ranking: ChallengeRanking,
        challengers: Map<Id<User>, User>,
        attempt: Attempt?,
    ): ChallengePlayerUiModel {
        // The leader is taken as the first rank; first() throws NoSuchElementException if the
        // ranking is empty.
        val topChallenger: ChallengeRanking.Rank = ranking.ranks.first()
        val runnerUpRank: ChallengeRanking.Rank? = run {
            // The second slot shows whoever is next when the player leads, and the player's own
            // rank otherwise. With the player at rank 4, it shows rank 4. If the player leads and
            // is alone, the slot is null.
            val oneselfFirst = topChallenger.challengerId == challenger?.challengerId
            return@run when (oneselfFirst) {
                true -> ranking.ranks.getOrNull(1)
                false -> challenger
            }
        }
        return ChallengePlayerUiModel.Results(
            title = when (challenge.isFinished) {
                true -> Strings.get("challenge_results_finished")
                false -> Strings.get("challenge_results_ongoing")
            },
            detail = challenger?.let { Strings.format("challenge_results_your_rank", it.rank) },
            awaitingOthers = challenge.isFinished.not(),
            playerImage = userImageFactory.getPortrait(topChallenger.challengerId),
            playerName = challengers[topChallenger.challengerId]?.name ?: "",
            playerScore = topChallenger.score ?: 0,
            runnerUpImage = runnerUpRank?.challengerId?.let { userImageFactory.getPortrait(it) },
            runnerUpRank = runnerUpRank?.rank,
            runnerUpScore = runnerUpRank?.let { it.score ?: 0 },
            action = null,
            playing = attempt != null,
        )
    }

    /**
     * Wraps the shared error mapping so every failure path, including a missing question score,
     * ends in the same Error model.
     */
    fun mapError(error: M360Error): ChallengePlayerUiModel {
        return ChallengePlayerUiModel.Error(
            error = errorMapper.mapError(error),
        )
    }

    /**
     * Shows at most three avatars (5 user ids give the first 3 portraits), with text chosen by
     * banner type.
     */
    internal fun mapUrgeBanner(banner: UrgeBanner): ChallengePlayerUiModel.CourseElement.UrgeBanner {
        return ChallengePlayerUiModel.CourseElement.UrgeBanner(
            avatars = banner.userIds.take(BANNER_MAX_USER_IMAGES).map { userImageFactory.getPortrait(it) },
            text = when(banner.type) {
                UrgeBanner.Type.First -> Strings.get("challenge_urgeBanner_first")
                UrgeBanner.Type.Most -> Strings.get("challenge_urgeBanner_most")
            }
        )
    }

    companion object {
        private const val BANNER_MAX_USER_IMAGES = 3
        /**
         * Sets how many leading ranks form the podium in mapRanking.
         */
        private const val PODIUM_SIZE = 3
        /**
         * Sets the full bonus duration used for both totalTime and the remaining-time calculation
         * in mapHeader.
         */
        private const val BONUS_MAX_TIME = 50_000
    }
}
