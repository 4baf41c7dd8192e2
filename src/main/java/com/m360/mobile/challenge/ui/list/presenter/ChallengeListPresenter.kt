/*
 * Loads a list of challenges and exposes it as UI state, along with one-shot navigation events.
 * start stores the ids and triggers a load, and retry reloads with the same ids. Each load sets
 * Loading, runs the interactor in the injected scope, then publishes the mapped list or Error.
 */
package com.m360.mobile.challenge.ui.list.presenter

import com.m360.mobile.challenge.core.interactor.GetChallengeListInteractor
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.challenge.navigation.ChallengeNavigation
import com.m360.mobile.challenge.ui.list.model.ChallengeListUiModel
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChallengeListPresenter(
    uiScope: CoroutineScope,
    private val getChallenges: GetChallengeListInteractor,
    private val uiModelMapper: ChallengeListUiModelMapper,
) : CoroutineScope by uiScope {

    /**
     * Set only by start, so calling retry before start throws because this is still uninitialized.
     */
    private lateinit var challengeIds: List<Id<Challenge>>
    private var challenges = emptyList<FatChallenge>()

    private val _uiModel = MutableStateFlow<ChallengeListUiModel>(ChallengeListUiModel.Loading)
    val uiModel: StateFlow<ChallengeListUiModel> = _uiModel

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped; otherwise emit
     * suspends until every collector has received it.
     */
    private val _navigation = MutableSharedFlow<ChallengeNavigation.Challenge>()
    val navigation: SharedFlow<ChallengeNavigation.Challenge> = _navigation

    fun start(challengeIds: List<Id<Challenge>>) {
        this.challengeIds = challengeIds
        loadChallenges()
    }

    fun retry() {
        loadChallenges()
    }

    private fun loadChallenges() {
        // Loading is set before launch so the UI shows it at once. Overlapping loads are not
        // cancelled, so whichever response finishes last wins.
        _uiModel.value = ChallengeListUiModel.Loading
        launch {
            when (val response = getChallenges.get(GetChallengeListInteractor.Request(challengeIds))) {
                is GetChallengeListInteractor.Response.Success -> {
                    challenges = response.challenges
                    _uiModel.value =
                        uiModelMapper.map(response.challenges, response.userId)
                }

                GetChallengeListInteractor.Response.Failure -> _uiModel.value = ChallengeListUiModel.Error
            }
        }
    }

    fun onChallengeClick(challengeId: Id<Challenge>): Job = launch {
        _navigation.emit(ChallengeNavigation.Challenge(challengeId))
    }
}
