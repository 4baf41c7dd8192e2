/*
 * Shows the signed-in user's profile screen. A Fragment builds a presenter through
 * presenterInViewModel and renders its `uiModel` flow with Compose. Data moves one way: the
 * presenter's model is collected as Compose `State` and handed to `MyProfileView`, which splits it
 * into a header, an achievements strip and a menu. Clicks go back up as presenter callbacks, and
 * the presenter answers with `MyProfileNavigation` events that the fragment turns into navigator
 * calls or activity launches. Several pieces wrap classic Android views in `AndroidView`, building
 * the view in `factory` and rebinding its content in `update`.
 */
package com.m360.android.profile.myprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.m360.android.achievements.ui.list.AchievementsActivity
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.list.ListItemView
import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.profile.UserHeaderView
import com.m360.android.profile.edit.view.EditProfileActivityResultContract
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.achievements.ui.summary.model.AchievementSummaryUiModel
import com.m360.mobile.certificate.navigation.CertificateNavigator
import com.m360.mobile.dashboard.navigation.MySessionsNavigator
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.profile.ui.myprofile.model.MyProfileNavigation
import com.m360.mobile.profile.ui.myprofile.model.MyProfileUiModel
import com.m360.mobile.profile.ui.myprofile.presenter.MyProfilePresenter
import com.m360.mobile.util.navigation.ExternalNavigation
import com.m360.mobile.validations.navigation.ValidationsNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Holds one Koin-injected navigator per destination. Each is resolved lazily by `by inject`, so
 * its parameter lambda, and the `requireContext()` inside it, runs only when `navigate` first
 * touches that navigator. Every navigation event therefore arrives while the fragment is attached.
 */
class MyProfileFragment : Fragment(), KoinComponent {

    /**
     * This navigator receives the fragment itself as its parameter, while the other navigators
     * receive a Context.
     */
    private val externalNavigator: AndroidExternalNavigator by inject {
        parametersOf(this@MyProfileFragment)
    }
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
     * The result launcher is registered in a field initializer, so registration happens during
     * construction, before the fragment is started, as the Activity Result API requires. The
     * callback refers to `presenter`, which is declared below. This works because the callback
     * only runs after a result comes back, by which time every field is initialised.
     */
    private val editProfileNavigator = registerForActivityResult(
        EditProfileActivityResultContract
    ) { profileUpdated ->
        if (profileUpdated) {
            // The profile is reloaded only when the edit screen reports a change. A cancelled or
            // unchanged edit leaves the current model alone.
            presenter.refreshProfile()
        }
    }

    // Presenter survives configuration changes; its navigation events are collected while bound
    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<MyProfilePresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bindNavigation = { navigation.collect { navigate(it) } },
    )

    /**
     * Builds a new ComposeView each time the view is created. Each presenter callback is passed as
     * a method reference, so the composable tree never holds the presenter itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            M360Theme {
                MyProfileView(
                    state = presenter.uiModel.collectAsState(),
                    onEditProfileClick = presenter::onEditProfileSelected,
                    onTwitterClick = presenter::onTwitterSelected,
                    onLinkedInClick = presenter::onLinkedInSelected,
                    onAchievementsClick = presenter::onAchievementSelected,
                    onSeeMoreAchievementsClick = presenter::onSeeMoreAchievementsSelected,
                    onRetryClick = presenter::onRetry,
                    onMenuItemClick = presenter::onMenuItemSelected,
                )
            }
        }
    }

    private fun navigate(navigation: MyProfileNavigation) {
        when (navigation) {
            is MyProfileNavigation.Achievements -> startActivity(AchievementsActivity.createIntent(
                requireContext(),
                navigation.userId.raw,
                navigation.position
            ))
            MyProfileNavigation.Certificates -> certificateNavigator.navigateToCertificates()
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
         * Takes no arguments, so nothing has to be put in the fragment's arguments bundle before
         * it is shown.
         */
        fun newInstance(): MyProfileFragment = MyProfileFragment()
    }
}

/**
 * The whole screen is one vertically scrolling Column: header, then achievements, then menu. The
 * model arrives as `State` rather than a plain value. Each `state.value` read inside this function
 * and its children subscribes that scope to recomposition when the presenter emits a new model.
 */
@Composable
internal fun MyProfileView(
    state: State<MyProfileUiModel>,
    onEditProfileClick: () -> Unit,
    onTwitterClick: () -> Unit,
    onLinkedInClick: () -> Unit,
    onAchievementsClick: (Int) -> Unit,
    onSeeMoreAchievementsClick: () -> Unit,
    onRetryClick: () -> Unit,
    onMenuItemClick: (MyProfileUiModel.MenuItem.Id) -> Unit
) {
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        UserHeaderWithEditButton(
            state = state,
            onTwitterClick = onTwitterClick,
            onLinkedInClick = onLinkedInClick,
            onEditProfileClick = onEditProfileClick
        )
        AchievementsSummaryView(
            state.value.achievements,
            onAchievementsClick,
            onSeeMoreAchievementsClick,
            onRetryClick
        )

        // A second spinner appears only while the menu is empty and achievements are not already
        // showing their own spinner. Example: with an empty menu and achievements Loading, only
        // the achievements spinner shows, and MenuView then draws nothing for the empty list. With
        // an empty menu and achievements Content or Error, this spinner appears below them.
        if (state.value.menu.isEmpty() && state.value.achievements !is MyProfileUiModel.AchievementsUiModel.Loading) {
            LoadingView(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp)
            )
        } else {
            MenuView(state.value.menu, onMenuItemClick)
        }
    }
}

@Composable
private fun UserHeaderWithEditButton(
    state: State<MyProfileUiModel>,
    onTwitterClick: () -> Unit,
    onLinkedInClick: () -> Unit,
    onEditProfileClick: () -> Unit
) {
    // The Box layers the edit button over the top-end corner of the header, 24dp down.
    Box {
        // The header gets a model only when the user state is Content. In every other state it
        // receives null.
        UserHeader(
            (state.value.user as? MyProfileUiModel.UserUiModel.Content)?.header,
            onTwitterClick,
            onLinkedInClick
        )
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp),
            onClick = onEditProfileClick,
        ) {
            Icon(painterResource(id = com.m360.android.profile.R.drawable.ic_edit), null)
        }
    }
}

@Composable
private fun UserHeader(
    uiModel: UserHeaderUiModel?,
    onTwitterClick: () -> Unit,
    onLinkedInClick: () -> Unit
) {
    // aspectRatio takes width over height, so the header is about 4:3. For example, a 360dp-wide
    // screen gives a header 270dp tall.
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(1.3333334f)
    ) {
        // The factory runs once per view instance, so the listener is attached only at creation.
        // The view reports Twitter and LinkedIn URLs, but those arguments are dropped here. Only
        // the click itself reaches the presenter, and the presenter works out where to go.
        AndroidView(
            factory = { context: Context ->
                UserHeaderView(context).apply {
                    listener = object : UserHeaderView.Listener {
                        override fun onTwitterClick(twitterUrl: String) {
                            onTwitterClick.invoke()
                        }

                        override fun onLinkedInClick(linkedInUrl: String) {
                            onLinkedInClick.invoke()
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view: UserHeaderView ->
                uiModel?.let { view.setUiModel(it) }
            }
        )
    }
}

/**
 * Lays out a 120dp-high row: a 64dp icon, then title and description centred in a column that
 * takes all remaining width through `weight(1f)`, then an optional trailing button.
 */
@Composable
private fun ErrorView(
    uiModel: ErrorUiModel,
    onRetryClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(120.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    Image(
        painter = painterResource(id = uiModel.icon),
        contentDescription = null,
        contentScale = ContentScale.Inside,
        modifier = Modifier
            .padding(start = 32.dp)
            .size(64.dp),
    )
    Column(modifier = Modifier.weight(1f)) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = uiModel.title,
            style = M360Theme.typography.titleMediumRegular,
            textAlign = TextAlign.Center,
            color = M360Theme.colors.onBackgroundNight,
            maxLines = 2,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            text = uiModel.errorDescription,
            textAlign = TextAlign.Center,
            style = M360Theme.typography.paragraphSmallSemibold,
            color = M360Theme.colors.onBackgroundSilver,
        )
    }

    // When `actionText` is null, no retry button is drawn and a 16dp-high Spacer takes its place.
    // In that case the user has no way to retry from this view.
    uiModel.actionText?.let {
        M360Button(
            onClick = onRetryClick,
            text = it,
            style = M360ButtonStyle.Primary,
            modifier = Modifier
                .padding(end = 16.dp)
        )
    } ?: Spacer(Modifier.height(16.dp))
}

/**
 * Takes a ColumnScope receiver so the Loading spinner can call `align` to centre itself
 * horizontally in the parent column. The Content branch always passes true for `isActionable`, so
 * the "see more" item is shown whenever content is present.
 */
@Composable
private fun ColumnScope.AchievementsSummaryView(
    uiModel: MyProfileUiModel.AchievementsUiModel,
    onAchievementsClick: (Int) -> Unit,
    onSeeMoreAchievementsClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    when (uiModel) {
        is MyProfileUiModel.AchievementsUiModel.Content -> AchievementsSummaryView(
            uiModel.achievements,
            true,
            onAchievementsClick,
            onSeeMoreAchievementsClick
        )

        MyProfileUiModel.AchievementsUiModel.Loading -> LoadingView(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )

        is MyProfileUiModel.AchievementsUiModel.Error -> ErrorView(uiModel.error, onRetryClick)
    }
}

/**
 * Displays a horizontal list of achievements shortcuts and optionally a "see more" item.
 *
 * If [isActionable] is true, the "see more" item is displayed.
 *
 * @param achievements a list of achievement shortcuts to display.
 * @param isActionable a Boolean indicating whether the "see more" item should be displayed.
 * @param onAchievementsClick a function to call with the item index when an achievement shortcut item is clicked.
 * @param onSeeMoreAchievementsClick a function to call when the "see more" item is clicked.
 */
@Composable
private fun AchievementsSummaryView(
    achievements: List<AchievementSummaryUiModel>,
    isActionable: Boolean,
    onAchievementsClick: (Int) -> Unit,
    onSeeMoreAchievementsClick: () -> Unit,
) {
    // The alabaster background sets the achievements block apart from the header above and the
    // white menu below.
    Column(modifier = Modifier.background(M360Theme.colors.backgroundAlabaster)) {
        Text(
            text = stringResource(id = com.m360.android.profile.R.string.achievements),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
            ),
            color = M360Theme.colors.onBackgroundDove,
            style = M360Theme.typography.paragraphBigSemibold
        )

        // Each shortcut reports its position in `achievements` to the callback. The "see more"
        // item is appended after them and is not counted. Example: with three achievements, the
        // shortcuts report 0, 1 and 2, and the fourth cell is "see more".
        LazyRow(
            contentPadding = PaddingValues(
                start = 12.dp,
                end = 12.dp,
                bottom = 16.dp
            ),
            content = {
                itemsIndexed(achievements) { index, achievement ->
                    AchievementSummaryView(
                        achievement = achievement,
                        onAchievementsClick = { onAchievementsClick.invoke(index) }
                    )
                }
                if (isActionable) {
                    // This extra cell is added only when the caller allows it. It calls
                    // `onSeeMoreAchievementsClick` and has no index.
                    item {
                        SeeMoreAchievementsView(onSeeMoreAchievementsClick)
                    }
                }
            }
        )
    }
}

/**
 * Composable function that displays a single achievement summary.
 * This uses an AndroidView based on the xml layout.
 *
 * @param achievement the UI model representing the achievement summary
 * @param onAchievementsClick the action to perform when the view is clicked
 */
@Composable
private fun AchievementSummaryView(
    achievement: AchievementSummaryUiModel,
    onAchievementsClick: () -> Unit,
) = AndroidView(
    factory = {
        LayoutInflater.from(it).inflate(
            com.m360.android.profile.R.layout.view_achievement_summary,
            null
        )
    },
    update = { view ->
        view.findViewById<ImageView>(com.m360.android.profile.R.id.icon)
            .setImageResource(achievement.icon)

        view.findViewById<TextView>(com.m360.android.profile.R.id.title).text =
            achievement.titleText

        view.findViewById<ProgressBar>(com.m360.android.profile.R.id.progressBar).progress =
            achievement.progress

        view.setOnClickListener { onAchievementsClick() }
    }
)

/**
 * Composable function that displays a "See More Achievements" view.
 * This uses an AndroidView to display the view based on its associated xml layout.
 *
 * @param onSeeMoreAchievementsClick the action to perform when the view is clicked
 */
@Composable
private fun SeeMoreAchievementsView(
    onSeeMoreAchievementsClick: () -> Unit,
) = AndroidView(
    factory = {
        LayoutInflater.from(it).inflate(
            com.m360.android.profile.R.layout.view_achievements_see_more,
            null
        ).apply {
            // The click listener is set in `factory` because there is no `update` block. The view
            // shows fixed layout content, so nothing needs rebinding.
            setOnClickListener { onSeeMoreAchievementsClick() }
        }
    }
)

/**
 * Builds every menu row at once in a plain Column, with no lazy list. That is acceptable because
 * the whole screen already scrolls as one Column.
 */
@Composable
private fun MenuView(menu: List<MyProfileUiModel.MenuItem>, onMenuItemClick: (MyProfileUiModel.MenuItem.Id) -> Unit) {
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        // Each row is a ListItemView rebound in `update`. Title and icon come from the item, and
        // the icon tint is always the fixed dove-gray colour. A badge count is set only when the
        // item has one. The click listener is reattached on every rebind, so it always sends the
        // current item's id.
        menu.forEach { item ->
            AndroidView(
                factory = { ListItemView(it) },
                modifier = Modifier.fillMaxWidth(),
                update = {
                    it.setTitle(item.title)
                    it.setIcon(item.icon)
                    it.setIconTint(
                        ContextCompat.getColor(
                            it.context,
                            com.m360.android.profile.R.color.doveGray
                        )
                    )
                    item.badgeCount?.let { count -> it.setBadgeCount(count) }
                    it.setOnClickListener { onMenuItemClick(item.id) }
                }
            )
        }
    }
}

@Preview
@Composable
private fun MyProfileViewError() {
    val model = MyProfileUiModel(
        user = MyProfileUiModel.UserUiModel.Loading,
        achievements = MyProfileUiModel.AchievementsUiModel.Loading,
        menu = emptyList(),
    )
    MyProfileView(
        remember {
            mutableStateOf(model)
        },
        {},
        {},
        {},
        { _: Int -> },
        {},
        {},
        { _: MyProfileUiModel.MenuItem.Id -> },
    )
}

/**
 * Previews ErrorView with `actionText` set, so the trailing retry button is drawn instead of the
 * spacer.
 */
@Preview
@Composable
private fun AchievementError() {
    ErrorView(
        ErrorUiModel(
            icon = com.m360.android.profile.R.drawable.ic_error_network,
            title = "Connection error",
            errorDescription = "Oops something wrong happened",
            actionText = "Tap to retry"
        ),
        onRetryClick = {},
    )
}
