package com.m360.android.profile.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.m360.android.achievements.ui.list.AchievementsActivity
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.profile.edit.view.EditProfileActivityResultContract
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.certificate.navigation.CertificateNavigator
import com.m360.mobile.dashboard.navigation.MySessionsNavigator
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator
import com.m360.mobile.profile.ui.myprofile.model.MyProfileNavigation
import com.m360.mobile.profile.ui.myprofile.presenter.MyProfilePresenter
import com.m360.mobile.util.navigation.ExternalNavigation
import com.m360.mobile.validations.navigation.ValidationsNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implements KoinComponent so the get and inject helpers below resolve from the global Koin
 * container.
 */
class MyProfileFragment : Fragment(), KoinComponent {

    /**
     * Takes the fragment itself rather than a context, so the navigator is built around this
     * fragment instance.
     */
    private val externalNavigator: AndroidExternalNavigator by inject {
        parametersOf(this@MyProfileFragment)
    }
    /**
     * Lazy injection matters here: requireContext() throws until the fragment is attached, so each
     * navigator is resolved on first use, after attachment.
     */
    private val mySessionsNavigator: MySessionsNavigator by inject { parametersOf(requireContext()) }
    private val externalLinkNavigator: ExternalLinkNavigator by inject {
        parametersOf(
            requireContext()
        )
    }
    private val certificateNavigator: CertificateNavigator by inject {
        parametersOf(
            requireContext()
        )
    }
    private val userFeedNavigator: UserFeedNavigator by inject { parametersOf(requireContext()) }
    private val myGroupsNavigator: GroupsNavigator by inject { parametersOf(requireContext()) }
    private val settingsNavigator: SettingsNavigator by inject { parametersOf(requireContext()) }
    private val trainingsNavigator: TrainingsNavigator by inject { parametersOf(requireContext()) }
    private val validationsNavigator: ValidationsNavigator by inject { parametersOf(requireContext()) }

    /**
     * Must be registered as a property initializer: registerForActivityResult is only allowed
     * before the fragment reaches STARTED, so registering lazily on click would throw.
     */
    private val editProfileNavigator = registerForActivityResult(
        EditProfileActivityResultContract
    ) { profileUpdated ->
        if (profileUpdated) {
            // Only a confirmed update triggers a reload; a cancelled or unchanged edit leaves the
            // current profile model in place.
            presenter.refreshProfile()
        }
    }

    // Presenter survives configuration changes; its navigation events are collected while bound
    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<MyProfilePresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bind = { navigation.collect { navigate(it) } },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // uiModel is collected as Compose state, so the view recomposes on every presenter
        // emission without the fragment observing it.
        setContent {
            M360Theme {
                MyProfileView(
                    uiModel = presenter.uiModel.collectAsState(),
                    onEditProfileSelected = presenter::onEditProfileSelected,
                    onTwitterSelected = presenter::onTwitterSelected,
                    onLinkedInSelected = presenter::onLinkedInSelected,
                    onAchievementSelected = presenter::onAchievementSelected,
                    onSeeMoreAchievementsSelected = presenter::onSeeMoreAchievementsSelected,
                    onRetry = presenter::onRetry,
                    onMenuItemSelected = presenter::onMenuItemSelected,
                )
            }
        }
    }

    /**
     * The when is used as a statement; each destination is handled once, and a new
     * MyProfileNavigation case must be added here or that event does nothing.
     */
    private fun navigate(navigation: MyProfileNavigation) {
        when (navigation) {
            is MyProfileNavigation.Achievements -> startActivity(AchievementsActivity.createIntent(
                requireContext(),
                navigation.userId.raw,
                navigation.position
            ))
            MyProfileNavigation.Certificates -> certificateNavigator.navigateToCertificates()
            // Goes through the result launcher so the refresh above runs when the edit screen
            // reports a change.
            MyProfileNavigation.EditProfile -> editProfileNavigator.launch(Unit)
            MyProfileNavigation.ExternalLinks -> externalLinkNavigator.navigateToExternalLinks()
            is MyProfileNavigation.ExternalUrl -> externalNavigator.navigate(
                ExternalNavigation.Url(
                    navigation.url
                )
            )
            is MyProfileNavigation.Feed -> userFeedNavigator.navigateToUserFeed(navigation.userId.raw)
            MyProfileNavigation.MyGroups -> myGroupsNavigator.navigateToGroups()
            MyProfileNavigation.MySessions -> mySessionsNavigator.navigateToMySessions()
            MyProfileNavigation.Settings -> settingsNavigator.navigateToSettings()
            MyProfileNavigation.TrainingHistory -> trainingsNavigator.navigateToTrainingsHistory()
            MyProfileNavigation.Validations -> validationsNavigator.navigateToValidations()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs nothing in its arguments bundle; the profile
         * comes from the presenter.
         */
        fun newInstance(): MyProfileFragment = MyProfileFragment()
    }
}
