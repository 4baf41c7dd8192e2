/*
 * Shows a certificate list on a Compose screen driven by UserCertificatesPresenter. Koin supplies
 * the presenter through presenterInViewModel, and its navigation events go to an
 * AndroidExternalNavigator bound to this activity. onCreate feeds the presenter's UI model into
 * CertificateListView and passes presenter methods as the action callbacks.
 */
package com.m360.android.certificate.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.certificate.ui.user.UserCertificatesPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserCertificatesActivity : AppCompatActivity(), KoinComponent {

    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, UserCertificatesActivity::class.java)
    }

    /**
     * Built with the activity itself and used only by the navigation binding below.
     */
    private val navigator = AndroidExternalNavigator(this)

    /**
     * Koin resolves the presenter with the value that presenterInViewModel supplies as its
     * parameter, and startPresenter then calls start() on it.
     */
    internal val presenter: UserCertificatesPresenter by presenterInViewModel<UserCertificatesPresenter>(
        createPresenter = { get(parameters = { parametersOf(it) }) },
        startPresenter = { start() },
    ).also {
        // Forward the presenter's navigation events to the navigator while the activity is alive
        it.startBinding(this, null, { navigation.collect(navigator::navigate) }, emptyList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // The arguments are positional, so they must follow CertificateListView's
                // parameter order. collectAsState turns the uiModel StateFlow into Compose state,
                // which recomposes on each new value.
                CertificateListView(
                    presenter.uiModel.collectAsState(),
                    ::finish,
                    presenter::onRefresh,
                    presenter::start,
                    presenter::onCertificateDownload,
                    presenter::onDiscoverMore,
                    Modifier.fillMaxSize()
                )
            }
        }
    }
}
