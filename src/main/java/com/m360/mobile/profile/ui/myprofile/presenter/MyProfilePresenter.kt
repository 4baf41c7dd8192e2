/*
 * Drives the logged-in user's profile screen through one state flow and one shared flow. The state
 * flow holds the user header, the achievements and the menu. The shared flow carries one-shot
 * navigation events. start and onRetry launch two independent coroutines: one fetches the user and
 * then that user's achievements. The other runs three access checks in parallel, reads a config
 * flag, builds the menu and then fetches the pending validation count. Every write goes through
 * update with copy, so each coroutine changes only its own fields and the two may finish in either
 * order.
 */
package com.m360.mobile.profile.ui.myprofile.presenter

import com.m360.mobile.achievements.core.interactor.GetAchievementsSummaryInteractor
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.dashboard.core.interactor.HasAccessToDashboardInteractor
import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.profile.core.interactor.GetLoggedUserInteractor
import com.m360.mobile.profile.ui.myprofile.model.MyProfileNavigation
import com.m360.mobile.profile.ui.myprofile.model.MyProfileUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Delegating CoroutineScope to the injected scope makes every bare launch and async run there, so
 * cancelling that scope stops all loads and pending emits.
 */
class MyProfilePresenter(
    private val scope: CoroutineScope,
    private val getLoggedUser: GetLoggedUserInteractor,
    private val getAchievements: GetAchievementsSummaryInteractor,
    private val hasAccessToValidations: HasAccessToValidationsInteractor,
    private val getPendingValidationsCount: GetPendingValidationCountInteractor,
    private val getExternalLinks: GetUserExternalLinksInteractor,
    private val hasAccessToDashboard: HasAccessToDashboardInteractor,
    private val configRepository: ConfigRepository,
    private val uiModelMapper: MyProfileUiModelMapper
) : CoroutineScope by scope {
    /**
     * User and achievements start as Loading and the menu starts empty until loadMenu writes it;
     * while it is empty, a validations badge has no item to attach to.
     */
    private val _uiModel = MutableStateFlow(
        MyProfileUiModel(
            user = MyProfileUiModel.UserUiModel.Loading,
            achievements = MyProfileUiModel.AchievementsUiModel.Loading,
            menu = emptyList()
        )
    )
    val uiModel = _uiModel.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    private val _navigation = MutableSharedFlow<MyProfileNavigation>()
    val navigation = _navigation.asSharedFlow()

    /**
     * start is the same as onRetry.
     */
    fun start() = onRetry()

    /**
     * Nothing is reset to Loading and earlier loads are not cancelled, so repeated calls run
     * overlapping loads and the last update to each field wins.
     */
    fun onRetry() {
        loadUserAndAchievements()
        loadMenu()
    }

    /**
     * Achievements wait for a successful user because they need its id; on failure, both sections
     * show the same mapped error.
     */
    private fun loadUserAndAchievements() = launch {
        when (val response = getLoggedUser.get()) {
            is GetLoggedUserInteractor.Response.Success -> {
                // Passes false as the second mapUser argument, where refreshProfile passes true.
                _uiModel.update { it.copy(user = uiModelMapper.mapUser(response, false)) }
                loadAchievements(response.user.id)
            }
            is GetLoggedUserInteractor.Response.Failure -> {
                _uiModel.update {
                    val error = uiModelMapper.mapError(response.error)
                    it.copy(
                        user = MyProfileUiModel.UserUiModel.Error(error),
                        achievements = MyProfileUiModel.AchievementsUiModel.Error(error)
                    )
                }
            }
        }
    }

    /**
     * Runs inside the user coroutine, so it always writes after the user update; a failure
     * replaces only the achievements and keeps the loaded user.
     */
    private suspend fun loadAchievements(userId: Id<User>) {
        val request = GetAchievementsSummaryInteractor.Request(userId.raw)
        when (val response = getAchievements.execute(request)) {
            is GetAchievementsSummaryInteractor.Response.Success -> {
                _uiModel.update { it.copy(achievements = uiModelMapper.mapAchievements(response)) }
            }
            is GetAchievementsSummaryInteractor.Response.Failure -> {
                _uiModel.update {
                    it.copy(achievements = MyProfileUiModel.AchievementsUiModel.Error(
                        uiModelMapper.mapError(response.error)
                    ))
                }
            }
        }
    }

    /**
     * The three async blocks start together and run concurrently; awaiting them one after another
     * still waits for all three before the menu is built.
     */
    private fun loadMenu() = launch {
        val hasAccessToValidationsJob = async { getHasAccessToValidations() }
        val hasExternalLinksJob = async { getExternalLinksVisibility() }
        val hasAccessToDashboardJob = async { getHasAccessToDashboard() }

        val hasAccessToValidations = hasAccessToValidationsJob.await()
        val hasExternalLinks = hasExternalLinksJob.await()
        val hasAccessToDashboard = hasAccessToDashboardJob.await()


        // The certificate flag is read only after all three checks have finished.
        val isCertificateEnabled = configRepository.getConfigValue(PathConfig.isCertificateEnabled)

        _uiModel.update { state ->
            state.copy(
                menu = uiModelMapper.mapMenu(
                    hasAccessToValidations = hasAccessToValidations,
                    hasExternalLinks = hasExternalLinks,
                    hasAccessToDashboard = hasAccessToDashboard,
                    certificateEnabled = isCertificateEnabled
                )
            )
        }

        // The count is fetched only with validations access, and only after the menu is set, so
        // the badge update can find the Validations item if mapMenu included it.
        if (hasAccessToValidations) updateValidationsCount()
    }

    /**
     * Reloads only the user; achievements and menu are left as they are, even when the reload
     * fails.
     */
    fun refreshProfile() {
        launch {
            when (val result = getLoggedUser.get()) {
                is GetLoggedUserInteractor.Response.Success -> _uiModel.update { it.copy(user = uiModelMapper.mapUser(result, true)) }
                is GetLoggedUserInteractor.Response.Failure -> _uiModel.update {
                    val error = uiModelMapper.mapError(result.error)
                    it.copy(user = MyProfileUiModel.UserUiModel.Error(error))
                }
            }
        }
    }

    /**
     * A Failure counts as no access, so a failed check hides the item instead of failing the whole
     * menu; the other two getters follow the same rule.
     */
    private suspend fun getHasAccessToValidations(): Boolean =
        when (val response = hasAccessToValidations.execute()) {
            is HasAccessToValidationsInteractor.Response.Success -> response.hasAccess
            is HasAccessToValidationsInteractor.Response.Failure -> false
        }

    private suspend fun getExternalLinksVisibility(): Boolean =
        when (val response = getExternalLinks.execute()) {
            is GetUserExternalLinksInteractor.Response.Success -> response.hasExternalLinks
            is GetUserExternalLinksInteractor.Response.Failure -> false
        }

    private suspend fun getHasAccessToDashboard(): Boolean =
        when (val response = hasAccessToDashboard.execute()) {
            is HasAccessToDashboardInteractor.Response.Success -> response.hasAccess
            is HasAccessToDashboardInteractor.Response.Failure -> false
        }

    /**
     * Runs in its own coroutine; a failed count leaves the menu without a badge, and a later
     * loadMenu rebuilds the menu without it until its own count arrives.
     */
    private fun updateValidationsCount() = launch {
        val response = getPendingValidationsCount.execute()
        if (response is GetPendingValidationCountInteractor.Response.Success) {
            _uiModel.update { state ->
                state.copy(
                    menu = state.menu.map { item ->
                        if (item.id == MyProfileUiModel.MenuItem.Id.Validations) {
                            // For example, a menu of Feed and Validations with a count of 3 gives
                            // Validations badgeCount 3 and leaves Feed unchanged.
                            item.copy(badgeCount = response.count)
                        } else item
                    }
                )
            }
        }
    }

    fun onEditProfileSelected() = launch { _navigation.emit(MyProfileNavigation.EditProfile) }

    /**
     * Returns Unit when a browser launch was started, and null when the user is not loaded or has
     * no URL; onLinkedInSelected follows the same rule.
     */
    fun onTwitterSelected(): Unit? {
        val twitterUrl = (_uiModel.value.user as? MyProfileUiModel.UserUiModel.Content)?.header?.twitterUrl
        return if (twitterUrl != null) launchBrowser(twitterUrl) else null
    }

    fun onLinkedInSelected(): Unit? {
        val linkedInUrl = (_uiModel.value.user as? MyProfileUiModel.UserUiModel.Content)?.header?.linkedInUrl
        return if (linkedInUrl != null) launchBrowser(linkedInUrl) else null
    }

    private fun launchBrowser(url: String) {
        // Prefix a scheme when the URL has none
        val httpUrl = if (url.contains("http")) {
            url
        } else {
            "http://$url"
        }
        launch { _navigation.emit(MyProfileNavigation.ExternalUrl(httpUrl)) }
    }

    fun onAchievementSelected(position: Int) = launchAchievements(position)

    /**
     * See more opens the achievements at position 0.
     */
    fun onSeeMoreAchievementsSelected() = launchAchievements(0)

    /**
     * The header is read when the coroutine runs, not when the handler is called; nothing is
     * emitted while the user is not Content.
     */
    private fun launchAchievements(position: Int) = launch {
        val header = (_uiModel.value.user as? MyProfileUiModel.UserUiModel.Content)?.header
        if (header != null) {
            _navigation.emit(MyProfileNavigation.Achievements(header.userId, position))
        }
    }

    fun onMenuItemSelected(menuItemId: MyProfileUiModel.MenuItem.Id) {
        // The when has no else branch, so each new menu Id needs its own case here.
        val navigation: MyProfileNavigation? = when (menuItemId) {
            // Feed needs the user id, so this yields null and emits nothing until the user is
            // loaded.
            MyProfileUiModel.MenuItem.Id.Feed -> (_uiModel.value.user as? MyProfileUiModel.UserUiModel.Content)?.header?.userId?.let { MyProfileNavigation.Feed(it) }
            MyProfileUiModel.MenuItem.Id.MyGroups -> MyProfileNavigation.MyGroups
            MyProfileUiModel.MenuItem.Id.ExternalLinks -> MyProfileNavigation.ExternalLinks
            MyProfileUiModel.MenuItem.Id.Validations -> MyProfileNavigation.Validations
            MyProfileUiModel.MenuItem.Id.TrainingHistory -> MyProfileNavigation.TrainingHistory
            MyProfileUiModel.MenuItem.Id.MySessions -> MyProfileNavigation.MySessions
            MyProfileUiModel.MenuItem.Id.Certificates -> MyProfileNavigation.Certificates
            MyProfileUiModel.MenuItem.Id.Settings -> MyProfileNavigation.Settings
        }

        if (navigation != null) {
            launch { _navigation.emit(navigation) }
        }
    }
}
