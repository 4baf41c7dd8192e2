/*
 * Models each screen of playing a challenge: the intro, a countdown, a course element to answer,
 * the result of a question, the ranking, the final results and an error. Header carries the
 * player's image, score, progress text and optional bonus timer, and Countdown and CourseElement
 * share it. Results can hold a Ranking, so the ranking can be shown on top of the results while
 * keeping them.
 */
package com.m360.mobile.challenge.ui.player.model

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

sealed class ChallengePlayerUiModel {

    object Loading : ChallengePlayerUiModel()

    data class Intro(
        val challengerImages: List<Image>,
        val course: TrainingUiModel,
        val action: String,
    ) : ChallengePlayerUiModel()

    data class Countdown(val header: Header) : ChallengePlayerUiModel()

    /**
     * The nested class carries the same name, so the entity type of element is written fully
     * qualified.
     */
    data class CourseElement(
        val header: Header,
        val attemptId: Id<Attempt>,
        val element: com.m360.mobile.course.core.entity.CourseElement,
        val courseId: Id<Course>,
        val urgeBanner: UrgeBanner?,
    ) : ChallengePlayerUiModel() {

        data class UrgeBanner(
            val avatars: List<Image>,
            val text: String,
        )
    }

    /**
     * progress reads as "element number/element count"; bonus is shown only while a time bonus can
     * still be won.
     */
    data class Header(
        val playerImage: Image,
        val score: Int,
        val progress: String,
        val bonus: BonusProgress?,
    ) {
        /**
         * Both times are in the same unit, with remainingTime counting down from totalTime.
         */
        data class BonusProgress(
            val totalTime: Int,
            val remainingTime: Int,
        )
    }

    /**
     * questionScore, answerBonus and bonus split the points of one answered question.
     */
    data class QuestionResult(
        val progress: String,
        val title: String,
        val isSuccess: Boolean,
        val playerImage: Image,
        val questionScore: Int,
        val answerBonus: Int,
        val bonus: Int,
    ) : ChallengePlayerUiModel()

    /**
     * Ranks are split into the podium and everyone else.
     */
    data class Ranking(
        val podium: List<Rank>,
        val others: List<Rank>,
    ) : ChallengePlayerUiModel() {

        data class Rank(
            val rank: Int,
            val trend: Trend?,
            val playerImage: Image,
            val userName: String,
            val score: Int,
            val isMe: Boolean,
        ) {
            /**
             * Trend is nullable in Rank for when no change of rank is known.
             */
            enum class Trend { Up, Down, Steady }
        }
    }

    /**
     * ranking is set while the full ranking is shown over the results.
     */
    data class Results(
        val title: String,
        val detail: String?,
        val awaitingOthers: Boolean,
        val playerImage: Image,
        val playerName: String,
        val playerScore: Int,
        val runnerUpImage: Image?,
        val runnerUpRank: Int?,
        val runnerUpScore: Int?,
        val action: String?,
        val playing: Boolean,
        val ranking: Ranking? = null,
    ) : ChallengePlayerUiModel()

    data class Error(val error: ErrorUiModel) : ChallengePlayerUiModel()
}
