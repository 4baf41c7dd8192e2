/*
 * Runs a challenge player screen: it loads a challenge by id, then branches on whether the
 * response is running, finished, spectated or a failure. It publishes the screen state as a UI
 * model state flow and one-shot navigation events as a shared flow. For a running challenge the
 * screens go intro, countdown, course element, then question result and question ranking for
 * questions, then the next element. Each step calls an interactor in the presenter's scope and
 * stores the RunningChallenge it returns. Once a running challenge reports finished it is loaded
 * again by id, and the response picks the next screen.
 */
package com.m360.mobile.challenge.ui.player.presenter

import com.m360.mobile.challenge.core.interactor.GetNextPlayerStateInteractor
import com.m360.mobile.challenge.core.interactor.GetPlayerChallengeInteractor
import com.m360.mobile.challenge.core.interactor.StartCourseElementInChallengeInteractor
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.FinishedChallenge
import com.m360.mobile.challenge.core.model.RunningChallenge
import com.m360.mobile.challenge.core.model.SpectatedChallenge
import com.m360.mobile.challenge.navigation.ReplayPlayerNavigation
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.challenge.ui.presenter.ChallengeAnalytics
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Scope delegation to uiScope makes every launch below run in, and be cancelled with, the caller's
 * scope.
 */
internal class ChallengePlayerPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: ChallengePlayerUiModelMapper,
    private val getPlayerChallenge: GetPlayerChallengeInteractor,
    private val startCourseElement: StartCourseElementInChallengeInteractor,
    private val getNextPlayerState: GetNextPlayerStateInteractor,
    private val analytics: ChallengeAnalytics
) : CoroutineScope by uiScope {

    /**
     * Holds the current running state; each running-flow handler returns early while it is null,
     * so calls before loading completes are ignored.
     */
    private var challenge: RunningChallenge? = null

    private var finishedChallenge: FinishedChallenge? = null

    /**
     * Set only from a spectated response and read only by onSeeRankingSelected, as the fallback
     * when no finished challenge is held.
     */
    private var spectatedChallenge: SpectatedChallenge? = null

    private val _uiModel = MutableStateFlow<ChallengePlayerUiModel>(ChallengePlayerUiModel.Loading)
    val uiModel: StateFlow<ChallengePlayerUiModel> = _uiModel

    /**
     * With default settings this flow has no replay, so a navigation event emitted while nothing
     * collects is not kept.
     */
    private val _navigation = MutableSharedFlow<ReplayPlayerNavigation>()
    val navigation: SharedFlow<ReplayPlayerNavigation> = _navigation

    fun start(challengeId: Id<Challenge>) {
        loadChallenge(challengeId)
    }

    private fun loadChallenge(challengeId: Id<Challenge>) {
        // Clears the state before the request runs, so user actions made during loading find null
        // and do nothing.
        _uiModel.value = ChallengePlayerUiModel.Loading
        finishedChallenge = null
        challenge = null

        launch {
            when (val response = getPlayerChallenge.execute(GetPlayerChallengeInteractor.Request(challengeId))) {
                is GetPlayerChallengeInteractor.Response.Running -> onChallengeGot(response)
                is GetPlayerChallengeInteractor.Response.Finished -> onFinishedChallengeGot(response)
                is GetPlayerChallengeInteractor.Response.Spectated -> onSpectatedChallengeGot(response)
                is GetPlayerChallengeInteractor.Response.Failure -> {
                    _uiModel.value = uiModelMapper.mapError(response.error)
                }
            }
        }
    }

    private fun onChallengeGot(response: GetPlayerChallengeInteractor.Response.Running) {
        challenge = response.challenge
        _uiModel.value = uiModelMapper.mapIntro(response.challenge)
    }

    private fun onFinishedChallengeGot(response: GetPlayerChallengeInteractor.Response.Finished) {
        finishedChallenge = response.challenge
        _uiModel.value = uiModelMapper.mapResults(response.challenge)
    }

    private fun onSpectatedChallengeGot(response: GetPlayerChallengeInteractor.Response.Spectated) {
        spectatedChallenge = response.challenge
        _uiModel.value = uiModelMapper.mapResults(response.challenge)
    }

    fun onStartChallenge() {
        val challenge = challenge ?: return

        // An index at or past the count means every element was played (for example index 5 of 5
        // elements), so the countdown is skipped and the next state decides between finishing and
        // starting an element.
        if (challenge.elementToPlayIndex >= challenge.elementCount) {
            getNextState { newChallenge -> showNextElement(newChallenge) }
            return
        }

        // Only shows the countdown; the element itself starts when onCountdownFinished is called.
        _uiModel.value = uiModelMapper.mapCountdown(challenge)

        // isStarted picks the resumed or the started analytics event.
        if (challenge.isStarted) {
            analytics.onChallengeResumed(challenge.challenge)
        } else {
            analytics.onChallengeStarted(challenge.challenge)
        }
    }

    fun onCountdownFinished() {
        val challenge = challenge ?: return
        startCourseElement(challenge)
    }

    private fun startCourseElement(challenge: RunningChallenge) {
        launch {
            when (val response = startCourseElement.execute(StartCourseElementInChallengeInteractor.Request(challenge))) {
                is StartCourseElementInChallengeInteractor.Response.Success -> handleStartElementSuccess(response)
                is StartCourseElementInChallengeInteractor.Response.Failure -> {
                    _uiModel.value = uiModelMapper.mapError(response.error)
                }
            }
        }
    }

    /**
     * Kept so getNextState can cancel a running banner timer before the player moves on.
     */
    private var urgeBannerTimer: UrgeBannerTimer? = null

    private suspend fun handleStartElementSuccess(response: StartCourseElementInChallengeInteractor.Response.Success) {
        challenge = response.challenge
        _uiModel.value = uiModelMapper.mapCourseElement(response.challenge, response.isBonusAvailable)
        // The urge banner is only shown for closed questions
        if (response.challenge.lastPlayedElement?.isQuestion == true && response.challenge.lastPlayedElement?.isOpenQuestion == false) {
            // The timer reports through updateUrgeBanner and is given the current ranks.
            urgeBannerTimer = UrgeBannerTimer(::updateUrgeBanner)
                .launch(response.challenge.ranking.ranks)
        }
    }

    private fun updateUrgeBanner(urgeBanner: UrgeBanner?) {
        // Banner updates that arrive after the screen has left the course element state are
        // dropped.
        val uiModel = uiModel.value as? ChallengePlayerUiModel.CourseElement ?: return
        // A null banner clears it from the model; otherwise the mapper turns it into its UI form.
        _uiModel.value = uiModel.copy(urgeBanner = urgeBanner?.let(uiModelMapper::mapUrgeBanner))
    }

    fun onNonQuestionCourseElementNext() {
        getNextState { challenge -> showNextElement(challenge) }
    }

    fun onQuestionAnswered() {
        getNextState { challenge -> _uiModel.value = uiModelMapper.mapQuestionResult(challenge) }
    }

    private fun getNextState(onSuccess: (RunningChallenge) -> Unit) {
        // Cancelled before the null check, so the timer stops even when no running challenge is
        // held.
        urgeBannerTimer?.cancel()
        urgeBannerTimer = null

        val challenge = challenge ?: return

        launch {
            when (val response = getNextPlayerState.execute(GetNextPlayerStateInteractor.Request(challenge))) {
                is GetNextPlayerStateInteractor.Response.Success -> {
                    // Qualified because the local val challenge shadows the property; this stores
                    // the new state before onSuccess uses it.
                    this@ChallengePlayerPresenter.challenge = response.challenge
                    onSuccess(response.challenge)
                }

                is GetNextPlayerStateInteractor.Response.Failure -> {
                    _uiModel.value = uiModelMapper.mapError(response.error)
                }
            }
        }
    }

    fun onQuestionResultSeen() {
        val challenge = challenge ?: return
        _uiModel.value = uiModelMapper.mapQuestionRanking(challenge)
    }

    fun onQuestionRankingSeen(
        withUserInteraction: Boolean
    ) {
        // Question ranking always continues to the next element, whether a user tapped or it
        // advanced by itself.
        val challenge = challenge ?: return
        showNextElement(challenge)

        // The analytics event is sent only when the ranking advanced without user interaction.
        if (withUserInteraction.not()) {
            analytics.onNextDuringQuestionRanking(challenge.challenge)
        }
    }

    private fun showNextElement(challenge: RunningChallenge) {
        if (challenge.isFinished) {
            analytics.onChallengeFinished(challenge.challenge)
            // Reloading by id lets the player response choose the screen that follows the last
            // element.
            loadChallenge(challenge.challengeId)
        } else {
            startCourseElement(challenge)
        }
    }

    /**
     * Navigation is emitted only when a finished challenge and its attempt are both present; the
     * replay gets the course id and attempt id with a null third argument.
     */
    fun onSeeCorrectionSelected() {
        finishedChallenge?.let {
            launch {
                it.attempt?.let { attempt -> _navigation.emit(ReplayPlayerNavigation(it.challenge.courseId, attempt.id, null)) }
            }
        }
    }

    fun onSeeRankingSelected() {
        // A finished challenge takes priority over a spectated one; with neither held the method
        // returns without changing the model or sending analytics.
        val (challenge, ranking) = finishedChallenge
            ?.let { it.challenge to uiModelMapper.mapRanking(it) }
            ?: spectatedChallenge
                ?.let { it.challenge to uiModelMapper.mapRanking(it) }
            ?: return

        (uiModel.value as? ChallengePlayerUiModel.Results)?.also { _uiModel.value = it.copy(ranking = ranking) }

        // Sent even when the current model is not Results and so the overlay was not applied.
        analytics.onRankingOpened(challenge)
    }

    fun onCloseRankingSelected() {
        (uiModel.value as? ChallengePlayerUiModel.Results)?.also { _uiModel.value = it.copy(ranking = null) }
    }

    fun onCloseSelected() {
        // Each analytics call fires only for the state that is held: finished counts as closing,
        // running counts as leaving.
        finishedChallenge?.let { analytics.onChallengeClosed(it.challenge) }
        challenge?.let { analytics.onChallengeLeft(it.challenge) }
    }
}
