package com.m360.android.externallink.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.externallink.ui.UserExternalLinksPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserExternalLinksActivity : ComponentActivity(), KoinComponent {
    /**
     * The navigator holds this activity, so it is created per instance rather than kept with the
     * presenter.
     */
    private val navigator = AndroidExternalNavigator(this)
    /**
     * The presenter is held by a ViewModel, so it outlives configuration changes; createPresenter
     * runs only when no instance exists yet, and Koin receives the ViewModel's scope as the
     * parameter.
     */
    private val presenter by presenterInViewModel<UserExternalLinksPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start() },
    ).startBinding(
        this,
        null,
        // Forwards the presenter's navigation events to the external navigator.
        { navigation.collect(navigator::navigate) },
        emptyList(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                ExternalLinkListView(
                    uiModel = presenter.uiModel.collectAsState(),
                    onBack = ::finish,
                    onExternalLinkTap = presenter::onExternalLinkTap,
                    onRetryTap = presenter::retry,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras; the screen takes no input.
         */
        fun createIntent(context: Context) = Intent(context, UserExternalLinksActivity::class.java)
    }
}
