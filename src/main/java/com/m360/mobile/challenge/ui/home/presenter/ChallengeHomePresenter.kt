/*
 * Turns the challenge home data from GetChallengeHomeInteractor into a ChallengeHomeUiModel state
 * and turns user taps into navigation events. start, refresh, retry and onChallengeCreated all go
 * through loadContent, which first flags the state as loading and then fetches and maps in a
 * coroutine. Coroutines run in the delegated uiScope. Navigation events go out on a SharedFlow.
 * The see-more tap reads its sections from the current state, so it acts only while Content is
 * shown.
 */
package com.m360.mobile.challenge.ui.home.presenter

import com.m360.mobile.challenge.core.interactor.GetChallengeHomeInteractor
import com.m360.mobile.challenge.core.interactor.GetChallengeHomeInteractor.Response.Failure
import com.m360.mobile.challenge.core.interactor.GetChallengeHomeInteractor.Response.Success
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.ChallengeHome
import com.m360.mobile.challenge.navigation.ChallengeNavigation
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel.Error
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel.Loading
import com.m360.mobile.challenge.ui.presenter.ChallengeAnalytics
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Delegating CoroutineScope to uiScope makes every launch here a child of that scope, so
 * cancelling it cancels pending loads and navigation emits.
 */
class ChallengeHomePresenter(
    uiScope: CoroutineScope,
    private val getChallengeHome: GetChallengeHomeInteractor,
    private val uiModelMapper: ChallengeHomeUiModelMapper,
    private val analytics: ChallengeAnalytics,
) : CoroutineScope by uiScope {

    private var home: ChallengeHome? = null

    /**
     * The state is Loading from construction, before start is called.
     */
    private val _uiModel = MutableStateFlow<ChallengeHomeUiModel>(Loading)
    val uiModel: StateFlow<ChallengeHomeUiModel> = _uiModel

    /**
     * There is no replay or buffer, so each emit suspends until current collectors take it, and an
     * event is lost if nothing is collecting.
     */
    private val _navigation = MutableSharedFlow<ChallengeNavigation>()
    val navigation: SharedFlow<ChallengeNavigation> = _navigation

    /**
     * Only start reports the analytics event; the other reload entry points do not.
     */
    fun start() {
        loadContent()
        analytics.onChallengeHomeOpened()
    }

    fun refresh() {
        loadContent()
    }

    fun retry() {
        loadContent()
    }

    fun onChallengeCreated() {
        loadContent()
    }

    private fun loadContent() {
        // Keep the current content visible while reloading, otherwise show the loading state
        _uiModel.value = (uiModel.value as? ChallengeHomeUiModel.Content)?.copy(isLoading = true) ?: Loading
        // Each call launches its own coroutine, so overlapping reloads each write the state, and
        // the last response to arrive wins.
        launch {
            // Asks for the same per-section count (4) that the mapper trims each section to.
            val request = GetChallengeHomeInteractor.Request(
                ChallengeHomeUiModelMapper.CHALLENGE_COUNT_BY_SECTION,
            )
            _uiModel.value = when (val response = getChallengeHome.get(request)) {
                is Success -> {
                    home = response.home
                    uiModelMapper.map(response.home, response.userId, response.canCreateChallenge)
                }
                // Any failure replaces the whole state with Error, even when content was already
                // on screen.
                Failure -> Error
            }
        }
    }

    fun onChallengeClick(challengeId: Id<Challenge>) = launch {
        _navigation.emit(ChallengeNavigation.Challenge(challengeId))
    }

    fun onMoreChallengeClick(sectionId: ChallengeHomeUiModel.Content.Section.Id) = launch {
        val sections = (uiModel.value as? ChallengeHomeUiModel.Content)?.sections ?: return@launch
        // Matches the tapped id against the sections of the currently shown content.
        val section = sections.first { it.id == sectionId }
        // Passes the section's full id list, not just the few challenges shown.
        _navigation.emit(ChallengeNavigation.ChallengeList(section.title, section.allChallengeIds))
        analytics.onChallengeHomeSeeMore()
    }
}
