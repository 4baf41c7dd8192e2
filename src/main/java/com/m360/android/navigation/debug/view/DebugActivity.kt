/*
 * Builds the debug tools screen, where a DebugPresenter supplies the screen state and receives the
 * user's edits. The presenter's uiModel flow is collected as Compose State in onCreate and passed
 * down to DebugView, which splits it into four sections: API environment, login with token, app
 * configs and actions. Each user input goes back up as a method reference on the presenter, so the
 * composables hold no state of their own. Whenever the presenter's navigation flow emits, the
 * activity relaunches the app's launcher task and ends the process through restart.
 */
package com.m360.android.navigation.debug.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.debug.model.ConfigUiModel
import com.m360.android.navigation.debug.model.DebugUiModel
import com.m360.android.navigation.debug.model.LoginWithTokenUiModel
import com.m360.android.navigation.debug.presenter.DebugAction
import com.m360.android.navigation.debug.presenter.DebugPresenter
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.IntConfigParameter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Mobile debug activity to view the MobileConfigs and change other settings.
 */
class DebugActivity : ComponentActivity(), KoinComponent {

    companion object {

        /**
         * Creates the DebugActivity intent.
         */
        fun createIntent(context: Context): Intent = Intent(context, DebugActivity::class.java)
    }

    /**
     * The presenter is resolved from Koin with the scope given by presenterInViewModel as its
     * constructor parameter. Nothing extra runs at start, and the only navigation handled is a
     * restart: every emission of navigation triggers one, whatever its value.
     */
    internal val presenter: DebugPresenter by presenterInViewModel(
        createPresenter = { scope ->
            get<DebugPresenter> { parametersOf(scope) }
        },
        startPresenter = {},
        bindNavigation = {
            // Restart the whole app whenever the presenter asks for it
            navigation.collect {
                // Because restart ends the process, the collect never goes on past the first
                // emission that reaches here.
                restart()
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter methods are passed by position, in the same order as DebugView's
        // parameters. onApiContainerPortChange and onApiMoocContainerPortChange share the type
        // (Int?) -> Unit, so swapping those two would still compile and send each port to the
        // wrong handler. finish is passed as the top bar's back action.
        setContent {
            M360Theme {
                DebugView(
                    presenter.uiModel.collectAsState(),
                    presenter::onApiEnvironmentSelected,
                    presenter::onApiContainerPortChange,
                    presenter::onApiMoocContainerPortChange,
                    presenter::onApiEnvironmentChangeValidated,
                    presenter::onLoginTokenChange,
                    presenter::onLoginWithToken,
                    presenter::onConfigValueChanged,
                    presenter::onActionTriggered,
                    ::finish,
                )
            }
        }
    }

    /**
     * Gets the launch intent of this app's own package and uses its component to build a task that
     * clears the current one and starts that activity fresh. startActivity has to come before
     * System.exit(0): the launch request must be sent while the process is still alive. The exit
     * then makes every in-memory object, including the Koin graph, get rebuilt on the next start.
     */
    internal fun restart() {
        val packageManager: PackageManager = packageManager
        val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        val ci: ComponentName? = intent?.component
        val mainIntent = Intent.makeRestartActivityTask(ci)
        startActivity(mainIntent)
        System.exit(0)
    }
}

/**
 * Holds no state itself: it reads state.value on every recomposition and gives each section only
 * its own slice of the model and its own callbacks.
 */
@Suppress("LongParameterList")
@Composable
fun DebugView(
    state: State<DebugUiModel>,
    onApiEnvironmentSelected: (ApiEnvironment) -> Unit,
    onApiContainerPortChange: (Int?) -> Unit,
    onApiMoocContainerPortChange: (Int?) -> Unit,
    onApiEnvironmentChangeValidated: () -> Unit,
    onLoginTokenChange: (String) -> Unit,
    onLoginWithToken: () -> Unit,
    onConfigValueChanged: (ConfigParameter<*>, Any) -> Unit,
    onActionTriggered: (DebugAction) -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            M360TopBar(
                title = "Debug tools",
                onBack = onBack,
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) {
        // Remembered so the scroll position survives recompositions caused by new ui models.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ApiEnvironmentView(
                uiModel = state.value.apiEnvironment,
                onEnvironmentSelected = onApiEnvironmentSelected,
                onContainerPortChange = onApiContainerPortChange,
                onMoocContainerPortChange = onApiMoocContainerPortChange,
                onEnvironmentChangeValidated = onApiEnvironmentChangeValidated,
            )
            LoginWithTokenView(
                model = state.value.loginWithToken,
                onLoginTokenChange = onLoginTokenChange,
                onLoginWithToken = onLoginWithToken,
            )
            ConfigsView(
                list = state.value.configs,
                onConfigValueChanged = onConfigValueChanged,
            )
            ActionsView(
                list = state.value.actions,
                onActionTriggered = onActionTriggered,
            )
        }
    }
}

/**
 * The text field and the button both depend on the model. The field is disabled while a login is
 * in progress, and the button's enabled flag comes from model.isEnabled. The keyboard's Go action
 * calls onLoginWithToken directly and does not check model.isEnabled, so the presenter sees the
 * same call from the key and from the button.
 */
@Composable
private fun LoginWithTokenView(
    model: LoginWithTokenUiModel,
    onLoginTokenChange: (String) -> Unit,
    onLoginWithToken: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Login with token",
            style = M360Theme.typography.titleMediumBold,
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every keystroke goes to onLoginTokenChange, and the shown text is model.token. Typed
            // text only appears once the presenter puts it back into the model.
            TextField(
                value = model.token,
                onValueChange = onLoginTokenChange,
                modifier = modifier.weight(1f),
                enabled = model.isInProgress.not(),
                label = { Text(text = "Token") },
                isError = model.isError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Go
                ),
                keyboardActions = KeyboardActions(
                    onGo = { onLoginWithToken() },
                ),
                singleLine = true,
            )
            // While a login runs, a loading indicator takes the button's place, so the user cannot
            // tap it a second time.
            if (model.isInProgress) {
                LoadingView(modifier = Modifier.padding(horizontal = 16.dp))
            } else {
                M360Button(
                    onClick = onLoginWithToken,
                    text = "Login",
                    style = M360ButtonStyle.Primary,
                    modifier = Modifier.padding(start = 16.dp),
                    isEnabled = model.isEnabled,
                )
            }
        }
    }
}

/**
 * Draws one row per config, in list order. An empty list leaves just the section title.
 */
@Composable
private fun ConfigsView(
    list: List<ConfigUiModel>,
    onConfigValueChanged: (ConfigParameter<*>, Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "App config",
            style = M360Theme.typography.titleMediumBold,
        )
        list.forEach {
            ConfigView(
                model = it,
                onConfigValueChanged = onConfigValueChanged,
            )
        }
    }
}

/**
 * Only boolean configs get a click handler, and it sends the opposite of the current value. For
 * example, a value of true sends false. This assumes that value holds a Boolean whenever the
 * parameter is a BooleanConfigParameter. Int configs get a plain Modifier and cannot be edited
 * here.
 */
@Composable
private fun ConfigView(
    model: ConfigUiModel,
    onConfigValueChanged: (ConfigParameter<*>, Any) -> Unit,
) {
    val onClickModifier = when (model.configParameter) {
        is BooleanConfigParameter -> Modifier.clickable {
            onConfigValueChanged(model.configParameter, (model.value as Boolean).not())
        }

        is IntConfigParameter -> Modifier
    }
    // Only updatable configs react to clicks
    ConfigView(
        model,
        modifier = if (model.isUpdatable) onClickModifier else Modifier,
    ) {
        // The Switch has onCheckedChange set to null, so it does not handle taps itself: the row's
        // clickable does the toggling. A config that is not updatable gets no click handler and
        // shows a disabled switch.
        when (model.configParameter) {
            is BooleanConfigParameter -> Switch(
                checked = model.value as Boolean,
                onCheckedChange = null,
                enabled = model.isUpdatable,
            )

            is IntConfigParameter -> Text(
                text = model.value.toString(),
                style = M360Theme.typography.titleSmallRegular,
            )

            else -> Unit
        }
    }
}

/**
 * Lays out one config row: a column of text takes all width the value view leaves free, and
 * valueView is placed at the end. The caller's modifier comes first, so the click area takes in
 * the padding.
 */
@Composable
private fun ConfigView(
    model: ConfigUiModel,
    modifier: Modifier,
    valueView: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title,
                style = M360Theme.typography.paragraphBigBold,
            )
            Text(
                text = model.description,
                style = M360Theme.typography.paragraphSmallRegular,
            )
            // A config with no remote label shows only its title and description.
            model.remoteConfigLabel?.let {
                Text(
                    text = it,
                    style = M360Theme.typography.paragraphSmallRegular,
                    fontStyle = FontStyle.Italic,
                )
            }
        }
        valueView()
    }
}

/**
 * Draws one row per DebugAction in list order, under the Actions header. An empty list shows only
 * the header.
 */
@Composable
private fun ActionsView(
    list: List<DebugAction>,
    onActionTriggered: (DebugAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Actions",
            style = M360Theme.typography.titleMediumBold,
        )
        list.forEach { action ->
            ActionView(
                action = action,
                onActionTriggered = onActionTriggered,
            )
        }
    }
}

/**
 * The button gives back the action it was built for, so one shared callback can tell which action
 * was triggered.
 */
@Composable
private fun ActionView(
    action: DebugAction,
    onActionTriggered: (DebugAction) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = action.title,
                style = M360Theme.typography.paragraphBigBold,
            )
            Text(
                text = action.description,
                style = M360Theme.typography.paragraphSmallRegular,
            )
        }
        M360Button(
            onClick = { onActionTriggered(action) },
            text = action.buttonText,
            style = M360ButtonStyle.Secondary,
        )
    }
}
