package com.m360.android.navigation.debug.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.debug.presenter.DebugPresenter
import com.m360.android.util.presenterInViewModel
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
     * The presenter lives in a ViewModel, so it survives configuration changes. Every emission on
     * navigation triggers a full restart, whatever value it carries.
     */
    internal val presenter: DebugPresenter by presenterInViewModel(
        createPresenter = { scope ->
            get<DebugPresenter> { parametersOf(scope) }
        },
        startPresenter = {},
    ) {
        // Restart the whole app whenever the presenter asks for it
        navigation.collect {
            restart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view only reports user input back to the presenter. The close action simply finishes
        // this screen without restarting.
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

    internal fun restart() {
        val packageManager: PackageManager = packageManager
        val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        val ci: ComponentName? = intent?.component
        // Builds an intent that clears the existing task and opens the app's launcher activity as
        // its new root.
        val mainIntent = Intent.makeRestartActivityTask(ci)
        startActivity(mainIntent)
        // Kill the process so every in-memory object built from the old settings is discarded and
        // recreated from scratch on the next start, instead of living on behind the new task.
        System.exit(0)
    }
}
