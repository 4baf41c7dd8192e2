/*
 * Keeps the debug screen's state in one StateFlow and changes it in response to user events: the
 * API environment choice, login by token, config overrides and manual background jobs. The first
 * model is built once, at construction, from the repositories. After that, each handler updates
 * the matching store and copies the change into the model. Coroutines run on the injected scope,
 * which the class delegates to. An environment change takes effect by killing the process after
 * validation, and a successful token login emits RestartNavigation on navigation.
 */
package com.m360.android.navigation.debug.presenter

import android.os.Process
import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.debug.model.ApiEnvironmentUiModel
import com.m360.android.navigation.debug.model.ConfigUiModel
import com.m360.android.navigation.debug.model.DebugUiModel
import com.m360.android.navigation.debug.model.LoginWithTokenUiModel
import com.m360.android.navigation.debug.model.RestartNavigation
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.IntConfigParameter
import com.m360.mobile.config.data.ConfigParameterStrategy
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.config.data.RemoteAndDebugConfigRepository
import com.m360.mobile.config.data.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DebugPresenter(
    private val scope: CoroutineScope,
    private val apiEnvironmentRepository: ApiEnvironmentRepository,
    private val configRepository: RemoteAndDebugConfigRepository,
    private val remoteConfigSource: RemoteConfigSource,
    private val debugConfigSource: DebugConfigSource,
    private val loginInteractor: OnlineLoginInteractor,
    private val offlineServiceLauncher: OfflineServiceLauncher
) : CoroutineScope by scope {

    /**
     * This is built before initialApiEnvironment is assigned, so getInitialUiModel must read the
     * repository directly and never that field.
     */
    private val _uiModel = MutableStateFlow(getInitialUiModel())
    val uiModel: StateFlow<DebugUiModel> = _uiModel
    private var _navigation = MutableSharedFlow<RestartNavigation>()
    val navigation: SharedFlow<RestartNavigation> = _navigation

    /**
     * This is the environment in use when the presenter was created. It is the baseline for
     * isValidationNeeded and for the process kill. It may be null, in which case any selection
     * counts as a change.
     */
    private var initialApiEnvironment = apiEnvironmentRepository.getApiEnvironment()

    private fun getInitialUiModel(): DebugUiModel {
        // Container ports fall back to 0 when none was stored, and the selection falls back to
        // Staging. Validation starts off because nothing has changed yet.
        val apiEnvironmentUiModel = ApiEnvironmentUiModel(
            listOf(
                ApiEnvironment.Production,
                ApiEnvironment.Staging,
                ApiEnvironment.Container(apiEnvironmentRepository.getLastSetApiEnvironmentContainerPort() ?: 0),
                ApiEnvironment.MoocContainer(apiEnvironmentRepository.getLastSetApiEnvironmentMoocContainerPort() ?: 0)
            ),
            apiEnvironmentRepository.getApiEnvironment() ?: ApiEnvironment.Staging,
            isValidationNeeded = false
        )
        // Starts with an empty token and all three flags false.
        val loginWithTokenUiModel = LoginWithTokenUiModel("", false, false, false)
        // Each parameter is turned into a row by mapConfigToUiModel, which reads strategy,
        // effective value and remote value.
        val configs = configRepository.getConfigParameters().map(::mapConfigToUiModel)
        val actions = DebugAction.values().toList()

        return DebugUiModel(
            apiEnvironmentUiModel,
            loginWithTokenUiModel,
            configs,
            actions
        )
    }

    fun onApiEnvironmentSelected(environment: ApiEnvironment) {
        updateApiEnvironmentInUiModel(environment)
        apiEnvironmentRepository.setApiEnvironment(environment)
    }

    /**
     * A null port, such as a cleared field, shows Container(0) but leaves the stored environment
     * untouched. A number is saved at once: 8080 stores Container(8080).
     */
    fun onApiContainerPortChange(containerPort: Int?) {
        val apiEnvironment = ApiEnvironment.Container(containerPort ?: 0)
        updateApiEnvironmentInUiModel(apiEnvironment)
        containerPort?.let {
            apiEnvironmentRepository.setApiEnvironment(apiEnvironment)
        }
    }

    fun onApiMoocContainerPortChange(containerPort: Int?) {
        val apiEnvironment = ApiEnvironment.MoocContainer(containerPort ?: 0)
        updateApiEnvironmentInUiModel(apiEnvironment)
        containerPort?.let {
            apiEnvironmentRepository.setApiEnvironment(apiEnvironment)
        }
    }

    /**
     * Validation is needed whenever the new selection differs from the environment at creation.
     * Picking the original back clears the flag.
     */
    private fun updateApiEnvironmentInUiModel(newApiEnvironment: ApiEnvironment) {
        _uiModel.update { uiModel ->
            uiModel.copy(
                apiEnvironment = ApiEnvironmentUiModel(
                    environments = uiModel.apiEnvironment.environments.map {
                        // Entries are matched by subclass, so a new port replaces only its own
                        // kind. Container(8080) replaces Container(0), while Production, Staging
                        // and MoocContainer stay as they are.
                        if (it::class == newApiEnvironment::class) newApiEnvironment else it
                    },
                    selectedEnvironment = newApiEnvironment,
                    isValidationNeeded = newApiEnvironment != initialApiEnvironment
                )
            )
        }
    }

    /**
     * Ends the app's own process only if the stored environment differs from the one at creation;
     * otherwise nothing happens.
     */
    fun onApiEnvironmentChangeValidated() {
        if (initialApiEnvironment != apiEnvironmentRepository.getApiEnvironment()) {
            Process.killProcess(Process.myPid())
        }
    }

    fun onLoginTokenChange(token: String) {
        // Typing resets progress and error, and the button is enabled only for a non-empty token.
        updateLoginUiModel { copy(token, isEnabled = token.isNotEmpty(), isInProgress = false, isError = false) }
    }

    fun onLoginWithToken() {
        updateLoginUiModel { copy(isInProgress = true, isError = false) }
        // The token is read from the model when the coroutine runs. On success, isInProgress stays
        // true. MutableSharedFlow() has no replay, so the emit reaches only collectors active at
        // that moment.
        launch {
            val token = _uiModel.value.loginWithToken.token
            when (loginInteractor.execute(token)) {
                OnlineLoginInteractor.LoginResult.SUCCESS -> _navigation.emit(RestartNavigation)
                else -> {
                    updateLoginUiModel { copy(isInProgress = false, isError = true) }
                }
            }
        }
    }

    /**
     * Applies the receiver lambda to the nested login model inside an atomic StateFlow update.
     */
    private fun updateLoginUiModel(update: LoginWithTokenUiModel.() -> LoginWithTokenUiModel) {
        _uiModel.update {
            it.copy(loginWithToken = it.loginWithToken.update())
        }
    }

    /**
     * Debug shows no info, DebugOrRemote shows the remote value next to the override, and Remote
     * is locked. Only Remote rows are not updatable.
     */
    private fun mapConfigToUiModel(configParameter: ConfigParameter<*>): ConfigUiModel {
        val strategy = configRepository.getStrategy(configParameter)
        val value = configRepository.getConfigValue(configParameter)

        val remoteValue = remoteConfigSource.getValueOrDefault(configParameter)
        val info = when (strategy) {
            ConfigParameterStrategy.Debug -> null
            ConfigParameterStrategy.DebugOrRemote -> "Remote config value is $remoteValue"
            ConfigParameterStrategy.Remote -> "Set by remote config, can't be changed"
        }

        return ConfigUiModel(
            configParameter,
            configParameter.title,
            configParameter.description,
            isUpdatable = strategy in listOf(ConfigParameterStrategy.Debug, ConfigParameterStrategy.DebugOrRemote),
            value!!,
            info
        )
    }

    /**
     * Only Boolean and Int parameters are written to the debug source, and value must match that
     * type or the cast throws. Any other kind changes only the displayed row.
     */
    fun onConfigValueChanged(configParameter: ConfigParameter<*>, value: Any) {
        if (configParameter is BooleanConfigParameter) {
            debugConfigSource.setValue(configParameter, value as Boolean)
        } else if (configParameter is IntConfigParameter) {
            debugConfigSource.setValue(configParameter, value as Int)
        }

        _uiModel.update {
            // The row is found by equality with the parameter; the others are kept as they are.
            it.copy(configs = it.configs.map { configUiModel ->
                if (configUiModel.configParameter == configParameter) {
                    configUiModel.copy(value = value)
                } else {
                    configUiModel
                }
            })
        }
    }

    /**
     * Each branch launches a coroutine on the presenter's scope and returns without waiting. The
     * resulting Job is not kept.
     */
    fun onActionTriggered(action: DebugAction) {
        when (action) {
            DebugAction.CleanStorage -> triggerCleanStorage()
            DebugAction.SyncAttempts -> triggerSyncAttempts()
            DebugAction.SyncOfflineContent -> triggerSyncOfflineContent()
        }
    }

    /**
     * Calls scheduleStorageCleaning; the cleaning itself is not run in this coroutine.
     */
    private fun triggerCleanStorage(): Job = launch {
        offlineServiceLauncher.scheduleStorageCleaning()
    }

    private fun triggerSyncAttempts(): Job = launch {
        offlineServiceLauncher.syncAttempts()
    }

    private fun triggerSyncOfflineContent(): Job = launch {
        offlineServiceLauncher.syncOfflineContent()
    }
}
